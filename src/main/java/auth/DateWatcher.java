/*
 * Clears the error on a TextInputLayout once its text is non-empty; the before and on change hooks
 * are left empty because only the final text matters.
 */
package auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

/**
 * Watches the date-of-birth field: once a date is in it, the field's error is cleared.
 */
public final class DateWatcher implements TextWatcher {
    public final SignupActivity activity;
    public final TextInputLayout layout;

    public DateWatcher(SignupActivity activity, TextInputLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting the text back to empty does not set an error again; the error state is left as
        // it was.
        if (s.length() > 0) {
            layout.setError(null);
        }
    }
}
