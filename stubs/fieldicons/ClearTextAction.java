// Stand-in (unreached): Material TextInputLayout's clear-text end icon under an invented name.
package fieldicons;

import android.widget.EditText;

public class ClearTextAction {
    public EditText editText;

    public void refreshIconState() {
    }
}
