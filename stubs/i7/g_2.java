// Stand-in: Firebase datatransport's Logging helpers under an R8-merged obfuscated name (e, i; dead code only).
package i7;

public abstract class g_2 {
    public static void e(String tag, String format, Object arg) {
    }

    public static String i(String tag) {
        return tag;
    }
}
