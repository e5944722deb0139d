// Stand-in: merged helper: setLightStatusBar = WindowInsetsControllerCompat.setAppearanceLightStatusBars.
package utils;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class ObjectArrays {
    private ObjectArrays() {
    }

    public static void setLightStatusBar(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
