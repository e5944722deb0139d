// Stand-in (unreached): media3 PlayerControlView's setting view holder.
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsItemViewHolder extends RecyclerView.ViewHolder {
    public SettingsItemViewHolder(View itemView) {
        super(itemView);
    }
}
