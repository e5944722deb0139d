// Stand-in (unreached): media3 PlayerControlViewLayoutManager.
package app.dispatch;

import android.animation.Animator;
import android.view.View;

public class ControlsLayout {
    public View root;
    public View centerView;
    public View leadingView;
    public View trailingView;
    public View barView;
    public Animator overflowShowAnimator;
    public Animator overflowHideAnimator;
    public boolean compactMode;

    /**
     * Always 0 here; media3 adds the view's width to its horizontal margins.
     */
    public static int widthWithMargins(View view) {
        return 0;
    }

    public void hide() {}
}
