/*
 * Holds references to the views of one history row for a RecyclerView adapter; the constructor
 * assigns none of them, so each stays null until set by whoever creates the holder.
 */
package app.wallet.addbalance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public TextView reasonText;
    public TextView creditText;
    public TextView statusText;
    public TextView trxIdText;
    public TextView dateText;
    public TextView senderText;
    public ImageView iconImage;
    public ImageView copyButton;

    public RecordViewHolder(View view) {
        super(view);
    }
}
