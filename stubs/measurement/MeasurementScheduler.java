// Stand-in (unreached): measurement's worker scheduler.
package measurement;

public class MeasurementScheduler {
    public void checkOnWorkerThread() {}

    public void post(Runnable task) {}
}
