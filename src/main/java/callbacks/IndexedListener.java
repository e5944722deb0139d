package callbacks;

import m3.k_2;
import m3.l_2;
import m3.n_2;

/**
 * Reply and error listener of requests whose outcome the app does not read: code 16 is the
 * DEVICE_INFO reply (LoginActivity.sendDeviceInfo), 11 and 12 the SAVE_TOKEN reply and error
 * (MyFirebaseMessagingService.onNewToken). Every code does nothing.
 */
public final class IndexedListener implements l_2, k_2 {
    public final int code;

    public IndexedListener(int code) {
        this.code = code;
    }

    @Override
    public void a(Object response) {
    }

    @Override
    public void f(n_2 error) {
    }
}
