/*
 * Handles the registration reply. When the status is exactly "success", it saves the mobile and
 * refer code from the top level of the reply into the "UserDetails" preferences with a login flag,
 * sends device info and opens MainActivity. Otherwise it shows the server's message. Every
 * outcome, network failure included, is reported through showError after the progress dialog is
 * dismissed.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignupResponseListener implements Response.Listener, Response.ErrorListener {
    public final SignupActivity activity;

    public SignupResponseListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        JSONObject responseObj = (JSONObject) result;
        // The reply is turned into text and parsed again, so jsonObject is a separate copy with
        // the same content.
        String response = String.valueOf(responseObj);
        // The dialog is dismissed before parsing, so each later dismiss call repeats it.
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both status and message are required; if either is missing, the catch block shows
            // "Response error".
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            if (status.equals("success")) {

                // Unlike the login reply, mobile and refer_code are read from the top level rather
                // than from a user object.
                String Mobile = jsonObject.getString("mobile");
                String Refer_code = jsonObject.getString("refer_code");

                // Dismiss progress dialog and show success message
                activity.progressDialog.dismiss();
                activity.showError(message);

                // Save user details in shared preferences
                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("mobile", Mobile);
                editor.putString("refer_code", Refer_code);
                editor.putString("login", "success");
                // No rememberMe key is written on this path.
                editor.apply();

                LoginActivity.sendDeviceInfo(activity, Refer_code);

                // Navigate to main activity
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();

            } else {
                // Handle registration failure
                activity.progressDialog.dismiss();
                activity.showError(message);
            }
        } catch (JSONException e) {
            // Dismiss progress dialog and report the unreadable reply
            activity.progressDialog.dismiss();
            activity.showError("Response error");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismiss progress dialog and show network error message
        activity.progressDialog.dismiss();
        activity.showError("Network Error");
    }
}
