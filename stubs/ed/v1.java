// Stand-in (unreached): a gRPC retriable call under an obfuscated name.
package ed;

public class v1 {
    public static dd.t0_2 S;
    public boolean N;
    public Target I;

    public void l(b4_2 message) {
    }

    /** The object the call forwards to. */
    public static class Target {
        public void a() {
        }
    }
}
