// Stand-in: Firebase Analytics' FirebaseAnalytics (not served): a is its measurement client, kept in memory.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final m1_2 a = new m1_2();

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, unlike the real getInstance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
