// Stand-in (unreached): gRPC's ClientCall under an obfuscated name.
package dd;

public class v_2 {
    public void a(String message, Throwable cause) {
    }

    public void l() {
    }
}
