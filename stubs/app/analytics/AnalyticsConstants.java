// Stand-in (unreached): Firebase analytics connector's event-name constants.
package app.analytics;

import collect.ConstantSet;

public final class AnalyticsConstants {
    public static ConstantSet events;
}
