/*
 * Kotlin Function1 that receives a picker Intent, launches it through ProfileFragment's
 * imagePickerLauncher and returns Unit.
 */
package callbacks;

import android.content.Intent;

import app.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the image picker's intent and launches it with the profile screen's launcher (code 2).
 */
public final class ImagePickListener implements Function1<Intent, Unit> {
    public final int code;
    public final ProfileFragment fragment;

    public ImagePickListener(int code, ProfileFragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Intent intent) {
        // The picked image comes back through the launcher's registered result callback, not
        // through this return value.
        fragment.imagePickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
