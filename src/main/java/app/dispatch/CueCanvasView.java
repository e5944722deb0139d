/*
 * A View that takes subtitle cues through the CueOutput callback, keeps the latest cue list and
 * text-size fraction, and redraws. setCues grows the layouts list so it holds at least one holder
 * per cue, then invalidates, which leads to dispatchDraw. dispatchDraw returns early when there
 * are no cues, when padding leaves no drawing area, or when the derived text size is not positive.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.media3.ui.CaptionStyleCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CueCanvasView extends View implements CueOutput {
    /**
     * Replaced wholesale by setCues; starts as the shared empty list, so dispatchDraw returns at
     * once until cues arrive.
     */
    public List cues;
    /**
     * Fraction of the padded view height used as the text size; setCues overwrites it with its
     * textSize argument.
     */
    public float textSizeFraction;
    /**
     * Only grows: holders are added for new cues and never removed when fewer cues arrive.
     */
    public final ArrayList layouts;

    public CueCanvasView(Context context, int unused) {
        super(context, null);
        this.layouts = new ArrayList();
        this.cues = Collections.EMPTY_LIST;
        // Default fraction of 0.0533 gives 53.3 px of text for a padded height of 1000 px.
        this.textSizeFraction = 0.0533f;
    }

    @Override
    public final void setCues(List cues, CaptionStyleCompat cueStyle, float textSize, float bottomPaddingFraction) {
        this.cues = cues;
        this.textSizeFraction = textSize;
        // Starts from the current holder count, so only missing holders are added: 2 existing
        // holders and 5 cues add 3; 5 holders and 2 cues add none.
        for (int size = this.layouts.size(); size < cues.size(); size++) {
            Context context = getContext();
            common.Holder holder = new common.Holder(1);
            TypedArray attributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
            attributes.getDimensionPixelSize(0, 0);
            attributes.getFloat(1, 1.0f);
            attributes.recycle();
            Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setSubpixelText(true);
            Paint windowPaint = new Paint();
            windowPaint.setAntiAlias(true);
            windowPaint.setStyle(Paint.Style.FILL);
            Paint bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setFilterBitmap(true);
            this.layouts.add(holder);
        }
        // Schedules a redraw so dispatchDraw sees the new cues and fraction.
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        List cues = this.cues;
        if (cues.isEmpty()) {
            return;
        }
        int height = getHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = height - getPaddingBottom();
        // Padding larger than the view leaves an empty or inverted box, so nothing is drawn.
        if (bottom <= top || right <= left) {
            return;
        }
        float fraction = this.textSizeFraction;
        // Text size is the fraction times the padded height, with -Float.MAX_VALUE passed through
        // unchanged; for example 0.0533 × 600 = 31.98 continues, while a fraction of 0 gives 0 and
        // returns.
        if ((fraction != -Float.MAX_VALUE ? fraction * (bottom - top) : -Float.MAX_VALUE) <= 0.0f) {
            return;
        }
        if (cues.size() > 0) {
            cues.get(0).getClass();
            rendering.CueRendering.unsupported();
        }
    }
}
