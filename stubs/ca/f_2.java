// Stand-in: an int-coded merged class: as newRequestQueue's second argument its code is opaque and
// ignored; as a retry policy it is Volley's DefaultRetryPolicy with Volley's defaults.
package ca;

import com.android.volley.DefaultRetryPolicy;

public class f_2 extends DefaultRetryPolicy {
    public final int code;

    public f_2(int code) {
        super();
        this.code = code;
    }
}
