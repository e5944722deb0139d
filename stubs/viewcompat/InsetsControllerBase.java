// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl20) under another name; setLightBars = setAppearanceLightStatusBars.
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import decor.DecorViewWrapper;

public class InsetsControllerBase {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerBase(Window window, DecorViewWrapper keyboardController) {
        controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void setLightBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
