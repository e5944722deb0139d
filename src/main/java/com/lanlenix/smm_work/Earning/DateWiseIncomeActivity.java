/*
 * Shows the user's income for one period. The intent's date extra picks the heading, and its
 * refer_code extra drives a POST of encrypted fields to the date-wise income endpoint. fetchIncome
 * shows the loading animation before sending. A new IncomeResponseListener is passed as the
 * success listener and another as the error listener. The swipe-to-refresh callback is built from
 * the same refer code and date read in onCreate.
 */
package com.lanlenix.smm_work.Earning;

import api.ApiCrypto;
import api.ApiUrls;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.ClickDispatcher;

import app.earning.IncomeResponseListener;
import app.earning.MultiCallback;

import app.common.ActivityHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import org.json.JSONObject;

import insets.InsetsListener;

public class DateWiseIncomeActivity extends AppCompatActivity {

    public TextView titleText, dateRangeText, amountText, breakdownText;
    public LottieAnimationView loadingAnimation;

    public ImageView backButton;

    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void attachBaseContext(Context context) {
        // The incoming context is wrapped by ActivityHelpers.withSavedLanguage before the base
        // class stores it, so every later resource lookup in this activity goes through the
        // wrapped context.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Passing false asks for light status bar icons, which suits a dark bar drawn behind the
        // edge-to-edge content.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_date_wise_income);
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(3);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        backButton = findViewById(R.id.imgBack);

        titleText = findViewById(R.id.tvDateTittle);
        dateRangeText = findViewById(R.id.tvDateRange);
        amountText = findViewById(R.id.tvAmount);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        breakdownText = findViewById(R.id.tvBreakdown);

        backButton.setOnClickListener(new ClickDispatcher(3,this));

        // The animation starts hidden, and fetchIncome is the only place here that makes it
        // visible.
        loadingAnimation.setVisibility(View.GONE);

        String referCode = getIntent().getStringExtra("refer_code");
        String date = getIntent().getStringExtra("date");

        // Set title based on date type
        if (date != null && !date.isEmpty()) {
            // A null or empty date skips the switch, so the heading keeps the layout's own text. A
            // non-empty value outside the five cases, such as "quarter", gets the generic
            // your_income_ string.
            switch (date) {
                case "today": titleText.setText(R.string.your_today_s_income); break;
                case "yesterday": titleText.setText(R.string.your_yesterday_s_income); break;
                case "week": titleText.setText(R.string.your_weekly_last_7_days_income); break;
                case "month": titleText.setText(R.string.your_monthly_last_30_days_income); break;
                case "all_time": titleText.setText(R.string.your_all_time_income); break;
                default: titleText.setText(R.string.your_income_); break;
            }
        }

        // Without a refer code no request is made, but the refresh listener below is still
        // attached with the same, possibly null, values.
        if (referCode != null && !referCode.isEmpty()) {
            fetchIncome(referCode, date);
        }

        swipeRefresh.setColorSchemeResources(R.color.company_color);
        swipeRefresh.setOnRefreshListener(new MultiCallback(this,referCode,date,0));
    }

    /**
     * Puts refer_code, date and the API key into the JSON body, each passed through
     * ApiCrypto.encrypt, then queues the POST. If any encryption or put throws, the animation is
     * hidden again and nothing is sent.
     */
    public final void fetchIncome(String referCode, String date) {
        loadingAnimation.setVisibility(View.VISIBLE);
        String url = ApiUrls.resolve(ApiUrls.DATE_WISE_INCOME);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("refer_code", ApiCrypto.encrypt(referCode));
            jsonBody.put("date", ApiCrypto.encrypt(date));
            jsonBody.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        } catch (Exception e) {
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(url, jsonBody,
                new IncomeResponseListener(this),
                new IncomeResponseListener(this)
        );

        // A new request queue is created on every call rather than kept in a field.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Volley reads 50000 as a 50-second timeout in milliseconds and 0 as no retries, so a slow
        // server gets a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

}
