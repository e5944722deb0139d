// Stand-in (unreached): a gRPC managed-channel task under an obfuscated name.
package ed;

public class c2_2 {
    public f2_2 d;
}
