// Stand-in (unreached): Firebase in-app messaging's InAppMessageStreamManager under an obfuscated name.
package oa;

public class z_2 {
    public DataCollection n;
    public b_2 j;
    public u0_2 k;
    public c_2 e;

    /** The data collection settings; F() tells whether automatic collection is on. */
    public static class DataCollection {
        public boolean F() {
            return false;
        }
    }
}
