// Stand-in (unreached): a gRPC managed-channel task under an obfuscated name.
package ed;

public class y1_2 {
    public f2_2 c;
}
