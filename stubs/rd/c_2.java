// Stand-in: two obfuscated classes under one name: c_2(View) = AndroidX core's SoftwareKeyboardControllerCompat (not in the served core 1.9.0), c_2(int) = a request's retry policy.
package rd;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;

public class c_2 extends DefaultRetryPolicy {
    public final View view;
    public final int code;

    public c_2(View view) {
        this.view = view;
        this.code = -1;
    }

    public c_2(int code) {
        this.view = null;
        this.code = code;
    }
}
