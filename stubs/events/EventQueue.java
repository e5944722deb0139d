// Stand-in: Facebook's AppEventQueue under an invented name; only dead code uses it: holds nothing, flushes nothing.
package events;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import storage.EventStore;

public final class EventQueue {
    public static final EventStore store = new EventStore();
    public static ScheduledFuture<?> flushFuture;
    public static final ScheduledExecutorService scheduler = null;
    public static final Runnable flushRunnable = null;

    private EventQueue() {
    }

    public static void flush(int reason) {
    }
}
