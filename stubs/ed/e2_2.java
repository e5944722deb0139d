// Stand-in (unreached): a gRPC managed-channel subchannel task under an obfuscated name.
package ed;

public class e2_2 {
    public k1_2 i;
}
