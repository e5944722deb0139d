// Stand-in (unreached): Material TextInputLayout's password-toggle end icon under an invented name.
package fieldicons;

import android.widget.EditText;

public class PasswordToggleAction {
    public EditText editText;

    public void refreshIconState() {
    }
}
