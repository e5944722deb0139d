// Stand-in: Volley's DefaultRetryPolicy under the name policy.RequestRetryPolicy; the int is an opaque code, so Volley's defaults apply.
package policy;

import com.android.volley.DefaultRetryPolicy;

public class RequestRetryPolicy extends DefaultRetryPolicy {
    public RequestRetryPolicy(int code) {
        super();
    }
}
