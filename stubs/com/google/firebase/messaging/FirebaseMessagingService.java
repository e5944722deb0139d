// Stand-in: Firebase Cloud Messaging's FirebaseMessagingService (not served): each intent it is started with is handed,
// on a background thread as FCM does, to onNewToken (action NEW_TOKEN, extra "token") or else to onMessageReceived
// (a RemoteMessage of the intent's extras).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Intent-Handle");
        thread.setDaemon(true);
        return thread;
    });
    private int lastStartId;
    private int running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            running++;
        }
        executor.execute(() -> {
            try {
                if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra("token"));
                } else if (intent != null && intent.getExtras() != null) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            } finally {
                a(intent);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** finishTask: the intent is handled; the service stops once none is left. */
    public void a(Intent intent) {
        synchronized (this) {
            running--;
            if (running == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
