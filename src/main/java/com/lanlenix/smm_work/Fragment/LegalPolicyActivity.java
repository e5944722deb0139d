/*
 * Displays one of three legal documents in an embedded WebView, chosen by the "compliance" string
 * extra. onCreate reads that extra once and runs two switches on it. The first sets the header
 * from a string resource. The second loads the matching page, but only after the WebView settings
 * and client are in place. The back icon goes to a shared click dispatcher.
 */
package com.lanlenix.smm_work.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlenix.smm_work.R;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.common.ActivityHelpers;
import app.dispatch.ClickDispatcher;

import insets.InsetsListener;

import app.fragments.ConfigurableWebViewClient;

public class LegalPolicyActivity extends AppCompatActivity {

    public ImageView backButton;
    public LottieAnimationView loadingAnimation;
    public TextView title;

    public WebView webView;

    /**
     * Holds the raw "compliance" extra; only "terms_condition", "privacy_policy" and
     * "legal_compliance" are acted on, and any other value leaves both the title and the WebView
     * untouched.
     */
    public String compliance;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The window's insets controller turns the light status bar appearance off
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_legal_policy);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(22));

        backButton = findViewById(R.id.ivBack);
        title = findViewById(R.id.tvTittle);
        webView = findViewById(R.id.webviewPolicy);
        loadingAnimation = findViewById(R.id.loadingAnimation);

        backButton.setOnClickListener(new ClickDispatcher(5, this));

        // Retrieve the data from the Intent
        Intent intent = getIntent();
        compliance = intent.getStringExtra("compliance");

        // The null and empty guard is needed because a switch on a null String throws
        // NullPointerException; with no default branch, an unmatched value keeps whatever title
        // the layout defines.
        if (compliance != null && !compliance.isEmpty()) {
            switch (compliance) {
                case "terms_condition":
                    title.setText(R.string.terms_and_conditions);
                    break;
                case "privacy_policy":
                    title.setText(R.string.privacy_policy);
                    break;
                case "legal_compliance":
                    title.setText(R.string.legal_compliance);
                    break;
            }
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the loaded pages; the SuppressLint annotation on onCreate only
        // silences the lint warning raised by this call.
        webSettings.setJavaScriptEnabled(true);


        // Enable modern web features
        webSettings.setDomStorageEnabled(true);
        // Overview mode together with the wide viewport lets a page lay out at its own viewport
        // width and then scale to fit the screen, while zoom and its controls stay off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        // Set a modern web view client
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The client is set before any loadUrl call so the very first navigation already passes
        // through it.
        webView.setWebViewClient(new ConfigurableWebViewClient(this, 0));


        // Loading comes last so the page is fetched with JavaScript, DOM storage and the client
        // already configured; the guard and accepted values are the same as for the title switch.
        if (compliance != null && !compliance.isEmpty()) {
            switch (compliance) {
                case "terms_condition":
                    webView.loadUrl("https://site.example/terms_condition.html");
                    break;
                case "privacy_policy":
                    webView.loadUrl("https://site.example/privacy-policy.html");
                    break;
                case "legal_compliance":
                    webView.loadUrl("https://site.example/legal-compliance.html");
                    break;
            }
        }
    }
}
