package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.lanlenix.smm_work.Fragment.ComingSoon.ComingSoonActivity;
import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalPolicyTest {
    @Test
    public void signupTermsLinkOpensTheTermsPageWhichLoadsAndGoesBack() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signup.findViewById(R.id.btnTerms).performClick();
        LegalPolicyActivity page = (LegalPolicyActivity) AppHost.followNextActivity(5000);
        assertEquals("Terms and conditions", page.title.getText().toString());
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertEquals("https://site.example/terms_condition.html", url);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, url, null);
        assertEquals(View.VISIBLE, page.loadingAnimation.getVisibility());
        client.onPageFinished(page.webView, url);
        assertEquals(View.GONE, page.loadingAnimation.getVisibility());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachComplianceShowsItsTitleAndPage() {
        String[][] pages = {
                {"privacy_policy", "Privacy policy", "https://site.example/privacy-policy.html"},
                {"legal_compliance", "Legal compliance", "https://site.example/legal-compliance.html"}};
        for (String[] p : pages) {
            LegalPolicyActivity page = Robolectric.buildActivity(LegalPolicyActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), LegalPolicyActivity.class)
                            .putExtra("compliance", p[0])).setup().get();
            assertEquals(p[1], page.title.getText().toString());
            assertEquals(p[2], shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void comingSoonShowsTheServiceNameAndBackFinishes() {
        ComingSoonActivity soon = Robolectric.buildActivity(ComingSoonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComingSoonActivity.class)
                        .putExtra("tittle", "TikTok Sell").putExtra("refer_code", "SW00000")).setup().get();
        assertEquals("TikTok Sell", soon.titleView.getText().toString());
        soon.findViewById(R.id.imgBack).performClick();
        assertTrue(soon.isFinishing());
    }
}
