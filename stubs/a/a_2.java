// Stand-in (unreached): Firebase in-app messaging's log helper under an obfuscated name.
package a;

public final class a_2 {
    public static void i(String message) {}

    public static void j(String message) {}
}
