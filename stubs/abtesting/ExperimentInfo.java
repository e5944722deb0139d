// Stand-in (unreached): Firebase A/B Testing's AbtExperimentInfo.
package abtesting;

import java.util.Date;

public final class ExperimentInfo {
    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeout, long timeToLive) {}
}
