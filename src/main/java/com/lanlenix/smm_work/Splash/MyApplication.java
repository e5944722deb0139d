package com.lanlenix.smm_work.Splash;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;


public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The app always uses the light (non-night) theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
