package app.earning;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

/**
 * mode 0 loads more history when the list is scrolled to the end. Any other mode recomputes
 * scrollbar thumb sizes and positions for i2.j.
 */
public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object target;

    public HistoryScrollListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0:
                // Only downward scrolls can trigger a load.
                if (dy <= 0) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                EranHistoryActivity activity = (EranHistoryActivity) target;
                // Loads when idle, paging is not stopped, and the end is reached, e.g. 5 visible +
                // first 15 >= 20 total.
                if (!activity.isLoading && !activity.hasMoreData && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // Set before fetching so further scroll events don't request the same page
                    // twice.
                    activity.isLoading = true;
                    activity.page++;
                    // Later pages keep the search text of the list, which, as a search does,
                    // drops the stored transactionType.
                    activity.fetchHistory(activity.page, activity.referCode, activity.searchText, activity.searchText.isEmpty() ? activity.transactionType : "");
                }
                break;
            default: {
                i2.j vidScollbar = (i2.j) target;
                int offset = recyclerView.computeHorizontalScrollOffset();
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = vidScollbar.a;
                int range = vidScollbar.s.computeVerticalScrollRange();
                int verticalScrollRange = vidScollbar.r;
                // Scrollable only when content exceeds the visible extent and the extent is at
                // least the minimum.
                vidScollbar.t = range - verticalScrollRange > 0 && verticalScrollRange >= minimumRange;
                int range2 = vidScollbar.s.computeHorizontalScrollRange();
                int horizontalScrollRange = vidScollbar.q;
                vidScollbar.u = range2 - horizontalScrollRange > 0 && horizontalScrollRange >= minimumRange;
                boolean verticalVisible = vidScollbar.t;
                if (verticalVisible || vidScollbar.u) {
                    if (verticalVisible) {
                        float f = (float) verticalScrollRange;
                        // Thumb center, e.g. extent 1000, range 4000, offset 1500: (500 + 1500) *
                        // 1000 / 4000 = 500.
                        vidScollbar.l = (int) (((f / 2.0f) + ((float) verticalScrollOffset)) * f / ((float) range));
                        // Thumb length uses int math, e.g. 1000 * 1000 / 4000 = 250. Extents above
                        // 46340 overflow the product.
                        vidScollbar.k = Math.min(verticalScrollRange, (verticalScrollRange * verticalScrollRange) / range);
                    }
                    if (vidScollbar.u) {
                        float f2 = (float) horizontalScrollRange;
                        vidScollbar.o = (int) (((f2 / 2.0f) + ((float) offset)) * f2 / ((float) range2));
                        vidScollbar.n = Math.min(horizontalScrollRange, (horizontalScrollRange * horizontalScrollRange) / range2);
                    }
                    int state = vidScollbar.v;
                    // Shows the bar only from states 0 or 1. Other states keep their current
                    // state.
                    if (state == 0 || state == 1) {
                        vidScollbar.f(1);
                    }
                } else if (vidScollbar.v != 0) {
                    vidScollbar.f(0);
                }
                break;
            }
        }
    }
}
