/*
 * Writes the date chosen in a DatePickerDialog into a text field, choosing the field by code. Code
 * 0 uses a SignupActivity's dobField, and any other code uses a ProfileFragment's
 * dateOfBirthField. A target of the other type throws ClassCastException.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.profile.ProfileFragment;

import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int code;

    public DateSetListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (code == 0) {
            // Target is the SignupActivity
            SignupActivity activity = (SignupActivity) target;
            // DatePicker months run from 0 to 11, hence the +1, and no zero padding is added, so 5
            // March 2001 (month 2) becomes "2001-3-5".
            activity.dobField.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
        } else {
            // Target is the ProfileFragment
            ProfileFragment fragment = (ProfileFragment) target;
            fragment.dateOfBirthField.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
        }
    }
}
