/*
 * Shows and hides the loading indicators of three web screens and takes over the payment
 * confirmation link. `mode` picks the owner's type, which is cast in every callback, and its
 * behaviour. Modes 0 and 1 toggle a `loadingAnimation` view, and every other mode drives the
 * payment progress bar. Only mode 3 intercepts navigation.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

import app.auth.JsonRequest;
import app.wallet.addbalance.PaymentResponseHandler;

import org.json.JSONObject;

/**
 * Web view client that shows the owner's loading indicator while a page loads and hides it when
 * the page has finished. mode picks the owner: 0 LegalPolicyActivity, 1 MoreFragment, 3
 * PaymentWebViewActivity (progress bar; the payment page's confirm link is its return, whose reply
 * PaymentResponseHandler reads).
 */
public final class ConfigurableWebViewClient extends WebViewClient {
    public final Object owner;
    public final int mode;

    public ConfigurableWebViewClient(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself. Example: in mode 3,
        // "…/pay/confirm" is intercepted, but "…/confirm?x=1" is not, because it does not end with
        // "/confirm".
        if (mode != 3 || !url.endsWith("/confirm")) {
            return false;
        }
        // The owner must be a `PaymentWebViewActivity`. One handler object is passed as both reply
        // and error listener.
        PaymentResponseHandler handler = new PaymentResponseHandler((PaymentWebViewActivity) owner);
        // The confirm URL is fetched as a `JsonRequest` (code 6, empty JSON body) on a new request
        // queue. Returning true stops the WebView from loading it, so the page never shows it.
        Volley.newRequestQueue(view.getContext()).add(new JsonRequest(6, url, handler, handler, new JSONObject()));
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        switch (mode) {
            case 0:
                ((LegalPolicyActivity) owner).loadingAnimation.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((MoreFragment) owner).loadingAnimation.setVisibility(View.VISIBLE);
                return;
            // Every mode other than 0 and 1 takes this branch, so the owner must be a
            // `PaymentWebViewActivity` for all of them.
            default: {
                PaymentWebViewActivity activity = (PaymentWebViewActivity) owner;
                activity.progressBar.setVisibility(View.VISIBLE);
                // Each load starts the bar at 0 before `animateProgress` is called with 30.
                activity.progressBar.setProgress(0);
                PaymentWebViewActivity.animateProgress(activity, 30);
                return;
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (mode) {
            case 0:
                ((LegalPolicyActivity) owner).loadingAnimation.setVisibility(View.GONE);
                return;
            case 1:
                ((MoreFragment) owner).loadingAnimation.setVisibility(View.GONE);
                return;
            default: {
                PaymentWebViewActivity activity = (PaymentWebViewActivity) owner;
                // Set to 100 before hiding, so the bar starts from a full state the next time it
                // becomes visible.
                activity.progressBar.setProgress(100);
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
