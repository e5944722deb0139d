package com.lanlenix.smm_work.Fragment.ComingSoon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.l4_2;
import com.lanlenix.smm_work.R;

import androidx.activity.EdgeToEdge;

import app.dispatch.ClickDispatcher;

import i.j;

import i7.g_2;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;
import q0.p1;
import q0.q1_2;
import q0.r1_2;
import q0.s1_2;

import rd.c_2;

public class ComingSoonActivity extends j {

    public TextView titleView;
    public ImageView backButton;


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(l4_2.b(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Choose the insets controller implementation for the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        c_2 keyboardController = new c_2(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        g_2 insetsController = sdkInt >= 35 ? new s1_2(window, keyboardController)
                : sdkInt >= 30 ? new r1_2(window, keyboardController)
                : sdkInt >= 26 ? new q1_2(window, keyboardController) : new p1(window, keyboardController);
        insetsController.m(false);
        setContentView(R.layout.activity_coming_soon);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(24));

        titleView = findViewById(R.id.tvTittle);
        backButton = findViewById(R.id.imgBack);

        Intent intent = getIntent();
        String tittle = intent.getStringExtra("tittle");

        titleView.setText(tittle);
        backButton.setOnClickListener(new ClickDispatcher(6, this));

    }


}
