/*
 * Maps the back, previous and next buttons on the history screen to finishing the activity or
 * moving one page. Action 0 is back, 1 is previous, and any other value is next.
 */
package app.historyui;

import android.view.View;

import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;

public final class HistoryNavListener implements View.OnClickListener {
    public final SocialMarketingHistoryActivity activity;
    public final int action;

    public HistoryNavListener(SocialMarketingHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        SocialMarketingHistoryActivity activity = this.activity;
        switch (action) {
            case 0: // back
                activity.finish();
                break;
            case 1: // prev page
                // page stays within 1..totalPages, and loadHistory runs only when the page moves;
                // with totalPages 0, next does nothing.
                if (activity.page > 1) {
                    activity.page--;
                    activity.loadHistory();
                }
                break;
            default: // next page
                if (activity.page < activity.totalPages) {
                    activity.page++;
                    activity.loadHistory();
                }
                break;
        }
    }
}
