// Stand-in: AndroidX core's SoftwareKeyboardControllerCompat (not in the served core 1.9.0) under another name, holding the view it controls.
package decor;

import android.view.View;

public class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}
