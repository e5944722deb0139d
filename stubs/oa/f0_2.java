// Stand-in (unreached): an int-coded Firebase in-app messaging storage action under an obfuscated name.
package oa;

public class f0_2 {
    public f0_2(int kind, g0_2 storage, fb.d_2 value) {
    }
}
