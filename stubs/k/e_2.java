// Stand-in (unreached): AppCompat's DrawerArrowDrawable internals under an obfuscated name.
package k;

public class e_2 {
    public void a(boolean value) {
    }

    public void invalidateSelf() {
    }
}
