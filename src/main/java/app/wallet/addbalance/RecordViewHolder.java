package app.wallet.addbalance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import i2.y0_2;

/**
 * Holds the row views. The constructor assigns none of them, so they stay null until set.
 */
public final class RecordViewHolder extends y0_2 {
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
