// Stand-in (unreached): a runnable posted to an engine scheduler.
package callbacks;

import engine.Scheduler;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Scheduler scheduler) {}

    @Override
    public void run() {}
}
