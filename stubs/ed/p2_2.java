// Stand-in (unreached): a gRPC stream (closed check, flow counter) under an obfuscated name.
package ed;

public class p2_2 {
    public int A;

    public boolean isClosed() {
        return false;
    }

    public void d() {
    }
}
