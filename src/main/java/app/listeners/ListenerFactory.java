/*
 * One object serves as both the reply and the error listener of a Volley request. Both callbacks
 * are empty, so a reply or a failure is dropped. `code` is only stored.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Codes 28 and 27 are the SAVE_TOKEN reply and error listeners of MainActivityCallback; the app
 * reads neither, so they do nothing. logError logs an exception the caller gives up on.
 */
public final class ListenerFactory implements Response.Listener, Response.ErrorListener {
    public final int code;

    public ListenerFactory(int code) {
        this.code = code;
    }

    /**
     * Static, so callers can log a request they failed to build without creating an instance.
     * `Log.e` records the message and the stack trace.
     */
    public static void logError(Exception e) {
        Log.e("ListenerFactory", "Request not sent", e);
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
