package app.profile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import api.ApiCrypto;
import api.ApiUrls;
import app.auth.DateSetListener;
import app.auth.JsonRequest;
import callbacks.ImagePickListener;
import picker.ImagePicker;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import logging.ErrorLogger;

import com.lanlenix.smm_work.R;

/**
 * One listener class serves five views of ProfileFragment, and type picks the action: 0 is the
 * date-of-birth field, 1 the app logo (image pick), 2 account deletion and 3 update profile. Any
 * other value runs the password change, so a new code lands there unless it gets its own case.
 */
public final class ProfileClickListener implements View.OnClickListener {
   public final ProfileFragment fragment; // Holds the reference to the ProfileFragment
   public final int type; // Holds the type of click event (e.g., 0 for date picker, 1 for image picker, etc.)

       // Constructor to initialize the ProfileFragment reference and the type of click event
     public ProfileClickListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // Case 0 handles the date picker for the "date of birth" input field
            case 0 -> {
                // The picker opens at today. The chosen date is handled by DateSetListener.
                Calendar today = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.requireActivity(), new DateSetListener(1, fragment), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)); // Opens a date picker dialog
                datePickerDialog.show(); // Shows the date picker dialog
            }

            // Case 1 handles the image picker dialog for the profile picture
            case 1 -> {
                // Create a new ImagePicker instance associated with the host activity
                ImagePicker imagePicker = new ImagePicker(fragment.requireActivity());

                // Set the maximum file size for the image to 1 MB (1024 * 1024 bytes)
                imagePicker.maxFileSize = 1024 * 1024L;

                // Set the desired output width and height (in pixels) for the picked image
                imagePicker.outputWidth = 1080;
                imagePicker.outputHeight = 1080;

                // Start the image pick process with a listener to handle the case 2
                imagePicker.start(new ImagePickListener(2, fragment));
            }

            // Case 2 handles the account deletion confirmation dialog
            case 2 -> new AlertDialog.Builder(fragment.requireActivity())
                    .setTitle(R.string.account_deletion) // Sets the dialog title
                    .setMessage(R.string.account_delete_msg) // Sets the dialog message
                    .setPositiveButton(R.string.contact_us, new DialogClickListener(0, fragment)) // Sets positive button with contact action
                    .setNegativeButton("না", null) // Sets negative button (no action)
                    .show(); // Displays the dialog

            // Case 3 handles the update profile button click
            case 3 -> {
                // All inputs are trimmed, so a field holding only spaces counts as empty.
                String name = fragment.nameField.getText().toString().trim(); // Gets the user's name from the input field
                String dateOfBirth = fragment.dateOfBirthField.getText().toString().trim(); // Gets the user's date of birth
                String address = fragment.addressField.getText().toString().trim(); // Gets the user's address
                String country = fragment.country; // Gets the user's country
                int selectedGenderId = fragment.genderGroup.getCheckedRadioButtonId(); // Gets the selected gender radio button

                // With neither radio button checked, the request carries "Not Selected", and that
                // value passes the empty check below.
                String gender = "Not Selected"; // Default value for gender
                if (selectedGenderId == R.id.radioMale) {
                    gender = "Male"; // If Male radio button is selected, set the gender to "Male"
                } else if (selectedGenderId == R.id.radioFemale) {
                    gender = "Female"; // If Female radio button is selected, set the gender to "Female"
                }

                // This runs before validation, so profileImage must already hold a BitmapDrawable
                // even when the form is rejected; otherwise the cast inside encodeProfileImage
                // throws.
                String profileImage = fragment.encodeProfileImage(); // Encodes the profile image for upload

                // Validate that all fields are filled
                if (name.isEmpty() || dateOfBirth.isEmpty() || address.isEmpty() || country.isEmpty() || gender.isEmpty()) {
                    fragment.showSnackbar("All fields are required!"); // Show an error if fields are empty
                } else {
                    // Check if there are no changes in the fields compared to saved values
                    if (name.equals(fragment.savedName) && dateOfBirth.equals(fragment.savedDateOfBirth) && address.equals(fragment.savedAddress) && country.equals(fragment.savedCountry) && gender.equals(fragment.savedGender) && profileImage.equals(fragment.requireActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("ProfileImage", ""))) {
                        fragment.showSnackbar("No changes detected!"); // Show a message if no changes are detected
                    } else {
                        // Validate that the refer code is not empty
                        if (fragment.referCode.isEmpty()) {
                            fragment.showSnackbar("Quillmoor ID is required!"); // Show an error if refer code is missing
                        } else {
                            String url = ApiUrls.resolve(ApiUrls.PROFILE_UPDATE); // Resolves the API URL for updating the profile
                            JSONObject jsonObject = new JSONObject(); // Create a new JSON object to hold the data to be sent

                            // Every text field is encrypted, while the image goes as plain Base64.
                            // Any failure here returns before the loading animation is shown, so
                            // no spinner is left on screen.
                            try {
                                // Add various fields to the JSON object
                                jsonObject.put("refer_code", ApiCrypto.encrypt(fragment.referCode)); // Encrypted refer code
                                jsonObject.put("user_name", ApiCrypto.encrypt(name)); // Encrypted user name
                                jsonObject.put("date_of_birth", ApiCrypto.encrypt(dateOfBirth)); // Encrypted date of birth
                                jsonObject.put("address", ApiCrypto.encrypt(address)); // Encrypted address
                                jsonObject.put("country", ApiCrypto.encrypt(country)); // Encrypted country
                                jsonObject.put("gender", ApiCrypto.encrypt(gender)); // Encrypted gender
                                jsonObject.put("profile_image", profileImage); // Profile image (unencrypted)
                                jsonObject.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey())); // Encrypted API key
                            } catch (Exception e) {
                                ErrorLogger.logException(e); // Log any errors that occur
                                return;
                            }

                            // Initialize a request queue for the API call
                            RequestQueue volleyRequestQueue = Volley.newRequestQueue(fragment.requireActivity());
                            // ProfileResponseListener types 2 and 3 hide the animation again, on
                            // reply and on network error.
                            fragment.loadingAnimation.setVisibility(View.VISIBLE); // Show loading animation
                            Response.Listener<String> listener = new ProfileResponseListener(fragment, 2); // Create response listener for profile update
                            Response.ErrorListener errorListener = new ProfileResponseListener(fragment, 3); // Create error listener

                            // Create a JSON request and add it to the request queue
                            JsonRequest jsonRequest = new JsonRequest(2, url, errorListener, listener, jsonObject);
                            // Set a retry policy for the request
                            jsonRequest.setRetryPolicy(new DefaultRetryPolicy());
                            volleyRequestQueue.add(jsonRequest);
                        }
                    }
                }
            }

            // Case 4 handles password change functionality
            default -> {
                // Passwords are trimmed, so leading or trailing spaces never reach the server. The
                // new and confirm fields must match exactly, case included, and the current
                // password is not checked locally.
                String currentPassword = fragment.currentPasswordField.getText().toString().trim(); // Get current password from input
                String newPassword = fragment.newPasswordField.getText().toString().trim(); // Get new password from input
                String confirmPassword = fragment.confirmPasswordField.getText().toString().trim(); // Get confirmed new password from input


                // Validate that all fields are filled
                if (currentPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
                    fragment.showSnackbar("All fields are required!"); // Show an error if fields are empty
                } else {
                    // Validate that new password and confirm password match
                    if (!newPassword.equals(confirmPassword)) {
                        fragment.showSnackbar("New passwords do not match!"); // Show an error if new passwords don't match
                    } else {
                        // Validate that the refer code is not empty
                        if (fragment.referCode.isEmpty()) {
                            fragment.showSnackbar("Quillmoor ID is required!"); // Show an error if refer code is missing
                        } else {
                            String url = ApiUrls.resolve(ApiUrls.PASSWORD_CHANGE); // Resolve the API URL for password change
                            JSONObject jsonObject = new JSONObject(); // Create a new JSON object for the request body

                            try {
                                // Add various fields to the JSON object
                                jsonObject.put("refer_code", ApiCrypto.encrypt(fragment.referCode)); // Encrypted refer code
                                jsonObject.put("current_password", ApiCrypto.encrypt(currentPassword)); // Encrypted current password
                                jsonObject.put("new_password", ApiCrypto.encrypt(newPassword)); // Encrypted new password
                                jsonObject.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey())); // Encrypted API key
                            } catch (Exception e) {
                                ErrorLogger.logException(e); // Log any error that occurs
                                return;
                            }

                            // Create a request queue for the API call
                            RequestQueue volleyRequestQueue = Volley.newRequestQueue(fragment.requireActivity());
                            // Types 0 and 1 hide the animation again. On success, type 0 also
                            // clears the stored user data and returns to login.
                            fragment.loadingAnimation.setVisibility(View.VISIBLE); // Show loading animation

                            Response.Listener<String> listener = new ProfileResponseListener(fragment, 0); // Create response listener for password change
                            Response.ErrorListener errorListener = new ProfileResponseListener(fragment, 1); // Create error listener

                            // Create a JSON request and add it to the queue
                            JsonRequest jsonRequest = new JsonRequest(1, url, errorListener, listener, jsonObject);
                            // Set a retry policy for the request
                            jsonRequest.setRetryPolicy(new DefaultRetryPolicy());
                            volleyRequestQueue.add(jsonRequest);
                        }
                    }
                }
            }
        }
    }
}
