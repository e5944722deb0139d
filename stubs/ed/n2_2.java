// Stand-in (unreached): a gRPC managed client transport under an obfuscated name.
package ed;

public class n2_2 {
    public void a(dd.j1_2 status) {
    }
}
