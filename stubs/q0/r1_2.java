// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl26) under its obfuscated name; same work as p1.
package q0;

import android.view.Window;

import rd.c_2;

public class r1_2 extends p1 {
    public r1_2(Window window, c_2 keyboardController) {
        super(window, keyboardController);
    }
}
