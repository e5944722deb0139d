// Stand-in (unreached): a gRPC internal task under an obfuscated name.
package ed;

public class g4 {
    public void x() {
    }
}
