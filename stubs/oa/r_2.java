// Stand-in (unreached): an int-coded Firebase in-app messaging impression action under an obfuscated name.
package oa;

public class r_2 {
    public r_2(s_2 client, fb.d_2 value, int kind) {
    }
}
