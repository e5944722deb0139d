// Stand-in (unreached): a gRPC delayed client transport under an obfuscated name.
package ed;

public class l0 {
    public void g(Object status) {
    }
}
