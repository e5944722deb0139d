/*
 * Result callback for the profile screen's image launcher. On an OK result with a data URI, it
 * casts owner to ProfileFragment and opens the URI through the activity's content resolver. It
 * then decodes the stream into a bitmap and shows it in profileImage.
 */
package results;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.profile.ProfileFragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Result callback of the profile screen's image launcher (ImagePickListener launches the picker's
 * intent with it): a picked image is shown as the profile image, as a bitmap, which Update then
 * encodes and sends.
 */
public class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int code;
    public final Object owner;

    public ResultCallback(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        // owner must be a ProfileFragment; the cast comes after the early return, so a cancelled
        // pick never reaches it.
        ProfileFragment fragment = (ProfileFragment) owner;
        Uri uri = result.getData().getData();
        // try-with-resources closes the stream after decoding; requireActivity throws if the
        // fragment is no longer attached.
        try (InputStream in = fragment.requireActivity().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, which leaves the old image in
            // place.
            if (bitmap != null) {
                fragment.profileImage.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // An unreadable pick leaves the shown picture as it was.
        }
    }
}
