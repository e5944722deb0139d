/*
 * Reacts to RecyclerView scrolling in one of two ways, chosen by mode. Mode 0 loads the next
 * history page when the list is scrolled down to its last item. It is guarded by the activity's
 * isLoading and isLastPage flags. Any other mode uses the view's scroll offsets and ranges to
 * recompute boolean flags and sizes stored on an i2.j target, then calls its f() depending on its
 * v state.
 */
package app.earning;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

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
                // Upward or zero scrolls never trigger loading.
                if (dy <= 0) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                EranHistoryActivity activity = (EranHistoryActivity) target;
                // The last item is in view when visible count plus first position reaches the
                // total: 8 visible from position 12 with 20 items gives 20, which triggers a load.
                // A negative first position, as with an empty list, is excluded.
                if (!activity.isLoading && !activity.isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // isLoading is set before the request so later scroll events do not start a
                    // second one. HistoryResponseHandler clears it.
                    activity.isLoading = true;
                    activity.page++;
                    // Later pages keep the search text of the list, which, as a search does,
                    // drops the stored transactionType.
                    activity.fetchHistory(activity.page, activity.referCode, activity.searchText, activity.searchText.isEmpty() ? activity.transactionType : "");
                }
                break;
            default: {
                i2.j scroller = (i2.j) target;
                int offset = recyclerView.computeHorizontalScrollOffset();
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = scroller.a;
                int range = scroller.s.computeVerticalScrollRange();
                int verticalScrollRange = scroller.r;
                // t is true only when the content range exceeds verticalScrollRange and that range
                // is at least minimumRange. u follows the same rule horizontally.
                scroller.t = range - verticalScrollRange > 0 && verticalScrollRange >= minimumRange;
                int range2 = scroller.s.computeHorizontalScrollRange();
                int horizontalScrollRange = scroller.q;
                scroller.u = range2 - horizontalScrollRange > 0 && horizontalScrollRange >= minimumRange;
                boolean verticalVisible = scroller.t;
                if (verticalVisible || scroller.u) {
                    if (verticalVisible) {
                        float verticalExtent = (float) verticalScrollRange;
                        // With verticalScrollRange 1000, offset 500 and range 4000, l becomes (500
                        // + 500) * 1000 / 4000 = 250. k becomes min(1000, 1000 * 1000 / 4000) =
                        // 250.
                        scroller.l = (int) (((verticalExtent / 2.0f) + ((float) verticalScrollOffset)) * verticalExtent / ((float) range));
                        scroller.k = Math.min(verticalScrollRange, (verticalScrollRange * verticalScrollRange) / range);
                    }
                    if (scroller.u) {
                        float horizontalExtent = (float) horizontalScrollRange;
                        scroller.o = (int) (((horizontalExtent / 2.0f) + ((float) offset)) * horizontalExtent / ((float) range2));
                        scroller.n = Math.min(horizontalScrollRange, (horizontalScrollRange * horizontalScrollRange) / range2);
                    }
                    int state = scroller.v;
                    // f(1) is called from states 0 and 1 only. When neither flag holds, f(0) is
                    // called unless v is already 0.
                    if (state == 0 || state == 1) {
                        scroller.f(1);
                    }
                } else if (scroller.v != 0) {
                    scroller.f(0);
                }
                break;
            }
        }
    }
}
