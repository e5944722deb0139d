package com.google.android.gms.internal.measurement;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Small helpers: u shows a short message bar at the bottom of the given view's screen.
 */
public final class b4_2 {
    public static void u(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /** The current access token of the Facebook SDK path; the app keeps none. */
    public static sdk.SessionToken k() {
        return null;
    }
}
