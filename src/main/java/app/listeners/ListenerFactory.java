package app.listeners;

import android.util.Log;

import m3.k_2;
import m3.l_2;
import m3.n_2;

/**
 * Codes 28 and 27 are the SAVE_TOKEN reply and error listeners of MainActivityCallback; the app
 * reads neither, so they do nothing. logError logs an exception the caller gives up on.
 */
public final class ListenerFactory implements l_2, k_2 {
    public final int code;

    public ListenerFactory(int code) {
        this.code = code;
    }

    public static void logError(Exception e) {
        Log.e("ListenerFactory", "Request not sent", e);
    }

    @Override
    public void a(Object response) {
    }

    @Override
    public void f(n_2 error) {
    }
}
