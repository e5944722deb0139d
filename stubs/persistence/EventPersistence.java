// Stand-in (unreached): Facebook SDK's app-event store persistence under an invented name.
package persistence;

public final class EventPersistence {
    public static void persist(events.AppKey key, events.EventBatch batch) {
    }
}
