/*
 * Shows a user's withdrawal requests filtered by status. onCreate themes the window, sets up a
 * vertical RecyclerView whose adapter holds historyList by reference, and binds the three status
 * buttons, the search box and the mode switch. It then immediately loads the pending list for the
 * refer_code extra. loadWithdrawHistory posts an encrypted JSON payload through Volley. The reply
 * goes to a TaskDispatcher that is handed this activity and the requested status, and failures go
 * to an ErrorCallback. highlightStatus and updateCounts restyle and relabel the three status
 * buttons and are public, so code outside the class can call them.
 */
package com.lanlenix.smm_work.Wallet.WithdrawBalance;

import app.dispatch2.TaskDispatcher;

import api.ApiUrls;
import api.ApiCrypto;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityHelpers;

import ui.ErrorCallback;
import theme.AppThemeHelper;

import java.util.ArrayList;
import java.util.Locale;

import app.splash.ui.RecyclerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import org.json.JSONObject;

import app.dispatch3.MultiEventHandler;

import app.wallet.withdraw.HistoryClickListener;

import settings.ModeSwitchListener;

import logging.ErrorLogger;

public class WithdrawHistoryActivity extends AppCompatActivity {

    public static final int DEFAULT_COUNT = 0;

    public RecyclerView historyRecyclerView;
    public RecyclerAdapter historyAdapter;
    /**
     * The adapter is given this same list object in onCreate, so whatever is put into historyList
     * is what the RecyclerView shows once the adapter is notified.
     */
    public ArrayList historyList;

    // ✅ Loading Animation
    public LottieAnimationView loadingAnimation;

    // ✅ Reject Button and Count
    public View rejectedButton;

    public TextView rejectCountText;

    // ✅ Pending Button and Count
    public View pendingButton;

    public TextView pendingCountText;

    // ✅ Approve Button and Count
    public View approveButton;

    public TextView approveCountText;

    // ✅ Search Input + Button
    public EditText searchInput;
    public ImageView searchButton;

    /**
     * Copied from the refer_code intent extra in onCreate and passed to the first history request.
     */
    public String referCode;
    /**
     * Defaults for the first load: the pending status and no balance type.
     */
    public String statusFilter = "pending";
    /**
     * A blank balanceType is left out of the request payload, so the first load sends no
     * balance_type field.
     */
    public String balanceType = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context before any resource is read makes the saved language apply to
        // this screen's strings and layouts.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    // ================= Backend API =================
    public final void loadWithdrawHistory(String referCode, String statusFilter,
                                          String searchText, String balanceType) {
        // ✅ Show loader before API call
        loadingAnimation.setVisibility(View.VISIBLE);

        // The endpoint URL is resolved on every call rather than cached in a field.
        String url = ApiUrls.resolve(ApiUrls.WITHDRAW_HISTORY);

        JSONObject payload = new JSONObject();

        try {
            // Each value, including the API key, is encrypted separately before it goes into the
            // payload; the status filter is sent under the name action.
            payload.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));

            payload.put("refer_code", ApiCrypto.encrypt(referCode));
            payload.put("action", ApiCrypto.encrypt(statusFilter));

            // Optional fields are sent only when non-blank, and they are trimmed: a search of "
            // 017 " sends "017", while "   " or null omits search_text altogether.
            if (searchText != null && !searchText.trim().isEmpty()) {
                payload.put("search_text", ApiCrypto.encrypt(searchText.trim()));
            }

