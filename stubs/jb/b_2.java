// Stand-in (unreached): zxing BitMatrix under an obfuscated name.
package jb;

public class b_2 {
    public void b(int x, int y) {}
}
