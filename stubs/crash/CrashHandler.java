// Stand-in (unreached): Facebook SDK's uncaught-exception crash handler under an invented name.
package crash;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static CrashHandler instance;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
    }

    /**
     * This does nothing here, not even passing the error to the previous handler as the Facebook
     * SDK handler does.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
    }
}
