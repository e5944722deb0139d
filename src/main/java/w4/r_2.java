package w4;

import android.util.Log;

/**
 * The app's error logger: h logs a caught exception, i logs a message.
 */
public final class r_2 {
    public static final String TAG = "smm_work";

    public static void h(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
