/*
 * Answers the two buttons of the payment screen's dialog: mode 0 only dismisses the dialog, and
 * any other mode dismisses it and closes PaymentWebViewActivity. The dialog is read from the
 * activity's field and skipped when null.
 */
package app.wallet.addbalance;

import android.app.Dialog;
import android.content.DialogInterface;

import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final PaymentWebViewActivity activity;

    public PaymentDialogClickListener(PaymentWebViewActivity paymentWebViewActivity, int mode) {
        this.mode = mode;
        this.activity = paymentWebViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Dialog dialogWindow = activity.dialog;
                if (dialogWindow != null) {
                    dialogWindow.dismiss();
                }
                return;
            default:
                Dialog dialogWindow2 = activity.dialog;
                if (dialogWindow2 != null) {
                    dialogWindow2.dismiss();
                }
                // finish() runs even when no dialog is stored.
                activity.finish();
        }
    }
}
