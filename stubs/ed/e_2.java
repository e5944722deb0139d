// Stand-in (unreached): a gRPC limit increase update under an obfuscated name.
package ed;

public class e_2 {
    public long p;
    public Object q;
}
