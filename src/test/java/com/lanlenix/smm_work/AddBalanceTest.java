/*
 * Robolectric tests that drive the add-balance flow against a local BackendServer started for each
 * test. setUp seeds a user with a main balance, and each test opens screens the way the app does
 * and clicks real views. AppHost.runUntil polls until the network replies land. The tests cover
 * paying through the payment page, the amount rules for credit and exchange, history search and
 * refresh, and leaving the payment page through its confirm dialog. Static fields such as
 * MainActivity.referCode and AddBalanceActivity.amountText are shared across screens, and the
 * tests read or write them directly.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiUrls;

import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceHistoryActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.BackendServer;

/** Add balance (JOBS.md 10): add credit through the payment page, exchange, add-balance history. */
@RunWith(RobolectricTestRunner.class)
public class AddBalanceTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // Three sign-ups under the seeded user give it 3 referral bonuses of 10 as main balance.
        for (int i = 0; i < 3; i++) {
            AppHost.post(ApiUrls.REGISTER, "user_name", "U" + i, "mobile", "0171111111" + i,
                    "email", "u" + i + "@x.example", "password", "secret1", "upline_refer_code", "SW00000");
        }
        // The tests open screens without logging in, so the static fields that MainActivity would
        // hold come from the seeded user's details; after the three bonuses the main amount is 30.
        JSONObject user = AppHost.post(ApiUrls.USER_DETAILS, "mobile", "01700000000").getJSONObject("data");
        MainActivity.referCode = user.getString("refer_code");
        MainActivity.walletBalance = user.getDouble("amount");
        MainActivity.earnedAmount = user.getDouble("credit_amount");
        // Written with commit rather than apply, so the refer code, mobile and login flag are
        // stored before any screen reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
                .putString("refer_code", "SW00000").putString("mobile", "01700000000").putString("login", "success").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the add-balance screen from the earnings screen's button, as the app does. */
    private static AddBalanceActivity openAddBalance() {
        EranActivity eran = Robolectric.buildActivity(EranActivity.class).setup().get();
        // The add button is pressed only after the earnings screen has its refer code, which
        // arrives asynchronously.
        assertTrue(AppHost.runUntil(() -> eran.referCode != null, 10000));
        eran.findViewById(R.id.btnAddBalance).performClick();
        // Takes the screen the click started, so its extras come from EranActivity as in the app.
        return (AddBalanceActivity) AppHost.followNextActivity(5000);
    }

    /** Records what the app asks of WebView debugging. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Stays null unless the app calls setWebContentsDebuggingEnabled.
         */
        static Boolean debugging;

        /**
         * Replaces the real static method and records the flag instead of applying it.
         */
        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void addFiftyCreditThroughPaymentPageThenSeeItInHistory() throws Exception {
        AddBalanceActivity screen = openAddBalance();
        screen.findViewById(R.id.showAddBalanceLay).performClick();
        type(screen, R.id.edAmount, "50");
        screen.findViewById(R.id.btnAddCreditBalance).performClick();
        PaymentWebViewActivity pay = (PaymentWebViewActivity) AppHost.followNextActivity(10000);

        WebView web = pay.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        // Passing the URL as the message makes a failed assert print what was actually loaded.
        assertTrue(page, page.startsWith(server.base() + "pay/"));
        // The user taps the page's confirm link; the WebView hands the navigation to its client.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"")
                .matcher(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        // A true result means the app's client handled the link itself instead of letting the
        // WebView load it, and the payment screen then finishes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        assertTrue(AppHost.runUntil(pay::isFinishing, 10000));
        // Credit starts at zero here, so adding 50 shows 50.0, with one decimal, in the shared
        // amountText.
        assertEquals("৳50.0", AddBalanceActivity.amountText.getText().toString());

        screen.findViewById(R.id.imgAddBalanceHistory).performClick();
        AddBalanceHistoryActivity history = (AddBalanceHistoryActivity) AppHost.followNextActivity(5000);
        assertTrue(AppHost.runUntil(() -> !history.historyItems.isEmpty(), 10000));
        // The list is measured and laid out by hand so the RecyclerView binds its rows and their
        // texts become visible.
        history.historyList.measure(0, 0);
        history.historyList.layout(0, 0, 1000, 2000);
        // The new record's type, amount and status must all appear among the visible texts.
        assertTrue(AppHost.visibleTexts(history).containsAll(java.util.List.of("add_credit_balance", "৳50.0", "COMPLETED")));
    }

    @Test
    public void amountRulesOfAddCreditAndExchange() {
        AddBalanceActivity screen = openAddBalance();
        // 19 is one below the minimum of 20, so a toast is expected instead of a request.
        type(screen, R.id.edAmount, "19");
        screen.findViewById(R.id.btnAddCreditBalance).performClick();
        assertEquals(screen.getString(R.string.minimum_amount_is_20), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.showExchangeBalanceLay).performClick();
        EditText exchange = screen.findViewById(R.id.edExchangeAmount);
        // 40 is above the 30 main balance, so insufficient_balance is expected as the field error.
        exchange.setText("40");
        screen.findViewById(R.id.btnExchangeBalance).performClick();
        assertEquals(screen.getString(R.string.insufficient_balance), exchange.getError().toString());
        // 15 fits the balance but is under 20, so the minimum error is set instead.
        exchange.setText("15");
        screen.findViewById(R.id.btnExchangeBalance).performClick();
        assertEquals(screen.getString(R.string.minimum_amount_is_20), exchange.getError().toString());
        // Neither rejected exchange started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A refused add-credit request gives the button back, so the user can try again.
        AddBalanceActivity unknown = Robolectric.buildActivity(AddBalanceActivity.class,
                new Intent().putExtra("refer_code", "SW99999").putExtra("credit_amount", "")).setup().get();
        type(unknown, R.id.edAmount, "50");
        unknown.findViewById(R.id.btnAddCreditBalance).performClick();
        assertTrue(AppHost.runUntil(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(View.VISIBLE, unknown.addCreditButton.getVisibility());

        // 20 of the 30 main moves to credit.
        exchange.setText("20");
        screen.findViewById(R.id.btnExchangeBalance).performClick();
        TextView main = screen.findViewById(R.id.tvMainAmount);
        // Main drops from 30 to 10 and credit rises from 0 to 20, both shown with two decimals,
        // unlike the 50.0 after a payment.
        assertTrue(AppHost.runUntil(() -> main.getText().toString().equals("৳10.00"), 10000));
        assertEquals("৳20.00", AddBalanceActivity.amountText.getText().toString());
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void historySearchAndLeavingThePaymentPage() {
        AddBalanceHistoryActivity history = Robolectric.buildActivity(AddBalanceHistoryActivity.class,
                new android.content.Intent().putExtra("refer_code", "SW00000")).setup().get();
        assertTrue(AppHost.runUntil(() -> !history.historyItems.isEmpty(), 10000)); // the data file's record
        // Earlier toasts are cleared so the next assert sees only the empty-search message.
        ShadowToast.reset();
        history.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please give mobile or trx_id", ShadowToast.getTextOfLatestToast());
        // A search that finds nothing, then refresh: the whole history is back.
        type(history, R.id.edSearch, "NOSUCHTRX");
        history.findViewById(R.id.btnSearch).performClick();
        // The loader hiding marks the search reply as handled, so an empty list afterwards means
        // there was no match.
        assertTrue(AppHost.runUntil(() -> history.loadingAnimation.getVisibility() == View.GONE, 10000));
        assertTrue(history.historyItems.isEmpty());
        history.findViewById(R.id.imgRefresh).performClick();
        assertTrue(AppHost.runUntil(() -> !history.historyItems.isEmpty(), 10000));

        PaymentWebViewActivity pay = Robolectric.buildActivity(PaymentWebViewActivity.class,
                new android.content.Intent().putExtra("paymentUrl", server.base() + "pay/x")).setup().get();
        assertEquals(Boolean.FALSE, RecordingWebView.debugging); // a release build: no remote WebView debugging
        // The WebView has no earlier page, so back opens the cancel dialog of BackPressCallback
        // code 2.
        pay.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper is idled so any work the No button posted runs before the page is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        pay.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes leads to the page finishing, which is polled because it may happen later.
        assertTrue(AppHost.runUntil(pay::isFinishing, 5000));
    }
}
