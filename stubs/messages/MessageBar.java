// Stand-in: Material's Snackbar.make under an invented name; returns the real Snackbar.
package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    private MessageBar() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
