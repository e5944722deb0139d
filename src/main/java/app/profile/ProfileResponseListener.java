package app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import com.hbb20.CountryCodePicker;

/**
 * Behaviour is chosen by type: 0 is the password-change reply, 1 its network error, 2 the
 * profile-update reply and 3 its network error. Type 4 is registered on the country picker, and
 * type 5 is the error listener of the profile fetch. onResponse treats every type except 0 as an
 * update reply.
 */
public final class ProfileResponseListener implements Response.Listener<String>, Response.ErrorListener, CountryCodePicker.OnCountryChangeListener {
    public final ProfileFragment fragment; // Holds the reference to the ProfileFragment
    public final int type; // Holds the type of response (e.g., 0 for password change, 1 for network error, etc.)

    // Constructor to initialize the ProfileFragment reference and type
    public ProfileResponseListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            // Case 0 handles the response from a password change request
            case 0 -> {
                // Hidden before parsing, so a malformed reply still clears the spinner.
                fragment.loadingAnimation.setVisibility(View.GONE); // Hide the loading animation after receiving the response
                try {
                    JSONObject jsonObject = new JSONObject(response); // Parse the response as a JSON object
                    String status = jsonObject.getString("status"); // Get the status from the JSON response
                    // Both keys are read before the status test, so a success reply without
                    // "message" ends in "Response error".
                    String message = jsonObject.getString("message"); // Get the message from the JSON response

                    // Check if the status indicates success
                    if (status.equals("success")) {
                        fragment.showSnackbar("Password changed successfully!"); // Show success message

                        // Get the stored refer code from shared preferences and pass it to MainActivity
                        SharedPreferences sharedPreferences = fragment.requireActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // This must be read before the clear below, because after apply the stored
                        // refer code is gone.
                        String referCode = sharedPreferences.getString("refer_code", "");
                        MainActivity.sendReferCode(fragment.requireActivity(), referCode);

                        // Clear the stored user data in SharedPreferences
                        editor.clear();
                        // Applies the clear, which wipes every UserDetails entry, mobile and
                        // ProfileImage included. The next screen therefore needs a fresh login.
                        editor.apply();

                        // Start the login activity and finish the current activity
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finish();
                    } else {
                        fragment.showSnackbar(message); // Show error message if the password change failed
                    }
                } catch (JSONException e) {
                    fragment.showSnackbar("Response error"); // Show error message if the response cannot be parsed
                }
            }

            // Other types handle the response from a profile update request
            default -> {
                fragment.loadingAnimation.setVisibility(View.GONE); // Hide the loading animation after receiving the response
                try {
                    JSONObject jsonObject = new JSONObject(response); // Parse the response as a JSON object
                    String status = jsonObject.getString("status"); // Get the status
                    String message = jsonObject.getString("message"); // Get the message

                    // Check if the profile update was successful
                    if (status.equals("success")) {
                        fragment.showSnackbar("Profile updated successfully!"); // Show success message
                        // This refetches from the server, which shows the loading animation again
                        // until the fetch finishes.
                        fragment.loadProfile(fragment.mobileNumber); // Reload profile with the updated data
                    } else {
                        fragment.showSnackbar(message); // Show error message if the update failed
                    }
                } catch (JSONException e) {
                    fragment.showSnackbar("Response error"); // Show error message if the response cannot be parsed
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        switch (type) {
            // Case 1 handles network errors for the password change request
            case 1 -> {
                fragment.showSnackbar("Network error"); // Show network error message
                fragment.loadingAnimation.setVisibility(View.GONE); // Hide the loading animation
            }

            // Case 3 handles network errors for the profile update request
            case 3 -> {
                fragment.showSnackbar("Network error"); // Show network error message
                fragment.loadingAnimation.setVisibility(View.GONE); // Hide the loading animation
            }

            // Other types, such as the profile fetch request, show a connection hint
            default -> {
                // Reached by the fetch request's type 5 and by any other unlisted code.
                fragment.loadingAnimation.setVisibility(View.GONE); // Hide the loading animation
                fragment.showSnackbar("Network error. Please check your internet connection."); // Show network error message
            }
        }
    }

    @Override
    public void onCountrySelected() {
        fragment.country = fragment.countryPicker.getSelectedCountryNameCode();
    }
}
