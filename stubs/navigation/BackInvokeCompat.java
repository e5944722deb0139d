// Stand-in: same helper as BackDispatcherCompat under another name.
package navigation;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokeCompat {
    private BackInvokeCompat() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        BackDispatcherCompat.registerCallback(dispatcher, callback);
    }
}
