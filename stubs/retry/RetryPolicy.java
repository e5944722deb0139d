// Stand-in: Volley's DefaultRetryPolicy under the name retry.RetryPolicy: (timeout in ms, retries), or
// an opaque int code, for which Volley's defaults apply.
package retry;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int code) {
        super();
    }

    public RetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
