// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl23) under its obfuscated name; same work as p1.
package q0;

import android.view.Window;

import rd.c_2;

public class q1_2 extends p1 {
    public q1_2(Window window, c_2 keyboardController) {
        super(window, keyboardController);
    }
}
