/*
 * Volley error listener for NotificationActivity's list request: on any failure it hides
 * loadingAnimation and leaves the items already shown untouched.
 */
package errors;

import android.view.View;

import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Code 7 is the error listener of the notification list request: the loader is hidden and the
 * list stays as it is.
 */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final int code;
    public final NotificationActivity activity;

    public ErrorResponseListener(int code, NotificationActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
    }
}
