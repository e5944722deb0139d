// Stand-in (unreached): Firebase in-app messaging display's logging helper under an obfuscated name.
package ia;

public final class e_2 {
    public static void a(String message) {
    }

    public static void c(String message, Object first, Object second) {
    }

    public static void d(String message) {
    }
}
