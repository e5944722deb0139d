// Stand-in (unreached): Facebook SDK's feature gatekeeper under an obfuscated name.
package w4;

public class k0_2 {
    public static k0_2 a;
    public static k0_2 g;

    public void e() {}

    public boolean a() {
        return false;
    }
}
