// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 35 implementation) under another name; same work as BarsController.
package insets;

import android.view.Window;

import common.Holder;

public class BarsController35 extends BarsController {
    public BarsController35(Window window, Holder keyboardController) {
        super(window, keyboardController);
    }
}
