/*
 * Caches the views of one earning transaction row so HistoryAdapter can fill them on each bind and
 * attach copy and detail listeners without repeated lookups.
 */
package app.earning;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are assigned by HistoryAdapter.onCreateViewHolder in mode 0, and every field is null until
 * then.
 */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public TextView transactionId;
    public TextView transactionDate;
    public TextView transactionType;
    public TextView amount;
    public TextView status;
    /**
     * ActionClickListener kind 0 reads transactionId from this holder when this icon is tapped.
     */
    public ImageView copyButton;
    public RelativeLayout transactionRow;
    public TextView bonusFrom;
    public ImageView seeMoreButton;

    public TransactionViewHolder(View itemView) {
        super(itemView);
    }
}
