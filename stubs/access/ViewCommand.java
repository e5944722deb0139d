// Stand-in (unreached): a library view-command interface (perform on a view) under an invented name.
package access;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
