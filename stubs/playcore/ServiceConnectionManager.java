// Stand-in: Play Core's service connection manager under an invented name: its requests run on the main looper.
package playcore;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnectionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
