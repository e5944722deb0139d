package errors;

import android.view.View;

import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;

import m3.k_2;
import m3.n_2;

/**
 * Code 7 is the error listener of the notification list request: the loader is hidden and the
 * list stays as it is.
 */
public final class ErrorResponseListener implements k_2 {
    public final int code;
    public final NotificationActivity activity;

    public ErrorResponseListener(int code, NotificationActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void f(n_2 error) {
        activity.loadingAnimation.setVisibility(View.GONE);
    }
}
