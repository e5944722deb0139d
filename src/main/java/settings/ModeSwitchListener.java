/*
 * Toggle listener for the withdraw history: checked means credit and unchecked means main. It
 * stores the choice in the activity's balanceType and reloads through loadWithdrawHistory with the
 * current refer code and status filter.
 */
package settings;

import android.widget.CompoundButton;

import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

/**
 * Switch of the withdraw history between the main and the credit balance: the chosen balance
 * type is kept in the activity's balanceType (sent as balance_type) and the list reloads.
 */
public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawHistoryActivity activity;
    public final int mode;

    public ModeSwitchListener(WithdrawHistoryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.balanceType = isChecked ? "credit" : "main";
        // The third argument is always null from this listener.
        activity.loadWithdrawHistory(activity.referCode, activity.statusFilter, null, activity.balanceType);
    }
}
