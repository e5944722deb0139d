/*
 * Login screen plus a static helper that reports device details. onCreate binds the form views,
 * routes the how-to, sign-up, forgot-password and login taps to LoginClickListener instances told
 * apart by an integer, and installs back handlers on the AndroidX dispatcher and, on Android 13+,
 * on the platform back-invoked dispatcher. exitOnDoubleBack leaves the app by launching the home
 * screen when back is pressed twice within two seconds. sendDeviceInfo does not use any activity
 * state: it needs only a Context and a refer code, encrypts the build properties and ANDROID_ID,
 * and queues one request.
 */
package com.lanlenix.smm_work.User.LoginSignup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import api.ApiCrypto;
import api.ApiUrls;

import app.auth.JsonRequest;
import app.auth.LoginClickListener;
import app.auth.NetworkResponseHandler;
import app.auth.RememberMeCheckListener;
import app.common.ActivityHelpers;

import backpress.BackPressCallback;

import sdk.IndexedListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlenix.smm_work.R;

import logging.ErrorLogger;

import navigation.BackCallback;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    public TextInputEditText mobileField, passwordField;
    public CheckBox rememberMeCheckBox;
    public TextView signUpButton, forgotPasswordText;
    public ProgressDialog progressDialog;
    public CardView loginButton;

    /**
     * Millisecond timestamp of the previous back press; 0 means no press yet, so the first press
     * always shows the toast because 0 + 2000 is far below the current time.
     */
    public long lastBackPressTime = 0;

    public static void sendDeviceInfo(Context context, String referCode) {

        String deviceName = Build.MODEL;
        // Unlike deviceName, this prefixes the manufacturer: manufacturer "Maker" and model "X1"
        // give "Maker X1".
        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;

        /* Device identifier (ANDROID_ID) */
        String deviceId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        JSONObject jsonObject = new JSONObject();

        // All eight fields, the key included, go through ApiCrypto.encrypt; a failure on any of
        // them logs the exception and returns without sending anything.
        try {
            jsonObject.put("refer_code", ApiCrypto.encrypt(referCode));
            jsonObject.put("device_id", ApiCrypto.encrypt(deviceId));
            jsonObject.put("device_name", ApiCrypto.encrypt(deviceName));
            jsonObject.put("device_model", ApiCrypto.encrypt(deviceModel));
            jsonObject.put("android_version", ApiCrypto.encrypt(androidVersion));
            jsonObject.put("brand", ApiCrypto.encrypt(brand));
            jsonObject.put("manufacturer", ApiCrypto.encrypt(manufacturer));
            jsonObject.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        }catch(Exception e){ErrorLogger.logException(e); return;}

        String url = ApiUrls.resolve(ApiUrls.DEVICE_INFO);

        RequestQueue queue = Volley.newRequestQueue(context);

        JsonRequest jsonRequest = new JsonRequest(
                0,
                url,
                new NetworkResponseHandler(context, 0),
                new IndexedListener(16),
                jsonObject
        );

        // Volley's default policy, unlike the single-attempt policies used elsewhere, allows one
        // retry after the first attempt.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy());
        queue.add(jsonRequest);
    }

    public final void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        // Example: a previous press at 10,000 ms and a current press at 11,500 ms give 12,000 >
        // 11,500, so the app exits; a press at 12,500 ms shows the toast instead.
        if (lastBackPressTime + 2000 > currentTime) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            // Launching the home screen sends the app to the background without finishing this
            // activity.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        } else {
            Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so a third press within two seconds of the second also exits.
        lastBackPressTime = currentTime;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_login);

        // The top padding stays 0 so the layout can draw under the transparent status bar set
        // below.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                    /* Pad the root view for the system bars, leaving the top at 0 */
                    v.setPadding(
                            systemBars.left,
                            0,
                            systemBars.right,
                            systemBars.bottom
                    );
                    return insets;
                });

        /* Set status bar colors */
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        // The transparent bar goes with the zero top padding, and passing false above keeps the
        // status bar icons light-coloured over the content behind them.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        /* View references */
        signUpButton = findViewById(R.id.signUpButton);
        forgotPasswordText = findViewById(R.id.forgotPasswordText);
        mobileField = findViewById(R.id.mobileField);
        passwordField = findViewById(R.id.passwordField);
        rememberMeCheckBox = findViewById(R.id.rememberMeRadioButton);
        loginButton = findViewById(R.id.loginButton);

        LottieAnimationView btnHowTo = findViewById(R.id.btnHowTo);

        btnHowTo.setOnClickListener(new LoginClickListener(this, 0));
        signUpButton.setOnClickListener(new LoginClickListener(this, 1));
        forgotPasswordText.setOnClickListener(new LoginClickListener(this, 2));

        /* Progress dialog */
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging in...");
        // Non-cancelable, so the user cannot dismiss it by tapping outside or pressing back; the
        // code that shows it must also dismiss it.
        progressDialog.setCancelable(false);

        loginButton.setOnClickListener(new LoginClickListener(this, 3));

        rememberMeCheckBox.setOnCheckedChangeListener(new RememberMeCheckListener());

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));

        /* Predictive back gesture (Android 13+) */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13+ a second back path is registered with the platform dispatcher at
            // default priority, alongside the AndroidX callback.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackCallback(2, this));
        }

    } /* end onCreate */


    @Override
    public final void attachBaseContext(Context newBase) {
        // Language wrapping happens here because the base context must be set before onCreate
        // loads any layout or string.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

}
