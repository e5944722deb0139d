// Stand-in (unreached): zxing ReedSolomonEncoder under an obfuscated name.
package i1;

public class a_2 {
    public a_2(kb.a_2 field) {}

    public void u(int[] toEncode, int ecBytes) {}
}
