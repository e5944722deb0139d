// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 26 implementation) under another name; same work as InsetsControllerBase.
package viewcompat;

import android.view.Window;

import decor.DecorViewWrapper;

public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, DecorViewWrapper keyboardController) {
        super(window, keyboardController);
    }
}
