// Stand-in (unreached): AppCompat SearchView's text field holder under an invented name.
package search;

import android.widget.EditText;

public class SearchField {
    public EditText input;
}
