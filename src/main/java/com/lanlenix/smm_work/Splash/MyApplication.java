package com.lanlenix.smm_work.Splash;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;


public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Store mode 1 and reapply it to every live delegate when it changes
        final int mode = 1;
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
