/*
 * Static wrappers around single platform calls on Window, RenderNode and CoordinatorLayout.
 * Callers create the named offscreen layer nodes here and then size, position and set alpha on
 * them through the other helpers. The two contrast helpers differ: the navigation bar's contrast
 * is enforced, the status bar's is not.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanlenix.smm_work.R;

public abstract class CompatHelpers {

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static RenderNode createMainLayerNode() {
        // The "main" and "shadow" debug names are the only difference between the two layer nodes
        // created here.
        return new RenderNode("OffscreenLayer.main");
    }

    public static void setLayerAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    /**
     * Anchors the node at the origin and gives it the width and height.
     */
    public static void setLayerSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setLayerPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void relaxStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attrs, TypedArray attributes) {
        // Uses the app's coordinatorLayoutStyle attribute as the default style attribute and 0 as
        // the default style resource when recording where the layout's attribute values came from.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, attributes, R.attr.coordinatorLayoutStyle, 0);
    }

    public static RenderNode createShadowLayerNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // Marking content as overlapping makes an alpha below 1 apply to the node as one
        // composited layer rather than to each draw separately.
        renderNode.setHasOverlappingRendering(true);
    }
}
