// Stand-in (unreached): a gRPC/okhttp tracing helper under an obfuscated name.
package rd;

public final class b_2 {
    public static a_2 a;

    public static void c() {
    }
}
