// Stand-in (unreached): Firebase in-app messaging's dismiss click listener under an invented name.
package listeners;

import android.view.View;

public interface DismissClickListener extends View.OnClickListener {
}
