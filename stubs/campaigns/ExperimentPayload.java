// Stand-in (unreached): Firebase in-app messaging's experiment payload.
package campaigns;

public class ExperimentPayload {
    public String experimentId() {
        return null;
    }

    public String variantId() {
        return null;
    }

    public String triggerEvent() {
        return null;
    }

    /**
     * Every getter gives null or 0 here, where the real payload returns its stored values.
     */
    public long startTime() {
        return 0L;
    }

    public long triggerTimeout() {
        return 0L;
    }

    public long timeToLive() {
        return 0L;
    }
}
