// Stand-in: androidx.appcompat.app.AlertDialog under another name (the dialog a DialogBuilder creates).
package dialog;

import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class BuiltDialog {
    public final AlertDialog dialog;

    public BuiltDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final Window getWindow() {
        return dialog.getWindow();
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
