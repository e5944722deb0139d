/*
 * Receives a profile image loaded by Glide and shows it in the fragment's ImageView. It then
 * stores the image's Base64 JPEG form under "ProfileImage" in the "UserDetails" preferences, which
 * is the value the update form compares against to detect an unchanged picture.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class ProfileImageTarget extends BaseTarget<Drawable> {
    public final ProfileFragment fragment;

    public ProfileImageTarget(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // SIZE_ORIGINAL passes Glide's dimension check, so the callback is told at once to load at
        // the source's full size.
        if (Util.isValidDimensions(SIZE_ORIGINAL, SIZE_ORIGINAL)) {
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL); // Use original dimensions
        } else {
            Log.w("CustomTarget", "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + SIZE_ORIGINAL + " and height: " + SIZE_ORIGINAL + ", either provide dimensions in the constructor or call override()");
        }
    }

    /**
     * There is nothing to unregister, because getSize answers its callback immediately.
     */
    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void onResourceReady(Drawable drawableResource, Transition<? super Drawable> transition) {
        fragment.profileImage.setImageDrawable(drawableResource);

        // Save the image to SharedPreferences
        SharedPreferences sharedPreferences = fragment.requireActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // This must follow setImageDrawable, because encodeProfileImage reads the bitmap back from
        // the ImageView.
        String profileImageBase64 = fragment.encodeProfileImage();
        editor.putString("ProfileImage", profileImageBase64);

        editor.apply();
    }
}
