/*
 * Removes one row of the device list. The device is dropped from the shared adapter first; then a
 * remove request with the encrypted refer code, device id and API key is queued. The reply goes to
 * `TaskDispatcher` and errors go to `MainActivityCallback` with mode 6. `holder[0]` must hold the
 * adapter before any click reaches `removeDevice`.
 */
package app.common;

import android.content.Context;
import android.view.View;

import api.ApiCrypto;
import api.ApiUrls;

import app.device.DeviceInfo;
import app.dispatch.ServiceContext;
import app.dispatch2.TaskDispatcher;
import app.home.MainActivityCallback;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.MainActivity;

import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * Row action of the device list: removeDevice(position) removes that device from the list and asks the
 * server to remove it. The reply goes to TaskDispatcher with this code (its device-removal
 * branch). holder[0] is the list's adapter.
 */
public final class ServiceCallback {
    public final int code;
    public final ServiceContext[] holder;

    public ServiceCallback(int code, ServiceContext[] holder) {
        this.code = code;
        this.holder = holder;
    }

    public final void removeDevice(int position) {
        ServiceContext adapter = holder[0];
        Context context = adapter.context;
        // `position` must be a valid index, or `remove` throws IndexOutOfBoundsException. The row
        // is removed before the request, so the list shrinks even if the request later fails.
        DeviceInfo device = (DeviceInfo) adapter.items.remove(position);
        adapter.notifyDataSetChanged();

        String url = ApiUrls.resolve(ApiUrls.REMOVE_DEVICE);
        JSONObject body = new JSONObject();
        try {
            body.put("refer_code", ApiCrypto.encrypt(MainActivity.referCode));
            body.put("device_id", ApiCrypto.encrypt(device.deviceId));
            body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return;
        }
        MainActivity.emptyStateAnimation.setVisibility(View.VISIBLE);
        // The adapter's context must be a `MainActivity`, because the error listener casts to it.
        // `TaskDispatcher` receives the removed device's id.
        JsonObjectRequest request = new JsonObjectRequest(url, body,
                new TaskDispatcher(code, context, device.deviceId),
                new MainActivityCallback((MainActivity) context, 6));
        // A new request queue is created for each removal.
        Volley.newRequestQueue(context).add(request);
    }
}
