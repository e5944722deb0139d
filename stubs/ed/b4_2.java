// Stand-in (unreached): a gRPC stream message under an obfuscated name.
package ed;

public class b4_2 {
}
