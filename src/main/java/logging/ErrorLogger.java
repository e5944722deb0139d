package logging;

import w4.r_2;

/**
 * Logs a caught exception through the app's error logger.
 */
public final class ErrorLogger {
    public static void log(Exception e) {
        r_2.h(e);
    }
}
