// Stand-in (unreached): a gRPC internal owner under an obfuscated name.
package ed;

public class i0_2 {
    public Target b;

    /** The object the owner forwards to. */
    public static class Target {
        public void r() {
        }
    }
}
