// Stand-in: Volley's DefaultRetryPolicy under the name retry.TimeoutRetryPolicy (timeout in ms, retries).
package retry;

import com.android.volley.DefaultRetryPolicy;

public class TimeoutRetryPolicy extends DefaultRetryPolicy {
    public TimeoutRetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
