// Stand-in (unreached): a checkNotNull-like precondition helper under an obfuscated name.
package h5;

public final class v_2 {
    public static void a(Object value) {
    }
}
