/*
 * Holds the views of one withdrawal history row for a RecyclerView. The constructor only passes
 * the item view to the superclass, so every view field stays null until it is assigned after
 * construction.
 */
package app.wallet.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView copyBtn;
    public TextView tvWithdrawId;
    public TextView tvComment;
    public TextView tvRequestAt;
    public TextView tvMethod;
    public TextView tvWithdrawalNumber;
    public TextView tvTrxId;
    public TextView tvStatus;
    public TextView tvAmount;

    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
