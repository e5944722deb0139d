// Stand-in: Facebook's FacebookSdk setup under an invented name. The SDK reports the app's events to Facebook's
// servers (an ad and analytics service, which can't be reached here and is not rebuilt): the ids are kept, and
// initialize starts nothing.
package sdk;

import android.content.Context;

public final class FacebookSdkHelper {
    public static String applicationId;
    public static String clientToken;

    private FacebookSdkHelper() {
    }

    public static void initialize(Context context) {
    }
}
