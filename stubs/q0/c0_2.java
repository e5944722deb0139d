// Stand-in: androidx.core.view.ViewCompat under its obfuscated name; k(view, listener) = setOnApplyWindowInsetsListener.
package q0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class c0_2 {
    private c0_2() {
    }

    public static void k(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
