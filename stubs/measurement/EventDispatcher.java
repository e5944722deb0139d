// Stand-in (unreached): measurement's event dispatcher.
package measurement;

public class EventDispatcher {
    public MeasurementHub hub;

    public MeasurementScheduler scheduler() {
        return null;
    }
}
