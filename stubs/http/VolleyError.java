// Stand-in: Volley's VolleyError under the name http.VolleyError, carrying the error Volley reported.
package http;

public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError(com.android.volley.VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
