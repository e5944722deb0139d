// Stand-in (unreached): media3 SubtitleView.Output.
package app.dispatch;

import android.graphics.Canvas;

import java.util.List;

public interface CueOutput {
    void setCues(List cues, CueStyle style, float textSize, float bottomPaddingFraction);

    void dispatchDraw(Canvas canvas);
}
