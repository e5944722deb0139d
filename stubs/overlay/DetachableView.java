// Stand-in (unreached): a holder of a view to detach.
package overlay;

import android.view.View;

public class DetachableView {
    public View view;
}
