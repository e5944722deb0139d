// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl20) under another name; setLightStatusBars = setAppearanceLightStatusBars.
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import common.Holder;

public class BarsController {
    public final WindowInsetsControllerCompat controller;

    public BarsController(Window window, Holder keyboardController) {
        controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
