// Stand-in: Firebase Cloud Messaging's FirebaseMessaging (not served). There is no FCM server: the token is a random
// id made on this device once and kept in SharedPreferences; when it is first made, the app's messaging service
// gets it through onNewToken, as FCM does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The Firebase app's internals (only read by dead code). */
    public final m9.f_2 a = null;
    /** Application context. */
    public final Context b;
    /** Installation ids (only read by dead code). */
    public final Ids h = () -> null;
    /** The executor token work runs on. */
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging");
        thread.setDaemon(true);
        return thread;
    });

    public interface Ids {
        String a();
    }

    private final firebase.FirebaseApp app;

    private FirebaseMessaging(firebase.FirebaseApp app) {
        this.app = app;
        this.b = app.context;
    }

    public static synchronized FirebaseMessaging getInstance(firebase.FirebaseApp app) {
        // A different FirebaseApp replaces the one kept instance here, so only one app's object
        // lives at a time; Firebase keeps one FirebaseMessaging per app.
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The token store (only used by dead code). */
    public static w4.g0_2 c(Context context) {
        return null;
    }

    /** blockingGetToken: this device's token, made on first use. */
    public String a() {
        SharedPreferences prefs = b.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token;
        synchronized (FirebaseMessaging.class) {
            token = prefs.getString("token", null);
            // A stored token is kept for good here, whereas a real FCM token can be refreshed,
            // with onNewToken called again.
            if (token != null) {
                return token;
            }
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        Intent probe = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(b.getPackageName());
        ResolveInfo service = b.getPackageManager().resolveService(probe, 0);
        if (service != null && service.serviceInfo != null) {
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(b.getPackageName(), service.serviceInfo.name)
                    .putExtra("token", token);
            try {
                b.startService(intent);
            } catch (IllegalStateException | SecurityException ignored) {
                // Not allowed to start the service now (app in the background): the token still stands.
            }
        }
        return token;
    }
}
