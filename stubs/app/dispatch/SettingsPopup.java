// Stand-in (unreached): media3 PlayerControlView (settings popup parts).
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsPopup {
    public static float[] OPTION_VALUES;

    public boolean expanded;
    public View anchorView;
    public OptionsAdapter optionsAdapter;
    public SettingsListAdapter subSettingsAdapter;
    public PopupWindow popupWindow;
    public int popupMargin;
    public boolean hideOnDismiss;
    public ControlsLayout controls;

    /**
     * getContext gives null and getWidth gives 0 here, unlike media3's PlayerControlView, a
     * laid-out View with a real context.
     */
    public Context getContext() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public void setExpanded(boolean expanded) {}

    public void showMenu(RecyclerView.Adapter adapter, View anchor) {}

    public void resizePopup() {}
}
