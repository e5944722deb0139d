// Stand-in (unreached): a merged library helper (int-coded value extractor, static failure helper) under an obfuscated name.
package hg;

public class g_2 {
    public int o;

    public static void m(String message) {
    }
}
