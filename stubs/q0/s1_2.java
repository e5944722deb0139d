// Stand-in: androidx.core.view.WindowInsetsControllerCompat (its Impl30) under its obfuscated name; same work as p1.
package q0;

import android.view.Window;

import rd.c_2;

public class s1_2 extends p1 {
    public s1_2(Window window, c_2 keyboardController) {
        super(window, keyboardController);
    }
}
