// Stand-in: AndroidX core's SoftwareKeyboardControllerCompat (not in the served core 1.9.0) under another name, holding the view it controls; Holder(int) is only built by unreachable code.
package common;

import android.view.View;

public class Holder {
    public final View view;

    public Holder(View view) {
        this.view = view;
    }

    public Holder(int code) {
        this.view = null;
    }
}
