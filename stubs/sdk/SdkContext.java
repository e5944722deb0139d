// Stand-in (unreached): Facebook SDK's application context / application id accessors under an invented name.
package sdk;

import android.content.Context;

public final class SdkContext {
    public static Context applicationContext() {
        return null;
    }

    public static Context appContext() {
        return null;
    }

    public static String appId() {
        return null;
    }
}
