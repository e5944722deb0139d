// Stand-in (unreached): Firebase in-app messaging's gRPC blocking stub (channel, call options) under an obfuscated name.
package fb;

public class k_2 {
    public dd.e_2 a;
    public dd.d_2 b;
}
