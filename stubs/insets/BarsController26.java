// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 26 implementation) under another name; same work as BarsController.
package insets;

import android.view.Window;

import common.Holder;

public class BarsController26 extends BarsController {
    public BarsController26(Window window, Holder keyboardController) {
        super(window, keyboardController);
    }
}
