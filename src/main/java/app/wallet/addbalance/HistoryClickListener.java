package app.wallet.addbalance;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceHistoryActivity;

/**
 * Modes: 0 closes the history screen, 1 clears the search box and reloads, any other value runs a
 * search.
 */
public final class HistoryClickListener implements View.OnClickListener {

    public final int mode;
    public final AddBalanceHistoryActivity activity;

    public HistoryClickListener(AddBalanceHistoryActivity addBalanceHistoryActivity, int i) {
        this.mode = i;
        this.activity = addBalanceHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        String query;

        switch (this.mode) {
            case 0:
                AddBalanceHistoryActivity activity = this.activity;
                activity.finish();
                return;
            case 1:
                AddBalanceHistoryActivity activity2 = this.activity;
                // The text box and the stored searchQuery are both cleared, so the reload asks
                // for the full history.
                activity2.searchEdit.setText("");
                activity2.searchQuery = "";
                query = activity2.searchQuery;

                activity2.loadHistory(activity2.referCode, query);
                return;
            default:
                AddBalanceHistoryActivity activity3 = this.activity;
                // Input is trimmed, so a query of only spaces counts as empty and no request is
                // made.
                activity3.searchQuery = activity3.searchEdit.getText().toString().trim();

                if (!activity3.searchQuery.isEmpty()) {
                    activity3.loadHistory(activity3.referCode, activity3.searchQuery);
                    return;
                } else {
                    Toast.makeText(activity3, "Please give mobile or trx_id", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
