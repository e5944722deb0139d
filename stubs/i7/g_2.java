// Stand-in for two R8-merged names: the base of AndroidX core's WindowInsetsControllerCompat implementations (q0.p1 ...
// q0.s1_2; m = setAppearanceLightStatusBars) and Firebase datatransport's Logging helpers (e, i; dead code only).
package i7;

public abstract class g_2 {
    public abstract void m(boolean light);

    public static void e(String tag, String format, Object arg) {
    }

    public static String i(String tag) {
        return tag;
    }
}
