// Stand-in (unreached): the view holder of a service card row (HistoryAdapter mode 1).
package app.smm.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView priceText;

    public ServiceItemViewHolder(View view) {
        super(view);
    }
}
