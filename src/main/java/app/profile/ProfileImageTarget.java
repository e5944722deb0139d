package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import checks.Logger;
import imagesize.SizeReadyCallback;
import imagetarget.ImageTarget;
import imageutil.Util;

/**
 * Receives the loaded profile picture, shows it and caches its encoded form in UserDetails.
 */
public final class ProfileImageTarget extends ImageTarget {
    public final ProfileFragment fragment;

    public ProfileImageTarget(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE); // Use original dimensions
        } else {
            Logger.warn("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
        }
    }

    /**
     * Nothing to remove: getSize answers at once and keeps no callback.
     */
    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void onResourceReady(Object resource) {
        Drawable drawableResource = (Drawable) resource;

        // Must come before encoding, because encodeProfileImage reads the drawable back from this
        // ImageView. A drawable that is not a BitmapDrawable makes it throw.
        fragment.profileImage.setImageDrawable(drawableResource);

        // Save the image to SharedPreferences
        SharedPreferences sharedPreferences = fragment.getHostActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String profileImageBase64 = fragment.encodeProfileImage();
        // The update handler compares against this value to detect an unchanged picture.
        editor.putString("ProfileImage", profileImageBase64);

        editor.apply();
    }
}
