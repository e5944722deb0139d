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

/**
 * Holds the current cues and one layout holder per cue ever shown. The layouts list only grows.
 */
public final class CueCanvasView extends View implements CueOutput {
    public List cues;
    public float textSizeFraction;
    public final ArrayList layouts;

    public CueCanvasView(Context context, int i) {
        super(context, null);
        this.layouts = new ArrayList();
        this.cues = Collections.EMPTY_LIST;
        // The default text size is 5.33% of the padded view height. A 600 px tall area gives about
        // 32 px.
        this.textSizeFraction = 0.0533f;
    }

    @Override
    public final void setCues(List list, CaptionStyleCompat cueStyle, float f, float f2) {
        this.cues = list;
        this.textSizeFraction = f;
        // Adds holders only for cues beyond the current count. A shorter list keeps the extra
        // holders.
        for (int size = this.layouts.size(); size < list.size(); size++) {
            Context context = getContext();
            common.Holder holder = new common.Holder(1);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
            obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.getFloat(1, 1.0f);
            obtainStyledAttributes.recycle();
            Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setSubpixelText(true);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            paint2.setFilterBitmap(true);
            this.layouts.add(holder);
        }
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing stops when there are no cues, when padding leaves no area, or when the scaled
        // text size is not positive.
        List list = this.cues;
        if (list.isEmpty()) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int width = getWidth() - getPaddingRight();
        int paddingBottom = height - getPaddingBottom();
        if (paddingBottom <= paddingTop || width <= paddingLeft) {
            return;
        }
        float f = this.textSizeFraction;
        // -Float.MAX_VALUE marks an unset size and is passed through unscaled, so it also ends
        // drawing.
        if ((f != -3.4028235E38f ? f * (paddingBottom - paddingTop) : -3.4028235E38f) <= 0.0f) {
            return;
        }
        if (list.size() > 0) {
            list.get(0).getClass();
            rendering.CueRendering.unsupported();
        }
    }
}
