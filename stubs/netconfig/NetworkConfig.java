// Stand-in: an int-coded merged class: as newRequestQueue's second argument its code is opaque and
// ignored; as a retry policy it is Volley's DefaultRetryPolicy with Volley's defaults.
package netconfig;

import com.android.volley.DefaultRetryPolicy;

public class NetworkConfig extends DefaultRetryPolicy {
    public final int code;

    public NetworkConfig(int code) {
        super();
        this.code = code;
    }
}
