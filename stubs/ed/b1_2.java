// Stand-in (unreached): gRPC's stream transport state under an obfuscated name.
package ed;

public class b1_2 {
    public p2_2 a;
}
