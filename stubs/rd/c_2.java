// Stand-in: AndroidX core's SoftwareKeyboardControllerCompat (not in the served core 1.9.0) under an obfuscated name.
package rd;

import android.view.View;

public class c_2 {
    public final View view;

    public c_2(View view) {
        this.view = view;
    }
}
