// Stand-in (unreached): media3 PlayerControlView's sub-setting view holder.
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsEntryViewHolder extends RecyclerView.ViewHolder {
    public SettingsPopup owner;
    public RecyclerView r;
    public RecyclerView.Adapter s;

    public SettingsEntryViewHolder(View itemView) {
        super(itemView);
    }
}
