// Stand-in: Facebook's SessionEventsState (events of one key) under an invented name; only dead code uses it.
package events;

public final class EventBatch {
    public void add(Event event) {
    }
}
