// Stand-in: Material's Snackbar under its obfuscated name (f = make, g = show); the real Snackbar does the work.
package x8;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class g_2 {
    private final Snackbar snackbar;

    private g_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static g_2 f(View view, CharSequence text, int duration) {
        return new g_2(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
