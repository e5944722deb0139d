// Stand-in: Volley's VolleyError under its obfuscated name, carrying the error Volley reported.
package m3;

import com.android.volley.VolleyError;

public class n_2 extends VolleyError {
    public n_2(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
