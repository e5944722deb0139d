/*
 * Broadcast receiver that checks the active network on each delivery and toggles MainActivity's
 * noInternetAnimation. The animation is shown and played when offline, and hidden and cancelled
 * when connected or connecting.
 */
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lanlenix.smm_work.MainActivity;

/**
 * Follows connectivity changes on the main screen: offline shows and plays the no-internet
 * animation, online hides it.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int code;
    public final MainActivity activity;

    public ConnectivityReceiver(int code, MainActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // Connecting already counts as online, so the animation hides before the link is fully up.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            activity.noInternetAnimation.setVisibility(View.GONE);
            activity.noInternetAnimation.cancelAnimation();
        } else {
            activity.noInternetAnimation.setVisibility(View.VISIBLE);
            activity.noInternetAnimation.playAnimation();
        }
    }
}
