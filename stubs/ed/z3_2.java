// Stand-in (unreached): a gRPC message task under an obfuscated name.
package ed;

public class z3_2 {
    public k1_2 q;
    public b4_2 p;
}
