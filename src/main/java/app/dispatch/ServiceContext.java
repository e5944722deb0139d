/*
 * One adapter class serves two lists, and the type of `callback` decides both the row layout and
 * the binding. A `ServiceCallback` means device rows with a remove button; anything else means
 * service tiles. `context`, `items` and `callback` are public fields set after construction and
 * must be filled before the adapter is attached. `items` is a raw list, so its elements must match
 * the callback kind, because binding casts each item.
 */
package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ServiceCallback;
import app.device.DeviceInfo;
import app.earning.ActionClickListener;

import com.lanlenix.smm_work.R;

import java.util.ArrayList;

import services.ServiceSelection;

/**
 * List adapter shared by the device list (callback is a ServiceCallback, items are DeviceInfo)
 * and the home service grid (callback is a ResponseCallback, items are ServiceSelection).
 */
public final class ServiceContext extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList items;
    public Object callback;

    /** Row holder; the rows are read through itemView. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // `items` must not be null here, since the RecyclerView calls this as soon as the adapter
        // is attached.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so the callback picks one layout for every row.
        int layout = callback instanceof ServiceCallback ? R.layout.item_device : R.layout.item_service_card;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RowHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        Object item = items.get(position);
        // Must use the same test as `onCreateViewHolder`, so that the ids looked up below exist in
        // the inflated row.
        if (callback instanceof ServiceCallback) {
            // The remove button's lambda captures this bound position. `removeDevice` calls
            // `notifyDataSetChanged`, which rebinds every row, so the captured positions are
            // refreshed after each removal.
            DeviceInfo device = (DeviceInfo) item;
            ((TextView) row.findViewById(R.id.tvDeviceName)).setText(device.deviceName);
            ((TextView) row.findViewById(R.id.tvAndroidVersion)).setText(device.androidVersion);
            ((TextView) row.findViewById(R.id.tvLastLogin)).setText(device.lastLogin);
            // Removes this row's device.
            row.findViewById(R.id.btnRemoveDevice).setOnClickListener(
                    v -> ((ServiceCallback) callback).removeDevice(position));
        } else {
            ServiceSelection selection = (ServiceSelection) item;
            ((TextView) row.findViewById(R.id.tvServiceName)).setText(selection.name);
            // The whole tile is clickable. The listener receives this adapter, the selection and
            // its position.
            row.setOnClickListener(new ActionClickListener(this, selection, position));
        }
    }
}
