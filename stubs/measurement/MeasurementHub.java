// Stand-in (unreached): measurement's service hub.
package measurement;

public class MeasurementHub {
    public LogRegistry logs;
    public MeasurementScheduler scheduler;
    public MeasurementPrefs prefs;
    public Config config;

    public static void ensureReady(LogRegistry logs) {}

    public static void ensureReady(MeasurementScheduler scheduler) {}

    public static void ensureInitialized(MeasurementPrefs prefs) {}

    public boolean isSuspended() {
        return false;
    }

    // The hub's flag configuration.
    public static class Config {
        public long getLong(String appId, Object flag) {
            return 0L;
        }
    }
}
