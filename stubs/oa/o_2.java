// Stand-in (unreached): Firebase in-app messaging's GrpcClient under an obfuscated name.
package oa;

public class o_2 {
    public fb.k_2 a;
}
