/*
 * Tests the earnings screens against a BackendServer seeded with 21 referral bonuses for user
 * SW00000. EranActivity shows the total, its history card opens EranHistoryActivity, and its today
 * card opens DateWiseIncomeActivity. The tests page the history by scrolling, open a row's detail
 * sheet and share it, and search the history by downline refer code. Every step waits on the
 * looper through AppHost.runUntil.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import com.lanlenix.smm_work.Earning.DateWiseIncomeActivity;
import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.Earning.EranHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    /**
     * Generous timeout in wall-clock ms, shared by every wait.
     */
    private static final long WAIT = 30000;
    private BackendServer server;
    /**
     * Refer code the server issued to the most recent sign-up. It is the search target, and its
     * value drives the extra sign-up loop.
     */
    private String lastDownline;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // 21 sign-ups under the seeded user: 21 referral bonuses of 10, one more than a history page.
        for (int i = 0; i < 21; i++) {
            // Unique 11-digit mobiles, e.g. i=3 gives "01810000003".
            lastDownline = AppHost.post(ApiUrls.REGISTER, "mobile", String.format("0181%07d", i), "user_name", "U" + i,
                    "email", "u" + i + "@x.example", "password", "secret1", "upline_refer_code", "SW00000")
                    .getString("refer_code");
        }
        // commit() writes synchronously, so the activities created next read the logged-in user
        // SW00000.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
                .putString("mobile", "01700000000").putString("refer_code", "SW00000").putBoolean("login", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EranHistoryActivity openHistory(EranActivity hub) {
        // 21 bonuses of 10 total "210.0৳". Waiting for that text means the summary has loaded
        // before the card is clicked.
        assertTrue(AppHost.runUntil(() -> "210.0৳".equals(hub.amountText.getText().toString()), WAIT));
        hub.historyCard.performClick();
        EranHistoryActivity history = (EranHistoryActivity) AppHost.followNextActivity(WAIT);
        // The first history page holds 20 rows.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 20, WAIT));
        return history;
    }

    @Test
    public void summaryHistoryPagesDetailsShareAndDateWiseIncome() {
        EranActivity hub = Robolectric.buildActivity(EranActivity.class).setup().get();
        RecyclerView list = openHistory(hub).historyRecyclerView;
        // Scrolling far past the end reaches the last row, which makes the list fetch the next
        // page: 20 + 1 = 21.
        list.scrollBy(0, 100000);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 21, WAIT));

        // A row opens its details; Share sends them as a PNG through the app's FileProvider.
        list.scrollToPosition(0);
        // The row must be laid out before its view holder exists to click.
        AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null, WAIT);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trxLay).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString()
                .startsWith("SMM Work, you received a bonus of ৳10.00"));
        sheet.findViewById(R.id.btnShare).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] chooser = new Intent[1];
        // The share goes out as a chooser, with the real send intent wrapped in EXTRA_INTENT.
        assertTrue(AppHost.runUntil(() -> (chooser[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, WAIT));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("shared_image.png"));

        hub.todayCard.performClick();
        DateWiseIncomeActivity income = (DateWiseIncomeActivity) AppHost.followNextActivity(WAIT);
        // The wait's result is ignored so that the assertEquals below reports the actual text on
        // failure.
        AppHost.runUntil(() -> "210.00৳".equals(income.amountText.getText().toString()), WAIT);
        assertEquals("210.00৳", income.amountText.getText().toString());
        assertEquals("• referral_bonus: 210.00৳\n", income.breakdownText.getText().toString());
    }

    @Test
    public void searchSwitchesToBonusHistoryKeepsItOnLaterPagesAndEmptySearchBack() throws Exception {
        EranHistoryActivity history = openHistory(Robolectric.buildActivity(EranActivity.class).setup().get());
        // Spaces around the code check that the search trims its input.
        history.searchEditText.setText("  " + lastDownline + " ");
        history.searchButton.performClick();
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 1, WAIT));
        assertEquals(lastDownline, ((app.earning.Transaction) history.transactions.get(0)).bonusFrom);

        // An empty search returns to the plain history and reloads its first page of 20.
        history.searchEditText.setText("");
        history.searchButton.performClick();
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 20, WAIT));

        // Sign-ups until the refer codes pass SW00099: "SW000" then finds every bonus but the newest,
        // more than a page. The next page keeps the search, so no row comes twice.
        for (int i = 0; lastDownline.compareTo("SW00100") < 0; i++) {
            lastDownline = AppHost.post(ApiUrls.REGISTER, "mobile", String.format("0191%07d", i), "user_name", "V" + i,
                    "email", "v" + i + "@x.example", "password", "secret1", "upline_refer_code", "SW00000")
                    .getString("refer_code");
        }
        history.searchEditText.setText("SW000");
        history.searchButton.performClick();
        // "SW000" matches more than 20 downlines, so the search result itself spans pages.
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 20, WAIT));
        history.historyRecyclerView.scrollBy(0, 100000);
        assertTrue(AppHost.runUntil(() -> history.adapter.getItemCount() == 40, WAIT));
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (Object row : history.transactions) {
            shown.add(((app.earning.Transaction) row).bonusFrom);
        }
        // 40 distinct bonusFrom values across two pages mean page two repeated no row from page
        // one.
        assertEquals(40, shown.size());
    }
}
