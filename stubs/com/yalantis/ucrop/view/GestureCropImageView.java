// Stand-in (unreached): uCrop's GestureCropImageView.
package com.yalantis.ucrop.view;

import android.graphics.RectF;

public class GestureCropImageView {
    public RectF G;

    /**
     * This is always 0 in this stub, as are the max and min scales; uCrop returns the image's real
     * scales.
     */
    public float getCurrentScale() {
        return 0f;
    }

    public float getMaxScale() {
        return 0f;
    }

    public float getMinScale() {
        return 0f;
    }

    public void f() {}

    public void h(float deltaScale, float px, float py) {}

    public void i(float scale, float centerX, float centerY) {}

    public void setImageToWrapCropBounds(boolean animate) {}
}
