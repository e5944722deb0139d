// Stand-in (unreached): a gRPC internal holder under an obfuscated name.
package ed;

public class o0_2 {
    public Target o;

    /** The object the holder forwards to. */
    public static class Target {
        public void a() {
        }
    }
}
