/*
 * Listener tied to a settings popup: its click handler does nothing, and when the popup window is
 * dismissed it hides the popup's controls only if hideOnDismiss is set.
 */
package app.dispatch;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissHandler implements View.OnClickListener, PopupWindow.OnDismissListener {
   public final SettingsPopup owner;

   public PopupDismissHandler(SettingsPopup owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
   }

   @Override
   public final void onDismiss() {
      SettingsPopup popup = this.owner;
      if (popup.hideOnDismiss) {
         popup.controls.hide();
      }
   }
}
