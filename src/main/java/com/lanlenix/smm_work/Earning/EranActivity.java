/*
 * Shows the earning summary screen. onCreate binds the balance buttons and period cards, and each
 * time the screen resumes it reads the stored mobile number and posts an encrypted summary
 * request. Clicks go to EranClickListener instances, each given this activity and a distinct code
 * from 0 to 9, so the code alone tells the views apart. BalanceResponseHandler instances serve as
 * the swipe-to-refresh listener and as the request's success and error listeners. The credit
 * amount comes from MainActivity.earnedAmount, read when the activity is created.
 */
package com.lanlenix.smm_work.Earning;

import api.ApiCrypto;
import api.ApiUrls;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.earning.BalanceResponseHandler;
import app.earning.DispatchRunnable;
import app.earning.EranClickListener;

import app.common.ActivityHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import org.json.JSONObject;

import insets.InsetsListener;

public class EranActivity extends AppCompatActivity {

    public LinearLayout addBalanceButton, withdrawBalanceButton;

    public ImageView backButton;

    public TextView dateText, amountText, creditAmountText;

    public LottieAnimationView loadingAnimation;

    /**
     * A Handler built without a looper binds to the thread creating the activity, the main thread,
     * so posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * Of these, only mobile gets a value in this class's code, refreshed in every onResume.
     */
    public String mobile, referCode, amount;

    public CardView historyCard, todayCard, yesterdayCard, sevenDayCard, thirtyDayCard, totalCard, creditAmountCard;

    public SwipeRefreshLayout swipeRefresh;

    public String userName;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_eran);
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        backButton = findViewById(R.id.imgBack);
        dateText = findViewById(R.id.tvDate);
        amountText = findViewById(R.id.tvAmount);
        addBalanceButton = findViewById(R.id.btnAddBalance);
        withdrawBalanceButton = findViewById(R.id.btnWithdrawBalance);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        historyCard = findViewById(R.id.btnEanHis);
        todayCard = findViewById(R.id.btnToday);
        yesterdayCard = findViewById(R.id.btnYesterday);
        sevenDayCard = findViewById(R.id.btn7day);
        thirtyDayCard = findViewById(R.id.btn30day);
        totalCard = findViewById(R.id.btnTotal);

        creditAmountCard = findViewById(R.id.btnCreditAmount);
        creditAmountText = findViewById(R.id.tvCreditAmount);

        loadingAnimation.setVisibility(View.GONE);

        backButton.setOnClickListener(new EranClickListener(this,4));
        addBalanceButton.setOnClickListener(new EranClickListener(this,5));


        // This value is read once in onCreate, so a later change to MainActivity.earnedAmount
        // shows only after the activity is recreated. The currency sign is appended after the
        // number.
        creditAmountText.setText(MainActivity.earnedAmount + "৳");

        creditAmountCard.setOnClickListener(new EranClickListener(this,6));
        withdrawBalanceButton.setOnClickListener(new EranClickListener(this,7));
        // post defers the runnable until the current main-thread message is done, so it runs after
        // all of onCreate, including the listeners set below.
        handler.post(new DispatchRunnable(0,this));

        swipeRefresh.setColorSchemeResources(R.color.company_color);
        swipeRefresh.setOnRefreshListener(new BalanceResponseHandler(this));

        // Codes 8, 9 and 0 to 3 go to the history and period cards, continuing from the 4 to 7
        // used above, so no two views share a code.
        historyCard.setOnClickListener(new EranClickListener(this,8));
        todayCard.setOnClickListener(new EranClickListener(this,9));
        yesterdayCard.setOnClickListener(new EranClickListener(this,0));
        sevenDayCard.setOnClickListener(new EranClickListener(this,1));
        thirtyDayCard.setOnClickListener(new EranClickListener(this,2));
        totalCard.setOnClickListener(new EranClickListener(this,3));

    }

    /**
     * Runs after onCreate and again whenever the activity returns to the foreground, so the
     * summary is fetched anew on each return. A missing mobile key reads as "" and skips the
     * request.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("UserDetails", MODE_PRIVATE);
        mobile = prefs.getString("mobile", "");
        if (!mobile.isEmpty()) sendIncomeRequest(mobile);
    }

    /**
     * The mobile number and the API key are encrypted before either is put, so a throw from either
     * leaves the body unsent. On failure the animation shown above is hidden again and the method
     * returns without queueing.
     */
    private void sendIncomeRequest(String mobile) {
        loadingAnimation.setVisibility(View.VISIBLE);

        String url = ApiUrls.resolve(ApiUrls.EARNING_SUMMARY);

        JSONObject jsonBody = new JSONObject();
        try {
            String encryptedMobile = ApiCrypto.encrypt(mobile);
            String encryptedKey = ApiCrypto.encrypt(ApiCrypto.apiKey());

            jsonBody.put("mobile", encryptedMobile);
            jsonBody.put("key", encryptedKey);

        } catch (Exception e) {
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                url,
                jsonBody,
                new BalanceResponseHandler(this),
                new BalanceResponseHandler(this)
        );

        RequestQueue queue = Volley.newRequestQueue(this);
        // Same 50000 value the other earning screens pass to DefaultRetryPolicy.
        int socketTimeout = 50000;

        // With 0 retries the request gets one attempt, which times out after 50 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        queue.add(request);
    }

}
