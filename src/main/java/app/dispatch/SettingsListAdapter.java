/*
 * RecyclerView adapter that shows a settings popup's items as text rows inflated from one layout.
 * Whenever the item list is non-empty, the count is one more than its size; position 0 gets no
 * text, and each later position shows items.get(position - 1). Both kinds bind through bindItem,
 * and only kind 1 writes text.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.lanlenix.smm_work.R;

import java.util.ArrayList;
import java.util.List;

public final class SettingsListAdapter extends RecyclerView.Adapter<SettingsItemViewHolder> {
    public final int kind;
    public final SettingsPopup host;
    public List items = new ArrayList<>();

    public SettingsListAdapter(SettingsPopup settingsPopup, int kind) {
        this.kind = kind;
        this.host = settingsPopup;
    }

    @Override
    public final int getItemCount() {
        // For example, three items give a count of 4 (positions 0 to 3), and an empty list gives
        // 0, so no lone first row appears.
        if (items.isEmpty()) {
            return 0;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public final SettingsItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
        return new SettingsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsItemViewHolder holder, int position) {
        switch (kind) {
            case 1:
                bindItem(holder, position);
                return;
            default:
                bindItem(holder, position);
                return;
        }
    }

    public void bindItem(SettingsItemViewHolder holder, int position) {
        switch (kind) {
            case 1: {
                float[] optionValues = SettingsPopup.OPTION_VALUES;
                // position 0 is the header row, items start at 1
                if (position > 0) {
                    // Checks.requireItem runs on the item before String.valueOf turns it into the
                    // row's exo_text.
                    Checks.requireItem(items.get(position - 1));
                    ((TextView) holder.itemView.findViewById(R.id.exo_text)).setText(String.valueOf(items.get(position - 1)));
                    return;
                }
                return;
            }
            // Other kinds bind nothing, so their rows keep whatever the inflated layout or a
            // recycled holder already shows.
            default: {
                float[] optionValues = SettingsPopup.OPTION_VALUES;
                return;
            }
        }
    }

}
