/*
 * ViewHolder whose view fields start null, because the constructor only stores the row view. The
 * adapter must assign them from itemView before it binds any data.
 */
package notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the notification list. The views are looked up by RecyclerAdapter after construction.
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvBody;
    public TextView tvDate;
    public ImageView ivThumb;
    public CardView cardNotification;

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
