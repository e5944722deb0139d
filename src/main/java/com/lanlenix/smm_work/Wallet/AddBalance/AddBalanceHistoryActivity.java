/*
 * Lists the add-credit-balance history for the referral code from the intent. onCreate builds a
 * RecyclerView over one ArrayList that is shared with HistoryAdapter and then calls loadHistory.
 * That method empties the list, shows the loading animation and posts an encrypted JSON request
 * whose success and error replies both go to a HistoryResponseHandler. Back, refresh and search go
 * through HistoryClickListener with indexes 0 to 2, and the activity finishes at once when no
 * refer_code extra is present.
 */
package com.lanlenix.smm_work.Wallet.AddBalance;

import app.wallet.addbalance.HistoryClickListener;
import app.wallet.addbalance.HistoryResponseHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCrypto;
import api.ApiUrls;

import app.common.ActivityHelpers;

import app.dispatch3.MultiEventHandler;

import app.earning.HistoryAdapter;

import java.util.ArrayList;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import logging.ErrorLogger;

import org.json.JSONObject;

import theme.AppThemeHelper;

public class AddBalanceHistoryActivity extends AppCompatActivity {

    public static final int INITIAL_STATE;

    public RecyclerView historyList;
    public EditText searchEdit;
    public ImageView backButton, refreshButton;
    public String referCode;
    public String searchQuery = "";

    public LottieAnimationView loadingAnimation;
    public TextView titleView;
    /**
     * The adapter holds this same list object, so anything added to or cleared from it appears
     * after a notify call on the adapter.
     */
    public ArrayList historyItems;
    public HistoryAdapter adapter;
    public ImageView searchButton;
    public RequestQueue requestQueue;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppThemeHelper.apply(this);

        Window window = getWindow();
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_recharge_history);

        View mainView = findViewById(R.id.main);
        MultiEventHandler insetsHandler = new MultiEventHandler(8);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);

            historyList = findViewById(R.id.historyRecyclerView);
            loadingAnimation = findViewById(R.id.loadingAnimation);
            searchEdit = findViewById(R.id.edSearch);
            searchButton = findViewById(R.id.btnSearch);
            backButton = findViewById(R.id.imgBack);
            refreshButton = findViewById(R.id.imgRefresh);
            titleView = findViewById(R.id.tv_tittle);

            historyItems = new ArrayList();
            adapter = new HistoryAdapter(historyItems, 3);
            historyList.setLayoutManager(new LinearLayoutManager(this));
            historyList.setAdapter(adapter);

        referCode = getIntent().getStringExtra("refer_code");

        titleView.setText(R.string.add_credit_balance_history);

        // The first load has no search text. Without a referral code the screen closes, although
        // the listeners below are still attached before it goes.
        if (referCode != null)  loadHistory(referCode,"");
         else finish();


        backButton.setOnClickListener(new HistoryClickListener(this,0));
        refreshButton.setOnClickListener(new HistoryClickListener(this,1));
        searchButton.setOnClickListener(new HistoryClickListener(this,2));
    }

    public final void loadHistory(String referCode,String searchQuery) {
        // Emptying the list and notifying the adapter before the request clears the old rows while
        // the new ones load. Without the notify, the RecyclerView would keep drawing rows that are
        // no longer in the list.
        loadingAnimation.setVisibility(View.VISIBLE);
        historyItems.clear();
        adapter.notifyDataSetChanged();

        String url = ApiUrls.resolve(ApiUrls.ADD_BALANCE_HISTORY);
        // One queue serves every load, refresh and search of this screen; it stops at destroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        // Every value is encrypted with ApiCrypto before it goes in the body. search_text is added
        // only for a non-empty query, so null or "" asks for the full history.
        JSONObject params = new JSONObject();
        try {
            params.put("refer_code", ApiCrypto.encrypt(referCode));
            params.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            if (searchQuery != null && !searchQuery.isEmpty()) {
                params.put("search_text", ApiCrypto.encrypt(searchQuery));
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            // When encryption fails, the exception is logged and no request is sent.
            return;
        }
        // A JsonObjectRequest with a non-null body is sent as POST. Two separate
        // HistoryResponseHandler instances serve as the success listener and the error listener.
        Request request = new JsonObjectRequest(url, params, new HistoryResponseHandler(this), new HistoryResponseHandler(this));
        // Volley's default policy is a 2500 ms timeout with one retry.
        request.setRetryPolicy(new DefaultRetryPolicy());

        requestQueue.add(request);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue halts its cache and network dispatcher threads, so they do not
            // outlive the activity.
            requestQueue.stop();
        }
    }
}
