/*
 * Base for back-press handlers. handleBackPress completes a pending back action through the
 * attached dispatcher, then sends it to the screen stored in the pending entry. A press is
 * delivered only when this callback is the one the dispatcher recorded and its state field is -1.
 * The pending state is cleared before the screen handles the press, and a state update is
 * published afterwards. After an attached press, the callback is always left disabled.
 */
package app.navigation;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import app.fragments.MoreFragment;
import app.wallet.addbalance.PaymentDialogClickListener;

import app.navigation.e_2;
import app.navigation.f_2;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

import d.c0_2;
import d.e0_2;
import d.h0_2;

import l1.l0;

import qf.s_2;

import za.n_2;

public abstract class BackPressCallback {
    /**
     * Must be set before handleBackPress is called; while it is null, a press only reports that
     * the input is not attached.
     */
    public n_2 dispatcher;
    public boolean enabled;

    public final void handleBackPress() {
        n_2 dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (!this.enabled) {
                // A disabled callback is first passed to dispatcher.j, before the pending state is
                // read.
                dispatcher.j(this, null);
            }
            e_2 backPressDispatcher = (e_2) dispatcher.b;
            e0_2 callback = (e0_2) dispatcher.a_3;

            // If another callback is recorded, or the state is not -1, delivery is skipped, but
            // enabled is still cleared below.
            if (this.equals(backPressDispatcher.l) && -1 == backPressDispatcher.b) {
                c0_2 current = (c0_2) backPressDispatcher.k;
                if (current == null) {
                    current = backPressDispatcher.i(-1);
                }
                // These fields are reset before dispatch, so the same pending press cannot be
                // delivered a second time.
                backPressDispatcher.k = null;
                backPressDispatcher.b = 0;
                backPressDispatcher.l = null;
                // With no entry to deliver to, the runnable reached through the callback object
                // runs instead.
                if (current == null) {
                    ((h0_2) callback.p).a.run();
                } else {
                    l1.e0_2 entry = current.d;
                    int screen = entry.d;
                    // entry.d selects the kind of receiver, and entry.e is cast to match it; a
                    // mismatched pair throws ClassCastException.
                    switch (screen) {
                        case 1:
                            LoginActivity loginScreen = ((LoginActivity) entry.e);
                            loginScreen.exitOnDoubleBack();
                            break;
                        case 2:
                            PaymentWebViewActivity webScreen = ((PaymentWebViewActivity) entry.e);
                            if (webScreen.webView.canGoBack()) {
                                webScreen.webView.goBack();
                            } else {
                                // Once the web view has no page to go back to, a non-cancelable
                                // dialog forces a Yes or No choice. The listener's second
                                // argument, 0 or 1, tells the two buttons apart.
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(webScreen);
                                alertDialog.setTitle(R.string.payment_cancel)
                                        .setCancelable(false)
                                        .setNegativeButton(R.string.No, new PaymentDialogClickListener(webScreen, 0))
                                        .setPositiveButton(R.string.Yes, new PaymentDialogClickListener(webScreen, 1));
                                webScreen.dialog = alertDialog.create();
                                webScreen.dialog.show();
                            }
                            break;
                        case 0:
                            l0 fragmentManager = (l0) entry.e;
                            fragmentManager.y(true);

                            if (fragmentManager.h.b) {
                                fragmentManager.P();
                            } else {
                                fragmentManager.g.c.a();
                            }
                            break;
                        default:
                            MainActivity activity = (MainActivity) entry.e;
                            Fragment fragmentById = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                            // The MoreFragment web view takes the press only when it exists and
                            // has back history; in every other case the exit dialog is shown.
                            if ((!(fragmentById instanceof MoreFragment)) ||
                                    (((MoreFragment) fragmentById).webView == null) ||
                                    !((MoreFragment) fragmentById).webView.canGoBack()) {
                                activity.showExitDialog();
                            } else {
                                ((MoreFragment) fragmentById).webView.goBack();
                            }
                            break;
                    }
                }
                // Runs after every delivered press, including the fallback runnable path.
                s_2 stateFlow = (s_2) backPressDispatcher.f;
                stateFlow.e(null, f_2.b);
            }
            this.enabled = false;
        } else {
            hg.g_2.m("This input is not added to any dispatcher.");
        }
    }

    /**
     * Does nothing, and in particular does not change the enabled field.
     */
    public void setEnabled(boolean enabled) {}
}
