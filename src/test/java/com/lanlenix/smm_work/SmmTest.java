/*
 * Checks ordering a service from SmmDetailActivity against a fresh BackendServer. A successful
 * order debits the seeded user's credit and appears in the order history; an order that costs more
 * than the balance is refused. setUp gives the seeded user 30 of credit before every test, so the
 * numbers follow: gmail at 12 leaves 18, and facebook at 25 is more than that 18. Screens are
 * built directly with the service and refer code as extras, and every wait is a poll through
 * AppHost.runUntil bounded by WAIT.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import api.ApiUrls;

import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;
import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SmmTest {
    /**
     * Upper bound, in milliseconds, for every poll in this class.
     */
    private static final long WAIT = 30000;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // 30৳ of credit for the seeded user, paid through the stand-in's payment page.
        String pay = AppHost.post(ApiUrls.ADD_CREDIT, "refer_code", "SW00000", "amount", "30").getString("payment_url");
        // Opening the confirm page is what grants the 30; closing the stream releases the
        // connection.
        new URL(pay + "/confirm").openStream().close();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * SW00000 is the seeded user whose credit setUp raised. The screen counts as ready once
     * submitLayout becomes visible.
     */
    private static SmmDetailActivity openService(String service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmmDetailActivity.class)
                .putExtra("service", service).putExtra("refer_code", "SW00000");
        SmmDetailActivity detail = Robolectric.buildActivity(SmmDetailActivity.class, intent).setup().get();
        assertTrue(AppHost.runUntil(() -> detail.submitLayout.getVisibility() == View.VISIBLE, WAIT));
        return detail;
    }

    private static double credit() throws Exception {
        // Looks up the seeded user by mobile 01700000000 and reads credit_amount, the balance that
        // orders are paid from, rather than amount.
        return AppHost.post(ApiUrls.USER_DETAILS, "mobile", "01700000000").getJSONObject("data").getDouble("credit_amount");
    }

    @Test
    public void orderAppearsInHistoryAndBalanceDrops() throws Exception {
        SmmDetailActivity detail = openService("gmail");
        assertEquals("Gmail", detail.titleView.getText().toString());
        // Shown as a whole amount with no decimals, while the history row's tvPrice shows ৳12.00.
        assertEquals("৳12", detail.priceView.getText().toString());
        detail.gmailEmailLayout.getEditText().setText("fresh.account@gmail.com");
        detail.gmailPasswordLayout.getEditText().setText("pa55word");
        detail.submitButton.performClick();
        // A successful submission finishes the screen, so isFinishing signals that the server
        // accepted the order.
        assertTrue(AppHost.runUntil(detail::isFinishing, WAIT));
        assertEquals("Order submitted", ShadowToast.getTextOfLatestToast());
        // 30 of credit minus the 12 order leaves 18.
        assertEquals(18.0, credit(), 0.001);

        SmmDetailActivity again = openService("gmail");
        // A new detail screen for the same service counts the order just placed against its limit:
        // 1 of 10.
        assertEquals("1/10", again.limitPillView.getText().toString());
        again.historyButton.performClick();
        SocialMarketingHistoryActivity history = (SocialMarketingHistoryActivity) AppHost.followNextActivity(WAIT);
        // History opened from a service lists only that service's orders at first, so the three
        // seeded orders of other services are not counted here.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 1, WAIT));
        assertEquals("Page 1/1", history.pageInfoText.getText().toString());
        // Rows bind only after layout, so the test waits until row 0 has a view holder before
        // reading its views.
        AppHost.runUntil(() -> history.recyclerView.findViewHolderForAdapterPosition(0) != null, WAIT);
        View row = history.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("MAIL", ((TextView) row.findViewById(R.id.tvTag)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("৳12.00", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        // The username is masked to its first character, three bullets and the domain; the toggle
        // button below reveals the full address.
        assertEquals("f•••@gmail.com", ((TextView) row.findViewById(R.id.tvUsername)).getText().toString());
        row.findViewById(R.id.btnToggleUsername).performClick();
        assertEquals("fresh.account@gmail.com", ((TextView) row.findViewById(R.id.tvUsername)).getText().toString());
    }

    @Test
    public void statusFilterAndOrderAboveBalanceRefused() throws Exception {
        // The same 12 gmail order runs first and brings the credit from 30 down to 18 before the
        // facebook attempt.
        SmmDetailActivity gmail = openService("gmail");
        gmail.gmailEmailLayout.getEditText().setText("fresh.account@gmail.com");
        gmail.gmailPasswordLayout.getEditText().setText("pa55word");
        gmail.submitButton.performClick();
        assertTrue(AppHost.runUntil(gmail::isFinishing, WAIT));

        // Facebook costs 25৳, more than the 18৳ left: refused, the screen stays, nothing is debited.
        SmmDetailActivity facebook = openService("facebook");
        facebook.facebookUidLayout.getEditText().setText("100012345");
        facebook.facebookPasswordLayout.getEditText().setText("pa55word");
        facebook.facebookEmailLayout.getEditText().setText("fb.owner@example.com");
        facebook.submitButton.performClick();
        assertTrue(AppHost.runUntil(() -> "Insufficient credit balance".equals(ShadowToast.getTextOfLatestToast()), WAIT));
        // Unlike the successful order, the refused one leaves the screen open.
        assertFalse(facebook.isFinishing());
        assertEquals(18.0, credit(), 0.001);

        facebook.historyButton.performClick();
        SocialMarketingHistoryActivity history = (SocialMarketingHistoryActivity) AppHost.followNextActivity(WAIT);
        // The facebook history has no orders of its own, so the empty text shows.
        assertTrue(AppHost.runUntil(() -> history.emptyText.getVisibility() == View.VISIBLE, WAIT));
        // The data file seeds three orders of other services: processing, completed and cancelled.
        history.tagFilterLayout.getChildAt(0).performClick(); // All services
        // The 1 gmail order plus the 3 seeded ones.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 4, WAIT));
        history.statusFilterLayout.getChildAt(3).performClick(); // Completed
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 1, WAIT));
        history.statusFilterLayout.getChildAt(1).performClick(); // Pending
        // Of the four orders, only the gmail order placed in this test is pending.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 1, WAIT));
    }
}