            if (balanceType != null && !balanceType.trim().isEmpty()) {
                payload.put("balance_type", ApiCrypto.encrypt(balanceType.trim()));
            }

        } catch (Exception e) {
            // If building the payload throws, the error is logged and no request is sent.
            ErrorLogger.logException(e);
            return;
        }

        // With a non-null body and no method argument, JsonObjectRequest sends a POST; the success
        // handler receives the requested status filter along with this activity.
        Request request = new JsonObjectRequest(
                url,
                payload,
                new TaskDispatcher(22, this, statusFilter),
                new ErrorCallback(17, this)
        );

        // A new request queue is created on every call instead of being kept in a field.
        RequestQueue queue = Volley.newRequestQueue(
                this
        );

        // This is set before queue.add, so the request is enqueued with it already set.
        request.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // The retry policy gives a 50,000 ms timeout and zero retries, so a slow or failed request
        // reaches the error callback once and is never resent.
        queue.add(request);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The theme is applied before setContentView so the inflated views use it.
        AppThemeHelper.apply(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_withdraw_history);

        View rootView = findViewById(R.id.main);

        // Root insets go to the shared handler class with code 15, where WithdrawActivity uses 14.
        MultiEventHandler insetsHandler = new MultiEventHandler(15);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        // Read before the default load at the end of onCreate, which passes it along; a missing
        // extra leaves it null.
        referCode = getIntent().getStringExtra("refer_code");

        // ================= RecyclerView =================

        historyRecyclerView = findViewById(R.id.withdrawHistoryRecyclerView);

        // Vertical and not reversed, so the first entry of historyList appears at the top.
        historyRecyclerView.setLayoutManager(

                new LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                )

        );

        historyList = new ArrayList();

        historyAdapter = new RecyclerAdapter();

        // The adapter's context and data are set as fields rather than through a constructor, and
        // both are set before setAdapter, so the adapter already holds the list when the
        // RecyclerView first lays out.
        historyAdapter.context = this;

        historyAdapter.data = historyList;

        historyRecyclerView.setAdapter(historyAdapter);

        loadingAnimation = findViewById(R.id.loadingAnimation);

        rejectCountText = findViewById(R.id.tvRejectWithdrawCount);

        pendingCountText = findViewById(R.id.tvPendingWithdrawCount);

        approveCountText = findViewById(R.id.tvApproveWithdrawCount);

        searchInput = findViewById(R.id.edSearch);

        searchButton = findViewById(R.id.btnSearch);

        rejectedButton =
                findViewById(R.id.btnRejectedWithdraw);

        pendingButton =
                findViewById(R.id.btnPendingWithdraw);

        approveButton =
                findViewById(R.id.btnApproveWithdraw);

        // ================= Back Button =================

        ImageView backButton = findViewById(R.id.imgBack);

        // HistoryClickListener is reused with codes 0 to 4 for the back, rejected, pending,
        // approved and search views, in that order.
        backButton.setOnClickListener(
                new HistoryClickListener(this, 0)
        );

        Switch changeMode = findViewById(R.id.switchMode);

        // The mode switch gets its own listener class, given this activity and code 1.
        changeMode.setOnCheckedChangeListener(
                new ModeSwitchListener(this, 1)
        );

        // ================= Button Click =================
        rejectedButton.setOnClickListener(
                new HistoryClickListener(this, 1)
        );

        pendingButton.setOnClickListener(
                new HistoryClickListener(this, 2)
        );

        approveButton.setOnClickListener(
                new HistoryClickListener(this, 3)
        );

        // Every listener is attached before the default load below, so the buttons respond while
        // the first request is still in flight.
        searchButton.setOnClickListener(
                new HistoryClickListener(this, 4)
        );


        // ================= Default Load =================
        loadWithdrawHistory(referCode, statusFilter, null, balanceType);
    }

    /**
     * Puts one status button back to the unselected look: white background tint and black text.
     */
    public final void resetStatusStyle(View button, TextView text) {

        button.setBackgroundTintList(
                ColorStateList.valueOf(
                        getColor(R.color.white)
                )
        );

        text.setTextColor(
                Color.BLACK
        );
    }

    /**
     * Resets all three buttons first, so at most one ends up highlighted. The status must be
     * reject, pending or approve; a null status throws NullPointerException at the switch.
     */
    public final void highlightStatus(String status) {

        // 🔥 প্রথমে সব reset করবে
        resetStatusStyle(rejectedButton, rejectCountText);
        resetStatusStyle(pendingButton, pendingCountText);
        resetStatusStyle(approveButton, approveCountText);

        View activeButton;
        TextView activeText;

        switch (status) {

            case "reject":

                activeButton = rejectedButton;
                activeText = rejectCountText;

                break;

            case "pending":

                activeButton = pendingButton;
                activeText = pendingCountText;

                break;

            case "approve":

                activeButton = approveButton;
                activeText = approveCountText;

                break;

            // Any other status leaves all three buttons in the reset style with none highlighted.
            default:
                return;
        }

        // যেটা select করা হয়েছে সেটা highlight
        activeButton.setBackgroundTintList(
                ColorStateList.valueOf(
                        getColor(R.color.company_color)
                )
        );

        activeText.setTextColor(
                Color.WHITE
        );
    }

    /**
     * Fills all three status labels from one result: only the slot named by status gets count and
     * amount, and the other two show 0 and 0.0. For example, updateCounts("pending", 3, 1500.0)
     * puts 3 and 1500.0 on the pending label and zeros on reject and approve; an unrecognised
     * status shows zeros on all three.
     */
    public final void updateCounts(

            String status,
            int count,
            double amount

    ) {

        int rejectCount = DEFAULT_COUNT;
        int pendingCount = DEFAULT_COUNT;
        int approveCount = DEFAULT_COUNT;

        double rejectAmount = 0.0;
        double pendingAmount = 0.0;
        double approveAmount = 0.0;

        // There is no default branch, so an unmatched status leaves every local at its zero start
        // value. The labels below are formatted in the device's default locale, so the amount's
        // separators follow that locale, and the approve slot uses the success string as its
        // label.
        switch (status) {

            case "reject":

                rejectCount = count;
                rejectAmount = amount;

                break;

            case "pending":

                pendingCount = count;
                pendingAmount = amount;

                break;

            case "approve":

                approveCount = count;
                approveAmount = amount;

                break;
        }

        // ================= Reject =================
        rejectCountText.setText(

                String.format(

                        Locale.getDefault(),

                        getString(R.string.withdraw_status_format),

                        getString(R.string.reject),
                        rejectCount,
                        rejectAmount
                )
        );

        // ================= Pending =================
        pendingCountText.setText(

                String.format(

                        Locale.getDefault(),

                        getString(R.string.withdraw_status_format),

                        getString(R.string.pending),
                        pendingCount,
                        pendingAmount
                )
        );

        // ================= Approve =================
        approveCountText.setText(

                String.format(

                        Locale.getDefault(),

                        getString(R.string.withdraw_status_format),

                        getString(R.string.success),
                        approveCount,
                        approveAmount
                )
        );
    }
}
