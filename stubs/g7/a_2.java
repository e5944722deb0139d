// Stand-in: Volley's toolbox.Volley under its obfuscated name; y = newRequestQueue (the second argument is an opaque code, ignored).
package g7;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import ka.b_2;

public final class a_2 {
    private a_2() {
    }

    public static b_2 y(Context context, Object code) {
        return new b_2(Volley.newRequestQueue(context));
    }
}
