// Stand-in: an int-coded merged class the code passes as the second argument of newRequestQueue; the code is opaque and ignored.
package listeners;

public final class ErrorListenerFactory {
    public final int code;

    public ErrorListenerFactory(int code) {
        this.code = code;
    }
}
