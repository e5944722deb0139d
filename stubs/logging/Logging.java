// Stand-in (unreached): Firebase in-app messaging's Logging.
package logging;

public final class Logging {
    public static void info(String message) {}
}
