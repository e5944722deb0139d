/*
 * Splash screen that plays entrance animations and, each time it resumes, asks the server for the
 * current app version. The installed versionCode and this activity go to UpdateCheckCallback, and
 * network errors go to UpdateErrorListener. When the package lookup or the payload encryption
 * fails, goToNextScreen schedules navigation after 1500 ms on the shared handler, and onDestroy
 * clears that handler so nothing fires after the activity is gone.
 */
package com.lanlenix.smm_work.Splash;

import api.ApiCrypto;
import api.ApiUrls;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.dispatch.RunnableTask;

import app.splash.ui.UpdateCheckCallback;
import splashui.UpdateErrorListener;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import insets.InsetsListener;

import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    /**
     * One handler owns every delayed navigation task so onDestroy can cancel them together.
     */
    public final Handler handler = new Handler();
    public static final int ZERO_VALUE = 0;
    public Animation topAnimation, bottomAnimation;
    public ImageView logoImage, backgroundImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View view = window.getDecorView();
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_splash_screen);
        View mainView = findViewById(R.id.main);
        InsetsListener listener = new InsetsListener(9);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, listener);
        logoImage = findViewById(R.id.splash_logo);
        backgroundImage = findViewById(R.id.splash_bg);

        topAnimation = AnimationUtils.loadAnimation(this, R.anim.top_anim);
        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_anim);

        // setAnimation starts each animation when its view is next drawn.
        logoImage.setAnimation(topAnimation);
        backgroundImage.setAnimation(bottomAnimation);
    }

    @Override
    public final void onResume() {
        // The version check runs on every resume, including a return from another screen.
        super.onResume();

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), ZERO_VALUE);
            int currentAppVersion = packageInfo.versionCode;
            // Passing this activity both as the method argument and implicitly keeps the callback
            // and request queue on the same context.
            checkVersion(SplashScreen.this, currentAppVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            goToNextScreen();
        }
    }

    public final void checkVersion(SplashScreen activityContext, int currentAppVersion) {
        String API_URL = ApiUrls.resolve(ApiUrls.APP_VERSION);
        JSONObject payload = new JSONObject();
        try {
            // Only the encrypted key is sent; if encryption throws, the app moves on instead of
            // checking.
            payload.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        } catch (Exception e) {
            goToNextScreen();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(API_URL, payload,
                new UpdateCheckCallback(this,currentAppVersion,activityContext),
                new UpdateErrorListener(this));
        // A new request queue is created for each check.
        Volley.newRequestQueue(activityContext).add(request);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; a RESULT_OK result continues nowhere from here, and any
        // other result logs the code and moves on.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                Log.w("Fabrikam", "Update failed. Result Code: " + resultCode);
                goToNextScreen();
            }
        }
    }

    public final void goToNextScreen() {
        RunnableTask runnable = new RunnableTask(16,this);
        // The next screen is reached after 1500 ms, which gives the splash animations time to
        // play.
        handler.postDelayed(runnable, 1500);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a scheduled navigation
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
