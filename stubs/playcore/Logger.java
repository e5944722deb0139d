// Stand-in: Play Core's internal logger under an invented name (tag "PlayCore").
package playcore;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String prefix;

    public Logger(String name) {
        this.prefix = name + " : ";
    }

    public static String format(String prefix, String message, Object[] args) {
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + message;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
