// Stand-in: Facebook's AppEventsLogger.activateApp under an invented name. Facebook's app events are an ad and
// analytics service that can't be reached here and is not rebuilt: activating them does nothing.
package events;

import android.app.Application;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void activateApp(Application application, String applicationId) {
    }
}
