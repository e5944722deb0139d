/*
 * Shows a short Snackbar; the given view only anchors it, and Snackbar finds a suitable parent to
 * attach to.
 */
package app.common;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message bar at the bottom of the given view's screen.
 */
public final class ShortMessage {
    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
