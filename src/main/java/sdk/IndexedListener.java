/*
 * One class in several roles. As an InsetsListener it pads its view by the system bars. Its reply
 * and error methods are empty, so requests that use it complete with their results dropped.
 */
package sdk;

import insets.InsetsListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Code 29 pads MainActivity's root view by the system bars. The other codes are reply and error
 * listeners of requests whose outcome the app does not read, so they do nothing: 26 and 27 the
 * REMOVE_DEVICE reply and error (MainActivity.sendReferCode), 16 the DEVICE_INFO reply
 * (LoginActivity.sendDeviceInfo), 11 and 12 the SAVE_TOKEN reply and error
 * (MyFirebaseMessagingService.onNewToken).
 */
public final class IndexedListener extends InsetsListener implements Response.Listener, Response.ErrorListener {
    public IndexedListener(int code) {
        super(code);
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
