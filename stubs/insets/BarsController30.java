// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its API 30 implementation) under another name; same work as BarsController.
package insets;

import android.view.Window;

import common.Holder;

public class BarsController30 extends BarsController {
    public BarsController30(Window window, Holder keyboardController) {
        super(window, keyboardController);
    }
}
