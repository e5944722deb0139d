package errors;

import w4.r_2;

/**
 * Reports a caught exception through the app's error logger.
 */
public final class ErrorReporter {
    public static void report(Exception e) {
        r_2.h(e);
    }
}
