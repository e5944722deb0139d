// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 30 implementation) under another name; same work as InsetsControllerBase.
package viewcompat;

import android.view.Window;

import decor.DecorViewWrapper;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window, DecorViewWrapper keyboardController) {
        super(window, keyboardController);
    }
}
