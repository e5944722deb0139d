// Stand-in (unreached): zxing GenericGF under an obfuscated name.
package kb;

public class a_2 {
    public static a_2 g;
    public static a_2 h;
    public static a_2 i;
    public static a_2 j;
    public static a_2 l;
}
