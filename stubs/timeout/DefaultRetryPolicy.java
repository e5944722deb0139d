// Stand-in: Volley's DefaultRetryPolicy under the name timeout.DefaultRetryPolicy (timeout in ms, retries).
package timeout;

public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {
    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
