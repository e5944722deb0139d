// Stand-in (unreached): measurement's event logger.
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestampMillis) {}
}
