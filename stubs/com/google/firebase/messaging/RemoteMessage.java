// Stand-in: Firebase Cloud Messaging's RemoteMessage (not served): a message's extras, with the notification part read
// from FCM's "gcm.notification.*" keys.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        if (bundle.getString("gcm.notification.title") == null && bundle.getString("gcm.notification.body") == null) {
            return null;
        }
        return new Notification(bundle);
    }

    public static final class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.notification.title");
        }

        public String getBody() {
            return bundle.getString("gcm.notification.body");
        }

        public Uri getImageUrl() {
            String image = bundle.getString("gcm.notification.image");
            return image == null || image.isEmpty() ? null : Uri.parse(image);
        }

        public String getClickAction() {
            return bundle.getString("gcm.notification.click_action");
        }
    }
}
