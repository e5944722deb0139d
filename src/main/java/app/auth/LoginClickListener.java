/*
 * Handles clicks on the login screen, choosing the behaviour by the action code given at
 * construction. Code 0 calls ActivityHelpers.openSitePage with a page key, 1 starts sign-up, 2
 * starts password recovery, and any other code submits the login form. Submission checks the
 * trimmed mobile and password, encrypts them together with the API key into a JSON body, and
 * queues a request. Both its success and its failure go to LoginResponseListener instances, which
 * dismiss the progress dialog shown here.
 */
package app.auth;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import api.ApiCrypto;
import api.ApiUrls;
import app.common.ActivityHelpers;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ForgotPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import org.json.JSONObject;

import logging.ErrorLogger;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ActivityHelpers.openSitePage(activity, "smm_register_page");
                return;
            case 1:
                activity.startActivity(new Intent(activity, SignupActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            default:
                {
                    String mobile = activity.mobileField.getText().toString().trim();
                    String password = activity.passwordField.getText().toString().trim();
                    // Both fields must be non-empty after trimming; only the mobile's length is
                    // checked, so any 11 characters are passed on to the request.
                    if (!mobile.isEmpty() && !password.isEmpty()) {
                        if (mobile.length() != 11) {
                            Toast.makeText(activity, "Mobile number must be 11 digits", Toast.LENGTH_SHORT).show();
                        } else {
                            activity.progressDialog.show();
                            String url = ApiUrls.resolve(ApiUrls.LOGIN);
                            JSONObject body = new JSONObject();
                            try {
                                // Every value, the API key included, goes through
                                // ApiCrypto.encrypt; any exception there is logged and the click
                                // ends without sending anything.
                                body.put("mobile", ApiCrypto.encrypt(mobile));
                                body.put("password", ApiCrypto.encrypt(password));
                                body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                            } catch (Exception e) {
                                ErrorLogger.logException(e);
                                return;
                            }
                            LoginResponseListener responseListener = new LoginResponseListener(activity);
                            LoginResponseListener errorListener = new LoginResponseListener(activity);
                            Request request = new JsonResponseRequest(0, url, errorListener, responseListener, body);
                            // Zero retries with the default timeout, so a timed-out login is
                            // reported once as an error instead of being sent again.
                            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // A new request queue is created for each submission.
                            Volley.newRequestQueue(activity).add(request);
                        }
                    } else {
                        Toast.makeText(activity, "Please fill in all fields", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
