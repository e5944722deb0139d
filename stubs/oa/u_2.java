// Stand-in (unreached): an int-coded Firebase in-app messaging stream function under an obfuscated name.
package oa;

public class u_2 {
    public u_2(z_2 manager, int kind) {
    }
}
