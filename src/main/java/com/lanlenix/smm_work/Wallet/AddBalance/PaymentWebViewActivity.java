/*
 * Opens the payment page given in the "paymentUrl" extra inside a WebView set up for script-driven
 * pages, and finishes at once when the extra is missing. Page events go to
 * ConfigurableWebViewClient in mode 3, which receives this activity. animateProgress is a static
 * helper that eases the public progressBar. Back presses are handled by BackPressCallback with
 * index 2.
 */
package com.lanlenix.smm_work.Wallet.AddBalance;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import backpress.BackPressCallback;

import com.lanlenix.smm_work.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.dispatch3.MultiEventHandler;

import app.fragments.ConfigurableWebViewClient;

import theme.AppThemeHelper;

public class PaymentWebViewActivity extends AppCompatActivity {

    public static final int INITIAL_STATE;

    public WebView webView;
    public ProgressBar progressBar;
    public AlertDialog dialog;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Animates the bar from its current value to progress over 300 ms, slowing near the end; e.g.
     * from 20 to 80.
     */
    public static void animateProgress(PaymentWebViewActivity activity, int progress) {
        // Starting from the bar's current value lets successive calls continue smoothly rather
        // than jump back to 0.
        ObjectAnimator animator = ObjectAnimator.ofInt(activity.progressBar, "progress", activity.progressBar.getProgress(), progress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppThemeHelper.apply(this);

        Window window = getWindow();
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_payment_web_view);

        View mainView = findViewById(R.id.main);
        MultiEventHandler insetsHandler = new MultiEventHandler(9);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiEventHandler(10));

        // WebView debugging only in debuggable builds, never in a release.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);

        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and the database API are enabled for the page's scripts and
        // stored state.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport together with overview mode fits the page to the screen width, and zoom
        // is turned off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // Media may start without a tap, local file access is blocked and scripts may open windows
        // without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Passing false clears only the in-memory cache and leaves disk cache files in place.
        webView.clearCache(false);
        // The scrollbar is drawn over the content, so it adds no padding.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setWebViewClient(new ConfigurableWebViewClient(this,3));

        String paymentUrl = getIntent().getStringExtra("paymentUrl");
        if (paymentUrl != null) {
            webView.loadUrl(paymentUrl);
        } else {
            finish();
        }

        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }
}
