// Stand-in (unreached): AndroidX fragment Operation.State.applyState under an invented name.
package viewstate;

import android.view.View;

public class ViewStates {
    public static void apply(View view, int state) {
    }
}
