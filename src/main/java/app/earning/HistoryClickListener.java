/*
 * Handles three click actions on the history screen, chosen by action. 0 closes the screen, 1
 * reloads the list from page 1 with the stored transactionType, and any other value searches with
 * the typed text. Both reload paths reset paging and clear the shared list before calling
 * fetchHistory. Both do nothing while referCode is null.
 */
package app.earning;

import android.view.View;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final EranHistoryActivity activity;

    public HistoryClickListener(EranHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                String referCode = activity.referCode;
                if (referCode != null) {
                    String type = activity.transactionType;
                    if (type == null) {
                        // A missing type is sent as an empty string.
                        type = "";
                    }
                    activity.page = 1;
                    activity.searchText = "";
                    // Paging restarts from page 1. isLastPage false lets HistoryScrollListener
                    // request further pages again. The list is cleared and the adapter notified
                    // before the fetch.
                    activity.isLastPage = false;
                    activity.transactions.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.fetchHistory(activity.page, referCode, "", type);
                }
                return;
            default:
                // trim() drops surrounding spaces, so "  abc " searches for abc.
                String search = activity.searchEditText.getText().toString().trim();
                String searchReferCode = activity.referCode;
                if (searchReferCode != null) {
                    activity.page = 1;
                    activity.searchText = search;
                    activity.isLastPage = false;
                    activity.transactions.clear();
                    activity.adapter.notifyDataSetChanged();
                    // A search always sends an empty type, so it ignores transactionType.
                    activity.fetchHistory(activity.page, searchReferCode, search, "");
                }
                return;
        }
    }
}
