// Stand-in (unreached): an int-coded library runnable under an invented name.
package activity;

public class HostRunnable implements Runnable {
    public HostRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
