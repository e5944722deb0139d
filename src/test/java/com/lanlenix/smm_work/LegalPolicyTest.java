/*
 * Tests screens that open LegalPolicyActivity or ComingSoonActivity. It covers the terms link on
 * sign-up, the privacy and compliance links on the main screen's "more" tab, and a home tile for a
 * service without its own screen. mainOn stores a logged-in user, creates MainActivity, waits for
 * its first fragment and switches tabs. Each test then follows the started activity with AppHost
 * and checks its title, URL or back button.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.HomeFragment;

import com.lanlenix.smm_work.Fragment.ComingSoon.ComingSoonActivity;
import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LegalPolicyTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signupTermsLinkOpensTheTermsPageWhichLoadsAndGoesBack() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signup.findViewById(R.id.btnTerms).performClick();
        LegalPolicyActivity page = (LegalPolicyActivity) AppHost.followNextActivity(5000);
        assertEquals("Terms and conditions", page.title.getText().toString());
        // The page is checked by the URL handed to the WebView.
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertEquals("https://site.example/terms_condition.html", url);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // The WebViewClient callbacks are called by hand to check that the loading animation shows
        // on start and hides on finish.
        client.onPageStarted(page.webView, url, null);
        assertEquals(View.VISIBLE, page.loadingAnimation.getVisibility());
        client.onPageFinished(page.webView, url);
        assertEquals(View.GONE, page.loadingAnimation.getVisibility());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    /** The main screen of a logged-in user, on the given bottom-bar tab. */
    private static MainActivity mainOn(int tab) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
                .putString("refer_code", "SW00000").putString("mobile", "01700000000").putString("login", "success").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment must be attached before the tab bar reacts usefully.
        AppHost.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null, 10000);
        main.bottomNavBar.findViewById(tab).performClick();
        // A condition that never holds simply runs the looper for about 300 ms of wall time,
        // letting the tab switch settle; the false result is ignored.
        AppHost.runUntil(() -> false, 300);
        return main;
    }

    @Test
    public void moreTabLinksOpenPrivacyPolicyAndLegalCompliance() {
        MainActivity main = mainOn(R.id.more);
        // Titles and URLs are matched to links by index.
        String[][] pages = {
                {"Privacy policy", "https://site.example/privacy-policy.html"},
                {"Legal compliance", "https://site.example/legal-compliance.html"}};
        int[] links = {R.id.btnPrivacyPolicy, R.id.btnLegalCompliance};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            LegalPolicyActivity page = (LegalPolicyActivity) AppHost.followNextActivity(5000);
            assertEquals(pages[i][0], page.title.getText().toString());
            assertEquals(pages[i][1], shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void homeTileOfAnUnservedServiceOpensComingSoonAndBackFinishes() {
        MainActivity main = mainOn(R.id.home);
        RecyclerView tiles = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).servicesView;
        // Scrolling binds the sixth tile, so its view holder exists to click.
        tiles.scrollToPosition(5);
        AppHost.runUntil(() -> tiles.findViewHolderForAdapterPosition(5) != null, 5000);
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        ComingSoonActivity soon = (ComingSoonActivity) AppHost.followNextActivity(5000);
        // The sixth tile opens the placeholder screen titled with that service's name.
        assertEquals("TikTok Sell", soon.titleView.getText().toString());
        soon.findViewById(R.id.imgBack).performClick();
        assertTrue(soon.isFinishing());
    }
}
