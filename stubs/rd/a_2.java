// Stand-in (unreached): a gRPC/okhttp tracing marker under an obfuscated name.
package rd;

public class a_2 {
}
