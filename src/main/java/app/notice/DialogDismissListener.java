/*
 * Dismisses the dialog given at construction, not the clicked view's own. `action` is stored but
 * never read, so every close button behaves alike.
 */
package app.notice;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a notice dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
