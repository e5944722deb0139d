/*
 * Click listener for the withdrawal history screen, chosen by an action code: 0 closes the
 * activity, 1 to 3 switch the status filter and reload the list, and any other code runs a text
 * search. Each reload goes through the activity's loadWithdrawHistory with its refer code and
 * balance type.
 */
package app.wallet.withdraw;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawHistoryActivity activity;

    public HistoryClickListener(WithdrawHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.finish();
            }
            case 1 -> {
                // The filter is stored on the activity before reloading so that a later search
                // reuses it; no search term is passed for a filter change.
                activity.statusFilter = "reject";
                activity.highlightStatus("reject");
                activity.loadWithdrawHistory(activity.referCode, activity.statusFilter, null, activity.balanceType);
            }
            case 2 -> {
                activity.statusFilter = "pending";
                activity.highlightStatus("pending");
                activity.loadWithdrawHistory(activity.referCode, activity.statusFilter, null, activity.balanceType);
            }
            case 3 -> {
                activity.statusFilter = "approve";
                activity.highlightStatus("approve");
                activity.loadWithdrawHistory(activity.referCode, activity.statusFilter, null, activity.balanceType);
            }
            default -> {
                // Whitespace is trimmed first, so an input of only spaces counts as empty and
                // shows the toast instead of searching.
                String searchTxt = activity.searchInput.getText().toString().trim();
                if (!searchTxt.isEmpty()) activity.loadWithdrawHistory(activity.referCode, activity.statusFilter, searchTxt, activity.balanceType);
                else Toast.makeText(activity, activity.getString(R.string.please_enter_a_search_term), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
