// Stand-in: Volley's DefaultRetryPolicy under the name policy.RetryPolicyFactory; the int is an opaque code, so Volley's defaults apply.
package policy;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicyFactory extends DefaultRetryPolicy {
    public RetryPolicyFactory(int code) {
        super();
    }
}
