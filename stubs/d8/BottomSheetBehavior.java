// Stand-in (unreached): Material BottomSheetBehavior's internals (O drag helper, N state, I setStateInternal) as the dead settle case sees them.
package d8;

import y0.d_2;

public class BottomSheetBehavior<V> {
    public d_2 O;
    public int N;

    public void I(int state) {
    }
}
