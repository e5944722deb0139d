// Stand-in: androidx.appcompat.app.AlertDialog.Builder under another name; params = its AlertParams (P).
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.positiveButtonText != null) {
            setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return super.create();
    }
}
