// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl20) under its obfuscated name; m(b) = setAppearanceLightStatusBars(b).
package q0;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import rd.c_2;

public class p1 extends i7.g_2 {
    public final WindowInsetsControllerCompat controller;

    public p1(Window window, c_2 keyboardController) {
        controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    @Override
    public void m(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
