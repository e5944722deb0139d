// Stand-in: Volley's DefaultRetryPolicy under the name i7.d_2 (timeout in ms, retries).
package i7;

import com.android.volley.DefaultRetryPolicy;

public class d_2 extends DefaultRetryPolicy {
    public d_2(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }
}
