/*
 * Adapts a Kotlin (Intent) -> Unit function to the signup screen. `invoke` hands the intent
 * straight to `activity.imagePickerLauncher` and returns `Unit.INSTANCE`, Kotlin's empty result.
 * `code` is stored but never read here.
 */
package app.auth;

import android.content.Intent;

import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the image picker's intent and launches it with the signup screen's launcher (code 1).
 */
public final class SignupImagePickerLauncher implements Function1<Intent, Unit> {
    public final int code;
    public final SignupActivity activity;

    public SignupImagePickerLauncher(int code, SignupActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Intent intent) {
        activity.imagePickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
