// Stand-in: Facebook's InternalAppEventsLogger under an invented name; only dead code uses it: logs nothing.
package events;

import android.content.Context;
import android.os.Bundle;

public final class EventLogger {
    public static final String tag = "AppEventsLogger";

    public EventLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logSdkEvent(String eventName, Bundle parameters) {
    }
}
