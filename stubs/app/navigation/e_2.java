// Stand-in (unreached): AndroidX OnBackPressedDispatcher internals under an obfuscated name.
package app.navigation;

import d.c0_2;

public class e_2 {
    public Object l;
    public int b;
    public Object k;
    public Object f;

    public c0_2 i(int index) {
        return null;
    }
}
