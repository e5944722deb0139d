// Stand-in (unreached): Firebase in-app messaging's modal scroll-view layout listener under an invented name.
package app.bradalix;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
    }
}
