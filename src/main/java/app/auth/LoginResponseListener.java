/*
 * Receives the login reply as a JSONObject and acts on its status. When the status is exactly
 * "success", it stores the user's refer code, mobile, a login flag and the remember-me choice in
 * the "UserDetails" preferences, sends device info and moves to MainActivity. Any other status
 * shows the server's message. Connection failures and malformed replies dismiss the progress
 * dialog and show fixed messages.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Response listener class
public final class LoginResponseListener implements Response.Listener, Response.ErrorListener {
    public final LoginActivity activity;

    public LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            String status = response.getString("status");
            // Dismissal comes after status is read, so a reply without a status reaches the catch
            // block, which dismisses the dialog itself.
            activity.progressDialog.dismiss();

            if (status.equals("success")) {
                // A missing user object or field throws before anything is saved. A missing
                // message in the success branch throws only after the preferences are saved and
                // device info is sent, so no navigation happens.
                JSONObject userObj = response.getJSONObject("user");

                String referCode = userObj.getString("refer_code");
                String mobile = userObj.getString("mobile");

                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putString("refer_code", referCode);
                editor.putString("mobile", mobile);
                editor.putString("login", "success");

                // Handle remember me
                if (activity.rememberMeCheckBox.isChecked()) {
                    // Save remember me preference
                    editor.putString("rememberMe", "Checked");
                } else {
                    // Writing an empty string rather than removing the key leaves rememberMe
                    // present but blank when the box is unchecked.
                    editor.putString("rememberMe", ""); // Clear previous state
                }
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();

                // Call sendDeviceInfo function
                LoginActivity.sendDeviceInfo(activity, referCode);

                // Show success message and navigate to main activity
                Toast.makeText(activity, response.getString("message"), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish(); // Close current activity
            } else {
                // Show error message if status is not success
                Toast.makeText(activity, response.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss(); // Dismiss progress dialog
            // Show generic error message
            Toast.makeText(activity, "Error Occurs!", Toast.LENGTH_SHORT).show();
        }
    }

    // Error listener method for handling request failures
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss(); // Dismiss progress dialog
        // Show error message
        Toast.makeText(activity, "Login failed due to connection.", Toast.LENGTH_SHORT).show();
    }
}
