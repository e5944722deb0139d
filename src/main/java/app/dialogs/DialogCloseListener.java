package app.dialogs;

import android.content.DialogInterface;

/**
 * Dialog button that closes the dialog, e.g. "Close" of the device list.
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
