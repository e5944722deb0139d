/*
 * Hosts the profile screen: it applies the saved language, wires the back icon to ClickDispatcher
 * kind 11 and places a ProfileFragment in R.id.frameLayout.
 */
package com.lanlenix.smm_work.User.ProfileTransaction;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ActivityHelpers;
import app.dispatch.ClickDispatcher;
import app.profile.ProfileFragment;

import com.lanlenix.smm_work.R;

/**
 * Hosts the profile screen (ProfileFragment); back closes it (ClickDispatcher kind 11).
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(11, this));

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new ProfileFragment())
                    .commit();
        }
    }
}
