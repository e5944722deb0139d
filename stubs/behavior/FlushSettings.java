// Stand-in: Facebook's AppEventsLogger flush behaviour under an invented name; only dead code uses it.
package behavior;

public final class FlushSettings {
    private FlushSettings() {
    }

    public static int flushBehavior() {
        return 0;
    }
}
