/*
 * Routes a back press by an integer code and casts the stored target to the matching activity.
 * Code 1 hands it to LoginActivity's double-back exit, code 2 steps back through the payment
 * WebView or asks before cancelling, and every other code goes to onMainBack. onMainBack is static
 * so navigation.BackCallback can share the same main-screen rule. The target must be the class its
 * code names, or the cast throws ClassCastException.
 */
package backpress;

import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.fragments.MoreFragment;
import app.wallet.addbalance.PaymentDialogClickListener;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

/**
 * The screens' back-press callbacks, one class picked by code: 1 login, 2 payment web view, any
 * other (3) the main screen.
 */
public class BackPressCallback extends OnBackPressedCallback {
    public final Object target;
    public final int code;

    public BackPressCallback(Object target, int code) {
        // Registered enabled, so this callback takes every back press while it is added to a
        // dispatcher.
        super(true);
        this.target = target;
        this.code = code;
    }

    @Override
    public void handleOnBackPressed() {
        switch (code) {
            case 1:
                ((LoginActivity) target).exitOnDoubleBack();
                break;
            case 2: {
                PaymentWebViewActivity webScreen = (PaymentWebViewActivity) target;
                // The page history is used first; once it is exhausted the user must confirm
                // cancelling the payment.
                if (webScreen.webView.canGoBack()) {
                    webScreen.webView.goBack();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(webScreen);
                    // Not cancelable, so the dialog closes only through one of its two buttons:
                    // listener 0 for No, listener 1 for Yes.
                    alertDialog.setTitle(R.string.payment_cancel)
                            .setCancelable(false)
                            .setNegativeButton(R.string.No, new PaymentDialogClickListener(webScreen, 0))
                            .setPositiveButton(R.string.Yes, new PaymentDialogClickListener(webScreen, 1));
                    // The built dialog is stored on the activity's dialog field before showing,
                    // replacing any earlier reference.
                    webScreen.dialog = alertDialog.create();
                    webScreen.dialog.show();
                }
                break;
            }
            default:
                onMainBack((MainActivity) target);
                break;
        }
    }

    /**
     * A MoreFragment whose web view can go back handles the press itself; otherwise the exit
     * dialog is shown.
     */
    public static void onMainBack(MainActivity activity) {
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Any other fragment, a MoreFragment whose web view is still null, and one already at the
        // start of its history all get the exit dialog. The null check comes before canGoBack so
        // it cannot throw.
        if (!(current instanceof MoreFragment)
                || ((MoreFragment) current).webView == null
                || !((MoreFragment) current).webView.canGoBack()) {
            activity.showExitDialog();
        } else {
            ((MoreFragment) current).webView.goBack();
        }
    }
}
