/*
 * Dismisses the dialog whichever button index `which` is. `action` is never read, so one class
 * serves every close-only button.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog, e.g. "Close" of the device list or "No Thanks" of the
 * notification-permission dialog. action is kept for the caller's bookkeeping.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogCloseListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
