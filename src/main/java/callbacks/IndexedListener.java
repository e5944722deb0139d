package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reply and error listener of requests whose outcome the app does not read: code 16 is the
 * DEVICE_INFO reply (LoginActivity.sendDeviceInfo), 11 and 12 the SAVE_TOKEN reply and error
 * (MyFirebaseMessagingService.onNewToken). Every code does nothing.
 */
public final class IndexedListener implements Response.Listener, Response.ErrorListener {
    public final int code;

    public IndexedListener(int code) {
        this.code = code;
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
