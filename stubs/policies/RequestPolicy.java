// Stand-in: Volley's DefaultRetryPolicy under the name policies.RequestPolicy; the int is an opaque code, so Volley's defaults apply.
package policies;

import com.android.volley.DefaultRetryPolicy;

public class RequestPolicy extends DefaultRetryPolicy {
    public RequestPolicy(int code) {
        super();
    }
}
