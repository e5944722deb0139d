// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 35 implementation) under another name; same work as InsetsControllerBase.
package viewcompat;

import android.view.Window;

import decor.DecorViewWrapper;

public class InsetsControllerApi35 extends InsetsControllerBase {
    public InsetsControllerApi35(Window window, DecorViewWrapper keyboardController) {
        super(window, keyboardController);
    }
}
