/*
 * Shows a placeholder screen whose header text comes from the "tittle" intent extra, with the back
 * button handed to a shared click dispatcher.
 */
package com.lanlenix.smm_work.Fragment.ComingSoon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenix.smm_work.R;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.common.ActivityHelpers;
import app.dispatch.ClickDispatcher;

import insets.InsetsListener;

public class ComingSoonActivity extends AppCompatActivity {

    public TextView titleView;
    public ImageView backButton;


    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapped context from ActivityHelpers.withSavedLanguage must be passed here, before
        // onCreate, because every later resource lookup in this activity goes through the attached
        // base context.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // The window's insets controller turns the light status bar appearance off
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_coming_soon);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(24));

        titleView = findViewById(R.id.tvTittle);
        backButton = findViewById(R.id.imgBack);

        Intent intent = getIntent();
        // The key is spelled "tittle" and must match the caller's extra; when it is absent this is
        // null, and setText(null) leaves the header empty.
        String tittle = intent.getStringExtra("tittle");

        titleView.setText(tittle);
        backButton.setOnClickListener(new ClickDispatcher(6, this));

    }


}
