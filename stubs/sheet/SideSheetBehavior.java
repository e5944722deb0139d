// Stand-in (unreached): Material SideSheetBehavior's internals (i drag helper, h state, w setStateInternal) as the dead settle case sees them.
package sheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void w(int state) {
    }
}
