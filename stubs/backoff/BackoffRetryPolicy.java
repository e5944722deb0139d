// Stand-in: Volley's DefaultRetryPolicy under the name backoff.BackoffRetryPolicy; the int is an opaque code, so Volley's defaults apply.
package backoff;

import com.android.volley.DefaultRetryPolicy;

public class BackoffRetryPolicy extends DefaultRetryPolicy {
    public BackoffRetryPolicy(int code) {
        super();
    }
}
