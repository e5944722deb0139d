/*
 * Tests the push path: a token or message intent is handed to MyFirebaseMessagingService, and the
 * results are checked in the server's stored token, the "UserDetails" preferences and
 * Robolectric's notification tray. Message intents carry title, body and image extras under
 * gcm.notification keys, and the image may point at the server's image route, which serves a
 * user's profile picture. The last two tests open the notification list from MainActivity's bell,
 * and build NotificationActivity with the server stopped to check the empty case.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lanlenix.smm_work.Splash.Firebase.MyFirebaseMessagingService;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import server.BackendServer;

/** Job 12: push tokens and messages through MyFirebaseMessagingService, and the notification list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * A base64 string sent as profile_image at registration, so the server has a picture to serve
     * at that user's image route.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private BackendServer server;
    private Context app;
    private SharedPreferences user;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        user = app.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** FCM starts the service with an intent; the stand-in hands it to the service on its own thread. */
    private static void deliver(Intent intent) {
        // startCommand passes no flags and start id 1; the fixed 1.5 second wait afterwards lets
        // the background work finish, because some checks run right after deliver without polling.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        AppHost.runUntil(() -> false, 1500);
    }

    private static Intent message(String title, String body, String image) {
        // The receive action and the gcm.notification extras make the messaging library treat the
        // intent as a notification message; a null image leaves that extra null.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body).putExtra("gcm.notification.image", image);
    }

    /**
     * The shadow of the app's NotificationManager; size and getNotification(0) read what the
     * service posted.
     */
    private ShadowNotificationManager tray() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void newTokenIsSavedAndMessagePostsNotificationOpeningMain() {
        // A stored refer_code is what allows the token to be sent; the next test covers the case
        // with none.
        user.edit().putString("refer_code", "SW00000").commit();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-1"));
        assertTrue(AppHost.runUntil(() -> "tok-1".equals(server.pushTokenOf("SW00000")), 10000));
        assertEquals("tok-1", user.getString("last_saved_token", null));

        deliver(message("Bonus", "You earned 5 taka", null));
        assertTrue(AppHost.runUntil(() -> tray().size() == 1, 10000));
        Notification posted = tray().getNotification(0);
        // The notification uses fcm_default_channel, and the channel itself must exist on the
        // manager, as Android 8 and later require before posting.
        assertEquals("fcm_default_channel", posted.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("fcm_default_channel"));
        assertEquals("Bonus", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You earned 5 taka", posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens MainActivity, as the saved intent inside its pending
        // intent shows.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tokenNeedsLoginAndPictureOnlyWhenItLoads() throws Exception {
        // No logged-in user: nothing is sent and the token is not kept.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-2"));
        // Checked straight after deliver's wait: with no refer_code, nothing is kept locally or
        // sent to the server.
        assertNull(user.getString("last_saved_token", null));
        assertNull(server.pushTokenOf("SW00000"));

        // A message whose image can't be fetched still posts its text, with no picture.
        deliver(message("Lost", "no picture", server.base() + "image/SW99999"));
        // Failing to fetch the image must not stop the post; the text still arrives and
        // EXTRA_PICTURE is absent.
        assertTrue(AppHost.runUntil(() -> tray().size() == 1, 10000));
        assertEquals("no picture", tray().getNotification(0).extras.getString(Notification.EXTRA_TEXT));
        assertNull(tray().getNotification(0).extras.get(Notification.EXTRA_PICTURE));

        // An image the server serves (a profile picture) goes into the notification.
        String refer = AppHost.post(ApiUrls.REGISTER, "mobile", "01711111111", "user_name", "Rita", "email",
                "rita@x.example", "password", "secret1", "upline_refer_code", "SW00000", "profile_image", PNG)
                .getString("refer_code");
        // The new message is expected at index 0, so the wait keys on its title rather than on the
        // tray size.
        deliver(message("Photo", "with picture", server.base() + "image/" + refer));
        assertTrue(AppHost.runUntil(() -> "Photo".equals(tray().getNotification(0).extras.getString(Notification.EXTRA_TITLE)), 10000));
        assertNotNull(tray().getNotification(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void bellOpensServerNoticesAndRowOpensItsDialog() {
        user.edit().putString("refer_code", "SW00000").putString("mobile", "01700000000").putString("login", "success").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // referCode is a static field set once MainActivity has read the user; the bell is pressed
        // only after that.
        assertTrue(AppHost.runUntil(() -> "SW00000".equals(MainActivity.referCode), 10000));
        main.notificationButton.performClick();
        // followNextActivity builds the activity that the bell started, here the notification
        // list.
        Activity list = AppHost.followNextActivity(5000);
        RecyclerView rows = list.findViewById(R.id.rvNotification);
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 2, 10000));
        // visibleTexts collects the strings on screen, covering both rows' titles, a message and
        // the time text.
        assertTrue(AppHost.visibleTexts(list).containsAll(Arrays.asList(
                "New services", "Telegram and WhatsApp orders are open.", "09:30AM 10/12/26", "Welcome")));
        assertEquals(View.GONE, list.findViewById(R.id.loadingAnimation).getVisibility());
        // The parse marks each entry seen: its card takes the seen colour.
        assertEquals(app.getColor(R.color.white), ((CardView) rows.getChildAt(0)).getCardBackgroundColor().getDefaultColor());

        // Tapping a row opens a dialog with that entry's full title and message; closeImg
        // dismisses it.
        rows.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New services", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Telegram and WhatsApp orders are open.",
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.closeImg).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listWithoutServerHidesLoaderAndStaysEmpty() {
        // With no server the fetch fails, yet the loader must still hide and the adapter stay
        // empty.
        server.stop();
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(AppHost.runUntil(() -> list.loadingAnimation.getVisibility() == View.GONE, 10000));
        assertEquals(0, list.adapter.getItemCount());
    }
}
