package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog. action is kept for the caller's bookkeeping.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
