/*
 * Static logging helpers under one tag; logException uses String.valueOf, so a null message is
 * logged as the text "null" instead of throwing.
 */
package logging;

import android.util.Log;

/**
 * The app's error logger: logException logs a caught exception, logMessage logs a message.
 */
public final class ErrorLogger {
    public static final String TAG = "smm_work";

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }
}
