// Stand-in: Glide's target warning log (Log.w) under an invented name.
package checks;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("CustomTarget", message);
    }
}
