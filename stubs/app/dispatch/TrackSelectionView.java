// Stand-in (unreached): media3 TrackSelectionView's internals as this copied click handler uses them (overrides, disable/default views, isDisabled, updateViewStates).
package app.dispatch;

import android.view.View;

import java.util.HashMap;

public class TrackSelectionView {
    public final HashMap r = new HashMap();
    public View o;
    public View p;
    public boolean v;

    public void a() {}
}
