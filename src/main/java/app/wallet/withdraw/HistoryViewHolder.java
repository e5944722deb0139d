package app.wallet.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ListItemHolder;

/**
 * Fields start null; the constructor does not look up the views, so they are set after
 * construction.
 */
public final class HistoryViewHolder extends ListItemHolder {
    public ImageView iconView;
    public TextView titleText;
    public TextView messageText;
    public TextView dateText;
    public TextView methodText;
    public TextView numberText;
    public TextView referenceText;
    public TextView statusText;
    public TextView amountText;

    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
