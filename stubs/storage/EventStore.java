// Stand-in: Facebook's AppEventCollection under an invented name; only dead code uses it: always empty.
package storage;

import events.AppKey;
import events.EventBatch;

public final class EventStore {
    public EventBatch get(AppKey key) {
        return null;
    }

    public int count() {
        return 0;
    }
}
