package search;

import androidx.appcompat.widget.SearchView;

import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;

/**
 * Search box of the order history: a submitted query reloads page 1 with it; clearing the box
 * reloads without it.
 */
public final class SearchListener implements SearchView.OnQueryTextListener {
    public final SocialMarketingHistoryActivity activity;

    public SearchListener(SocialMarketingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The trimmed query is stored and page is reset to 1, so the reload starts from the first
        // page; returning true tells the SearchView the submit was handled.
        activity.searchQuery = query.trim();
        activity.page = 1;
        activity.loadHistory();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Reloads only when the box is emptied while a query is active; typing alone waits for
        // submit. searchQuery must not be null here, and returning false keeps the SearchView's
        // default handling.
        if (newText.isEmpty() && !activity.searchQuery.isEmpty()) {
            activity.searchQuery = "";
            activity.page = 1;
            activity.loadHistory();
        }
        return false;
    }
}
