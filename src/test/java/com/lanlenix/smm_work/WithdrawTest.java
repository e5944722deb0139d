/*
 * Tests the withdraw screen and the withdraw history against a fresh BackendServer. setUp builds
 * the seeded user's 200 main balance through twenty real registrations. It then copies the user's
 * refer code and balances into MainActivity's static fields and writes a session into the
 * UserDetails preferences, because the tests open EranActivity and WithdrawHistoryActivity
 * directly instead of signing in. request and confirm act out the two steps of a withdrawal, the
 * form and then the password dialog. click drives one history filter and returns how many entries
 * came back. The tests cover a full withdrawal, the history filters, search and balance switch,
 * and each rule that refuses a request.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import api.ApiUrls;

import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Withdraw (JOBS.md 11): request with the confirm dialog's password, then withdraw history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // Twenty sign-ups under the seeded user give it 20 referral bonuses of 10: 200 main balance.
        for (int i = 0; i < 20; i++) {
            // %02d gives mobiles 01711111100 to 01711111119, so every sign-up is distinct; each
            // one names SW00000 as upline, which earns the seeded user a bonus.
            AppHost.post(ApiUrls.REGISTER, "user_name", "U" + i, "mobile", String.format("017111111%02d", i),
                    "email", "u" + i + "@x.example", "password", "secret1", "upline_refer_code", "SW00000");
        }
        // Read after the registrations so that the static fields hold the balances including the
        // bonuses.
        JSONObject user = AppHost.post(ApiUrls.USER_DETAILS, "mobile", "01700000000").getJSONObject("data");
        MainActivity.referCode = user.getString("refer_code");
        // amount is the main balance the withdraw screen checks against, and credit_amount is the
        // separate credit balance.
        MainActivity.walletBalance = user.getDouble("amount");
        MainActivity.earnedAmount = user.getDouble("credit_amount");
        // commit writes synchronously, so the session is in place before any activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
                .putString("refer_code", "SW00000").putString("mobile", "01700000000").putString("login", "success").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the withdraw screen from the earnings screen's button, as the app does. */
    private static WithdrawActivity openWithdraw() {
        EranActivity eran = Robolectric.buildActivity(EranActivity.class).setup().get();
        // The withdraw button is tapped only after the earnings screen has loaded its refer code.
        assertTrue(AppHost.runUntil(() -> eran.referCode != null, 10000));
        eran.findViewById(R.id.btnWithdrawBalance).performClick();
        return (WithdrawActivity) AppHost.followNextActivity(5000);
    }

    private static void request(WithdrawActivity screen, String number, String amount) {
        ((EditText) screen.findViewById(R.id.edNumber)).setText(number);
        ((EditText) screen.findViewById(R.id.edAmount)).setText(amount);
        screen.findViewById(R.id.btnRequestWithdraw).performClick();
        // Idling the main looper runs whatever the click posted, so the toast or the confirm
        // dialog exists when the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(String password) {
        // After a request that passes every rule, the latest dialog is the password confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edPassword)).setText(password);
        dialog.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void withdrawTwoHundredFromMainThenSeeItPending() {
        WithdrawActivity screen = openWithdraw();
        // Both a balance type and a payment method must be chosen; the rules test shows that a
        // missing balance type is refused.
        screen.findViewById(R.id.btnMainBalance).performClick();
        screen.findViewById(R.id.btnBkash).performClick();
        request(screen, "01811111111", "200");
        // admin123 is the seeded user's password; a wrong one is tried in the rules test.
        confirm("admin123");
        TextView main = screen.findViewById(R.id.tvMainAmount);
        // 200 of main balance minus the 200 withdrawn; the screen shows one decimal place, while
        // the history shows two.
        assertTrue(AppHost.runUntil(() -> main.getText().toString().equals("৳0.0"), 10000));
        assertEquals("Withdrawal request submitted",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());

        screen.findViewById(R.id.imgWithdrawHistory).performClick();
        WithdrawHistoryActivity history = (WithdrawHistoryActivity) AppHost.followNextActivity(5000);
        assertTrue(AppHost.runUntil(() -> !history.historyList.isEmpty(), 10000));
        // Nothing lays the screen out under Robolectric, so without a forced 1000 by 2000 layout
        // the RecyclerView binds no rows and their texts are not visible.
        history.historyRecyclerView.measure(0, 0);
        history.historyRecyclerView.layout(0, 0, 1000, 2000);
        assertTrue(AppHost.visibleTexts(history).containsAll(
                List.of("Pending: 1 (৳200.00)", "Bkash - ", "01811111111", "৳200.00", "pending")));
    }

    @Test
    public void historyFiltersSearchAndBalanceSwitch() throws Exception {
        // Sent straight to the server without the screen: 150 from the main balance, so the
        // pending filter below finds exactly this request.
        AppHost.post(ApiUrls.WITHDRAW, "balance_type", "main", "withdrawal_method", "Rocket", "withdrawal_number",
                "01811111111", "withdrawal_amount", "150", "password", "admin123", "refer_code", "SW00000");
        WithdrawHistoryActivity history = Robolectric.buildActivity(WithdrawHistoryActivity.class,
                new Intent().putExtra("refer_code", "SW00000")).setup().get();
        assertEquals(1, click(history, R.id.btnPendingWithdraw));
        assertEquals("Pending: 1 (৳150.00)", history.pendingCountText.getText().toString());
        // The data file seeds one rejected and one approved request, as the server's staff leave them.
        assertEquals(1, click(history, R.id.btnRejectedWithdraw));
        // The seeded rejected request shows its total with two decimals and its rejection reason.
        assertEquals("Rejected: 1 (৳300.00)", history.rejectCountText.getText().toString());
        assertTrue(AppHost.visibleTexts(history).contains("Wrong account number"));
        assertEquals(1, click(history, R.id.btnApproveWithdraw));
        assertTrue(AppHost.visibleTexts(history).contains("BKX8H2K9Q1"));
        // The copy button of the approved row puts that row's transaction id on the system
        // clipboard.
        history.historyRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.copyBtn).performClick();
        assertEquals("BKX8H2K9Q1", ((ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        click(history, R.id.btnPendingWithdraw);
        history.findViewById(R.id.btnSearch).performClick();
        // An empty search box only shows a toast.
        assertEquals(history.getString(R.string.please_enter_a_search_term), ShadowToast.getTextOfLatestToast());
        history.searchInput.setText("01999");
        assertEquals(0, click(history, R.id.btnSearch));
        history.searchInput.setText("018111");
        // A partial number is enough: 018111 begins 01811111111, while 01999 matches nothing.
        assertEquals(1, click(history, R.id.btnSearch));
        // The switch asks for the credit balance's requests only: the request was from main.
        ((Switch) history.findViewById(R.id.switchMode)).setChecked(true);
        assertTrue(AppHost.runUntil(() -> history.loadingAnimation.getVisibility() == View.GONE, 10000));
        assertEquals(0, history.historyList.size());
    }

    /** Taps a history button and waits for the list the server sends. */
    private static int click(WithdrawHistoryActivity history, int button) {
        // Waits for any load already under way first, so the wait after the click covers this
        // click's load.
        assertTrue(AppHost.runUntil(() -> history.loadingAnimation.getVisibility() == View.GONE, 10000));
        history.findViewById(button).performClick();
        assertTrue(AppHost.runUntil(() -> history.loadingAnimation.getVisibility() == View.GONE, 10000));
        // Forces a layout so the rows are bound for callers that go on to read the visible texts.
        history.historyRecyclerView.measure(0, 0);
        history.historyRecyclerView.layout(0, 0, 1000, 2000);
        return history.historyList.size();
    }

    @Test
    public void requestRulesAndWrongPassword() {
        WithdrawActivity screen = openWithdraw();
        // Number and amount are valid, so only the missing balance type can cause this refusal.
        request(screen, "01811111111", "200");
        assertEquals(screen.getString(R.string.select_balance_type), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btnMainBalance).performClick();
        screen.findViewById(R.id.btnNagad).performClick();
        // A number starting 02 rather than 01 is refused as a mobile number.
        request(screen, "02811111111", "200");
        assertEquals(screen.getString(R.string.please_enter_a_valid_mobile_number), ShadowToast.getTextOfLatestToast());
        // 149 is under the minimum; 150, tried below, passes every rule on the screen.
        request(screen, "01811111111", "149");
        assertEquals(screen.getString(R.string.minimum_withdrawal_amount), ShadowToast.getTextOfLatestToast());
        // 201 is one more than the 200 main balance.
        request(screen, "01811111111", "201");
        assertEquals(screen.getString(R.string.insufficient_main_balance), ShadowToast.getTextOfLatestToast());

        request(screen, "01811111111", "150");
        confirm("wrong-pass");
        // The refusal comes back from the server, so the toast is polled for.
        assertTrue(AppHost.runUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Nothing was debited: the main balance still shows 200.
        assertEquals("৳200.0", ((TextView) screen.findViewById(R.id.tvMainAmount)).getText().toString());
    }
}
