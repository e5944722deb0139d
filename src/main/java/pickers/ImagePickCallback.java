/*
 * Handles the signup screen's picker result. Only an OK result that carries a non-null data URI
 * updates SignupActivity's profileImage; a cancelled pick or an empty result changes nothing.
 */
package pickers;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

/**
 * Result of the image picker on the signup screen: a picked image is shown as the profile image.
 */
public final class ImagePickCallback implements ActivityResultCallback<ActivityResult> {
    public final int code;
    public final SignupActivity activity;

    public ImagePickCallback(int code, SignupActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri uri = result.getData().getData();
            if (uri != null) {
                // The image is shown straight from the URI; this class does not store it anywhere
                // else.
                activity.profileImage.setImageURI(uri);
            }
        }
    }
}
