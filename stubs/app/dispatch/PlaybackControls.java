// Stand-in (unreached): media3 PlayerControlView (progress parts).
package app.dispatch;

import android.widget.TextView;

import java.util.Formatter;

public class PlaybackControls {
    public TimeBarView timeBar;
    public TextView positionView;
    public boolean attached;
    public boolean scrubbing;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public Runnable progressUpdater;

    /**
     * Always false here; PlayerControlView reports whether it is shown.
     */
    public boolean isVisible() {
        return false;
    }

    public boolean removeCallbacks(Runnable action) {
        return false;
    }
}
