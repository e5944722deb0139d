/*
 * Ignores checked-state changes, since the chosen gender is read from the group when the profile
 * is saved.
 */
package app.profile;

import android.widget.RadioGroup;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
