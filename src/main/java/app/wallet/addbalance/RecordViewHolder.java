package app.wallet.addbalance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row views. The constructor assigns none of them, so they stay null until set.
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView referText;
    public TextView amountText;
    public TextView statusText;
    public TextView dateText;
    public ImageView iconImage;
    public ImageView avatarImage;

    public RecordViewHolder(View view) {
        super(view);
    }
}
