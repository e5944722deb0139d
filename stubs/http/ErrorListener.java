// Stand-in: Volley's Response.ErrorListener under the name http.ErrorListener (also an m3.k_2, which app.auth.JsonRequest takes).
package http;

public interface ErrorListener extends m3.k_2 {
    void onErrorResponse(VolleyError error);

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onErrorResponse(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
    }

    @Override
    default void f(m3.n_2 error) {
        onErrorResponse((com.android.volley.VolleyError) error);
    }
}
