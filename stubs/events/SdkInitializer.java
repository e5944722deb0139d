// Stand-in: Facebook's AppEventsLogger.activateApp under an invented name; the real one does the work.
package events;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void activateApp(Application application, String applicationId) {
        AppEventsLogger.activateApp(application, applicationId);
    }
}
