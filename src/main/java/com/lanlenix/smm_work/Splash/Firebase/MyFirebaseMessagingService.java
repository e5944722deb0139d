/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is posted to the save-token
 * endpoint, and an incoming notification message is rebuilt as a local system notification.
 * onNewToken reads the stored refer code from the "UserDetails" preferences and sends nothing
 * until one exists; after queuing the request it records the token under "last_saved_token".
 * onMessageReceived ignores messages without a notification payload, builds a notification that
 * opens MainActivity, optionally attaches a downloaded picture, and posts it on the
 * "fcm_default_channel" channel.
 */
package com.lanlenix.smm_work.Splash.Firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import api.ApiCrypto;
import api.ApiUrls;

import sdk.IndexedListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import common.ChannelFactory;

import logging.ErrorLogger;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {

        /* SharedPreferences */
        SharedPreferences prefs = getSharedPreferences(
                "UserDetails", MODE_PRIVATE);

        // The empty default makes a missing refer code take the same early-return path as a blank
        // one.
        String referCode = prefs.getString("refer_code", "");

        // The request payload needs the refer code, so the method returns before any network work,
        // and the token is not written to "last_saved_token" either.
        if (referCode.isEmpty()) return;

        /* -------- Send Token To API -------- */
        String url = ApiUrls.resolve(ApiUrls.SAVE_TOKEN);


        // A new Volley queue is created on each token callback, bound to this service's context.
        RequestQueue queue = Volley.newRequestQueue(this);

        JSONObject params = new JSONObject();
        // If any value fails to encrypt, params becomes null: no request is sent and the token is
        // not stored, so a later token task sends it again.
        try{
            String referCodeEnc = ApiCrypto.encrypt(referCode);
            String tokenEnc = ApiCrypto.encrypt(token);
            String keyEnc = ApiCrypto.encrypt(ApiCrypto.apiKey());


            params.put("refer_code", referCodeEnc);
            params.put("fcm_token", tokenEnc);
            params.put("key", keyEnc);
        }catch(Exception e){ params = null;}

        /* The request is only sent when the parameters could be built */
        if (params != null) {
            JsonObjectRequest request = new JsonObjectRequest(
                    url,
                    params,
                    new IndexedListener(11),
                    new IndexedListener(12)
            );

            // 5000 ms timeout with zero retries: one attempt only, so Volley does not repeat a
            // slow or failed save.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The token is recorded right after queuing rather than in a response listener, so
            // "last_saved_token" holds it even if the request later fails.
            queue.add(request);

            /* Store the latest token */
            prefs.edit().putString("last_saved_token", token).apply();
        }

    }
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages carry no Notification object and are dropped here; only notification
        // messages produce a visible alert.
        if (remoteMessage.getNotification() == null) return;

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        String title = notification.getTitle();
        String message = notification.getBody();
        // A null image Uri yields a null string, which skips the image block below.
        String imageUrl = notification.getImageUrl() != null
                ? notification.getImageUrl().toString() : null;

        String clickAction = notification.getClickAction();

        /* Open MainActivity when the notification is tapped */
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in this task instead of
        // stacking them on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 and an identical intent make every notification share one PendingIntent;
        // apps targeting Android 12 and later must set a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pending = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android 8 and later the notification appears only if a channel with this id exists
        // when notify is called.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pending);

        /* Load image from URL as Bitmap */
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The stream is closed once decoded.
            try (java.io.InputStream imageStream = new java.net.URL(imageUrl).openConnection().getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                builder.setLargeIcon(bitmap);
                // bigLargeIcon(null) hides the large icon in the expanded view, so the picture is
                // not shown twice.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon((Bitmap) null));
            } catch (Exception e) {
                ErrorLogger.logException(e);
                // A failed image load drops only the picture: the text notification still shows.
            }
        }

        NotificationManager mgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating a channel with an id that already exists does
        // not add a duplicate, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mgr.createNotificationChannel(ChannelFactory.create());
        }

        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        mgr.notify(0, builder.build());
    }
}
