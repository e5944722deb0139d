/*
 * Builds a high-importance notification channel under the fixed CHANNEL_ID; notifications posted
 * with that ID land in it once it is registered with the NotificationManager.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel that push messages are posted to.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "fcm_default_channel";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
