/*
 * Acts as both reply and error listener for the password-reset request, holding the
 * ResetPasswordActivity whose progress view and submit button it restores on either outcome. A
 * reply is read as JSON with message and status. The message is always toasted, and only a true
 * status opens LoginActivity and finishes the reset screen so it is not left on the back stack.
 */
package reset;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ResetPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply and error listener of the RESET_PASSWORD request. Both hide the progress view and make the
 * submit button clickable again. The reply's message is shown; a true status goes on to the login
 * screen.
 */
public final class ResetPasswordCallback implements Response.Listener, Response.ErrorListener {
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        // The form is restored before parsing, so a malformed reply still leaves the button
        // usable.
        activity.progressView.setVisibility(View.GONE);
        activity.submitButton.setClickable(true);
        try {
            // Both keys are read before the toast, so a reply missing either one shows the generic
            // message instead of the server's.
            String message = jsonObject.getString("message");
            boolean status = jsonObject.getBoolean("status");
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            if (status) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Unexpected server response. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed request restores the form without any message.
        activity.progressView.setVisibility(View.GONE);
        activity.submitButton.setClickable(true);
    }
}
