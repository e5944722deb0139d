/*
 * Volley error listener for the forgot-password request. On any failure it hides the loader and
 * makes the send button visible, which returns ForgotPasswordActivity to its idle form.
 */
package compat;

import android.view.View;

import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ForgotPasswordActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Code 9 is the error listener of the FORGOT_PASSWORD request: as the reply does, it hides the
 * loader and shows the send button again so the form can be used again.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final int code;
    public final ForgotPasswordActivity activity;

    public ErrorCallback(int code, ForgotPasswordActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.sendCodeButton.setVisibility(View.VISIBLE);
    }
}
