// Stand-in: the activity library's API 33 helper that registers an OnBackInvokedCallback at default priority.
package navigation;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCompat {
    private BackDispatcherCompat() {
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
