/*
 * Handles the history screen's back, clear and search clicks, each chosen by a fixed mode. Clear
 * and search both call loadHistory with the activity's refer code and its stored searchQuery, so
 * that field is set before each call.
 */
package app.wallet.addbalance;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {

    public final int mode;
    public final AddBalanceHistoryActivity activity;

    public HistoryClickListener(AddBalanceHistoryActivity addBalanceHistoryActivity, int mode) {
        this.mode = mode;
        this.activity = addBalanceHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The text box and the stored searchQuery are both cleared, so the reload asks
                // for the full history.
                activity.searchEdit.setText("");
                activity.searchQuery = "";

                activity.loadHistory(activity.referCode, activity.searchQuery);
                return;
            default:
                // The text is trimmed so that whitespace alone counts as empty and shows the
                // prompt instead of sending a search.
                activity.searchQuery = activity.searchEdit.getText().toString().trim();

                if (!activity.searchQuery.isEmpty()) {
                    activity.loadHistory(activity.referCode, activity.searchQuery);
                    return;
                } else {
                    Toast.makeText(activity, "Please give mobile or trx_id", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
