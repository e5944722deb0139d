// Stand-in (unreached): an int-coded library runnable (carousel refresh) under an invented name.
package app.dispatch;

public class DeferredTask implements Runnable {
    public DeferredTask(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
