// Stand-in (unreached): an int-coded AndroidX ActivityRecreator runnable under an invented name.
package deferred;

public class DeferredAction implements Runnable {
    public DeferredAction(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
