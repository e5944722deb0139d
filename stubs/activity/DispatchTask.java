// Stand-in (unreached): an AndroidX activity dispatch runnable under an invented name.
package activity;

import fragments.HostActivity;

public class DispatchTask implements Runnable {
    public DispatchTask(PendingDispatch pending, HostActivity host) {
    }

    @Override
    public void run() {
    }
}
