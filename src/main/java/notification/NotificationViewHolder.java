package notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.ItemHolder;

/**
 * Row of the notification list. The views are looked up by RecyclerAdapter after construction.
 */
public final class NotificationViewHolder extends ItemHolder {
    public TextView tvTitle;
    public TextView tvBody;
    public TextView tvDate;
    public ImageView ivThumb;
    public CardView cardNotification;

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
