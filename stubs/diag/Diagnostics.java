// Stand-in (unreached): measurement's diagnostics report.
package diag;

public final class Diagnostics {
    public static void report(String message) {}
}
