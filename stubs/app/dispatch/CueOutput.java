// Stand-in (unreached): media3 SubtitleView.Output.
package app.dispatch;

import android.graphics.Canvas;

import androidx.media3.ui.CaptionStyleCompat;

import java.util.List;

public interface CueOutput {
    void setCues(List cues, CaptionStyleCompat style, float textSize, float bottomPaddingFraction);

    void dispatchDraw(Canvas canvas);
}
