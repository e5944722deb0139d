// Stand-in (unreached): Facebook SDK's pending crash report sender under an invented name.
package crash;

public final class CrashReports {
    public static void sendPending() {
    }
}
