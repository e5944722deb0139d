// Stand-in: Facebook's FacebookSdk setup under an invented name: the ids set here go to the real FacebookSdk, which
// initialize starts.
package sdk;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class FacebookSdkHelper {
    public static String applicationId;
    public static String clientToken;

    private FacebookSdkHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void initialize(Context context) {
        FacebookSdk.setApplicationId(applicationId);
        FacebookSdk.setClientToken(clientToken);
        FacebookSdk.sdkInitialize(context);
    }
}
