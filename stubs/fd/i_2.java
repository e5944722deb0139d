// Stand-in (unreached): gRPC-okhttp's client stream state under an obfuscated name.
package fd;

public class i_2 extends ed.b1_2 {
    public void n(Throwable error) {
    }
}
