/*
 * Handles clicks on the sign-up screen by action code. Code 0 returns to login, 1 calls
 * ActivityHelpers.openSitePage, 2 submits the form, and any other code launches an image picker
 * for the profile photo. Submission trims the form fields and encodes the profile image as Base64
 * JPEG. It then checks the fields in a fixed order, showing the first failure through showError.
 * If all pass, it POSTs a JSON body whose outcome goes to SignupResponseListener.
 */
package app.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import api.ApiCrypto;
import api.ApiUrls;
import app.common.ActivityHelpers;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

import picker.ImagePicker;

public final class SignupClickListener implements View.OnClickListener {
    public final int action;
    public final SignupActivity activity;

    public SignupClickListener(SignupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            case 1:
                ActivityHelpers.openSitePage(activity, "register_page");
                return;
            case 2:
                // A null drawable means no image has been chosen; otherwise the drawable must be a
                // BitmapDrawable or the cast below throws ClassCastException.
                if (activity.profileImage.getDrawable() == null) {
                    Toast.makeText(activity, "Select Profile Image First.", Toast.LENGTH_SHORT).show();
                } else {
                    activity.progressDialog.show();
                    String userName = activity.nameField.getText().toString().trim();
                    String mobile = activity.mobileField.getText().toString().trim();
                    String email = activity.emailField.getText().toString().trim();
                    String password = activity.passwordField.getText().toString().trim();
                    String confirmPassword = activity.confirmPasswordField.getText().toString().trim();
                    String uplineReferCode = activity.uplineReferCodeField.getText().toString().trim();
                    Bitmap bitmap = ((BitmapDrawable) activity.profileImage.getDrawable()).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The current bitmap is written as JPEG at quality 50; Base64.DEFAULT wraps
                    // the encoded text with line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    String profileImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    // Checks run in this order, and only the first failing one is reported:
                    // required fields, an 11-character mobile, matching passwords, accepted terms,
                    // the upline code, then the image. The upline code is left out of the first
                    // test but required by the fourth.
                    if (!userName.isEmpty() && !mobile.isEmpty() && !email.isEmpty() && !password.isEmpty()
                            && !confirmPassword.isEmpty()) {
                        if (mobile.length() != 11) {
                            activity.showError("Mobile number must be 11 digits");
                        } else if (!password.equals(confirmPassword)) {
                            activity.showError("Passwords do not match");
                        } else if (!activity.termsCheckBox.isChecked()) {
                            activity.showError("Please agree to the Terms and Conditions");
                        } else if (uplineReferCode.isEmpty()) {
                            activity.showError("Please provide a upline Northwind ID");
                        } else if (profileImage.isEmpty()) {
                            activity.showError("Please select a profile image");
                        } else {
                            String url = ApiUrls.resolve(ApiUrls.REGISTER);
                            RequestQueue queue = Volley.newRequestQueue(activity);
                            JSONObject body = new JSONObject();
                            // Mobile, email, password and the API key are encrypted; user_name,
                            // upline_refer_code and the image go as plain values.
                            try {
                                body.put("user_name", userName);
                                body.put("mobile", ApiCrypto.encrypt(mobile));
                                body.put("email", ApiCrypto.encrypt(email));
                                body.put("password", ApiCrypto.encrypt(password));
                                body.put("upline_refer_code", uplineReferCode);
                                body.put("profile_image", profileImage);
                                body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                            } catch (JSONException e) {
                                ErrorLogger.logException(e);
                                return;
                            } catch (Exception e) {
                                ErrorLogger.logException(e);
                                return;
                            }
                            // Given a non-null body, this JsonObjectRequest constructor sends a
                            // POST; one SignupResponseListener instance handles success and a
                            // second handles failure.
                            Request request = new JsonObjectRequest(url, body, new SignupResponseListener(activity),
                                    new SignupResponseListener(activity));
                            // No retries, so a timeout is reported once instead of the
                            // registration being sent again.
                            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            queue.add(request);
                        }
                    } else {
                        activity.showError("Please fill in all required fields");
                    }
                }
                return;
            default:
                {
                    ImagePicker picker = new ImagePicker(activity);
                    // 1024 * 1024L = 1,048,576, computed as a long. The output is set to 1080 by
                    // 1080, and the launcher receives code 1.
                    picker.maxFileSize = 1024 * 1024L;
                    picker.outputWidth = 1080;
                    picker.outputHeight = 1080;
                    picker.start(new SignupImagePickerLauncher(1, activity));
                    return;
                }
        }
    }
}
