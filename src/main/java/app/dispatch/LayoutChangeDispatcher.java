/*
 * Routes layout-change callbacks from several views through one listener, with the handler chosen
 * by the kind fixed at construction. Kind 0 repositions a showing settings popup, 1 decides
 * whether a controls layout uses compact mode, 2 schedules carousel work after a resize, and any
 * other kind refreshes a badge's drawing bounds. Follow-up work in kinds 1 and 2 is posted to the
 * view instead of running inside the layout pass.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ismaeldivita.chipnavigation.view.BadgeImageView;

import badges.BadgeRenderer;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

   public final int kind;

   public final Object target;

   public LayoutChangeDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch (kind) {
         case 0: {
            SettingsPopup popup = (SettingsPopup) target;
            int margin = popup.popupMargin;
            PopupWindow popupWindow = popup.popupWindow;
            // The popup moves only on real resizes while it is showing.
            if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                popup.resizePopup();
                // With popup width 400, window width 300 and margin 10, x is 90; a window 200 high
                // gives y of -210. The two -1 values keep the window's current size.
                popupWindow.update(view, popup.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                return;
            }
            return;
         }
         case 1: {
            ControlsLayout layout = (ControlsLayout) target;
            View root = layout.root;
            // Available space is the root's size minus its padding on each axis.
            int width = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
            int height = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
            View centerView = layout.centerView;
            // Center sizes include the view's margins but not its own padding, and a missing
            // center view counts as 0.
            int centerFullWidth = ControlsLayout.widthWithMargins(centerView);
            int horizontalPadding = centerView != null ? centerView.getPaddingRight() + centerView.getPaddingLeft() : 0;
            int centerWidth = centerFullWidth - horizontalPadding;
            int centerHeight;
            if (centerView == null) {
                centerHeight = 0;
            } else {
                centerHeight = centerView.getHeight();
                ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    centerHeight += ((ViewGroup.MarginLayoutParams) layoutParams).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                }
            }
            int verticalPadding = centerView != null ? centerView.getPaddingBottom() + centerView.getPaddingTop() : 0;
            int centerContentHeight = centerHeight - verticalPadding;
            int leadingWidth = ControlsLayout.widthWithMargins(layout.leadingView);
            // The width needed is the larger of the center content and the leading and trailing
            // views side by side.
            int max = Math.max(centerWidth, ControlsLayout.widthWithMargins(layout.trailingView) + leadingWidth);
            View barView = layout.barView;
            int barHeight;
            if (barView == null) {
                barHeight = 0;
            } else {
                barHeight = barView.getHeight();
                ViewGroup.LayoutParams layoutParams2 = barView.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    barHeight += ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                }
            }
            // compact when the content does not fit next to the bars
            boolean compact = !(width > max && height > barHeight * 2 + centerContentHeight);
            // For example, width 500 against max 400 with height 300, bars of 80 and center 100
            // gives 500 > 400 and 300 > 260, so the layout is not compact; at height 250 it is.
            // The mode is written and a task posted only when the mode flips.
            if (layout.compactMode != compact) {
                layout.compactMode = compact;
                view.post(new LayoutUpdateTask(layout, 1));
            }
            boolean widthChanged = right - left != oldRight - oldLeft;
            // In full mode any width change also posts task 2, even when the mode did not flip;
            // compact mode ignores width changes.
            if (!layout.compactMode && widthChanged) {
                view.post(new LayoutUpdateTask(layout, 2));
                return;
            }
            return;
         }
         case 2: {
            CarouselLayoutManager manager = (CarouselLayoutManager) target;
            // Only a change in width or height posts the carousel task; a move that keeps the same
            // size is ignored.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                view.post(new DeferredTask(14, manager));
                return;
            }
            return;
         }
         default: {
            BadgeImageView badgeView = (BadgeImageView) target;
            // Only when visible; a hidden badge does not update its bounds.
            if (badgeView.getVisibility() == View.VISIBLE) {
                BadgeRenderer renderer = badgeView.r;
                // A fresh Rect receives the badge's drawing rectangle and is handed to its
                // renderer.
                Rect rect = new Rect();
                badgeView.getDrawingRect(rect);
                renderer.updateBounds(rect);
                return;
            }
            return;
         }
      }
   }
}
