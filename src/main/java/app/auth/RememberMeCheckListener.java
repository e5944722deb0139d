package app.auth;

import android.widget.CompoundButton;

// Does nothing when the box is toggled
public final class RememberMeCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
