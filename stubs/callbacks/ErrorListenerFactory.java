// Stand-in: an int-coded merged class: as newRequestQueue's second argument its code is opaque and
// ignored; as a retry policy it is Volley's DefaultRetryPolicy with Volley's defaults.
package callbacks;

import com.android.volley.DefaultRetryPolicy;

public class ErrorListenerFactory extends DefaultRetryPolicy {
    public final int code;

    public ErrorListenerFactory(int code) {
        super();
        this.code = code;
    }
}
