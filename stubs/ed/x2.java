// Stand-in (unreached): a gRPC internal holder under an obfuscated name.
package ed;

public class x2 {
    public Object c;
}
