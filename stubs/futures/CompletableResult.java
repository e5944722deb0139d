// Stand-in (unreached): a settable future.
package futures;

public class CompletableResult {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
