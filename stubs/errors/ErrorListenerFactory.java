// Stand-in: an int-coded merged class of the "ErrorListenerFactory(int)" family, used here as a retry
// policy: Volley's DefaultRetryPolicy; the code is opaque, so Volley's defaults apply.
package errors;

import com.android.volley.DefaultRetryPolicy;

public class ErrorListenerFactory extends DefaultRetryPolicy {
    public final int code;

    public ErrorListenerFactory(int code) {
        super();
        this.code = code;
    }
}
