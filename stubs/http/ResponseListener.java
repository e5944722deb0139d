// Stand-in: Volley's Response.Listener under the name http.ResponseListener (also an m3.l_2, which app.auth.JsonRequest takes).
package http;

public interface ResponseListener<T> extends m3.l_2<T> {
    @Override
    void onResponse(T response);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object response) {
        onResponse((T) response);
    }
}
