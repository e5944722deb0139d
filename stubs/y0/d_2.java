// Stand-in (unreached): AndroidX ViewDragHelper under an obfuscated name.
package y0;

public class d_2 {
    public boolean f() {
        return false;
    }
}
