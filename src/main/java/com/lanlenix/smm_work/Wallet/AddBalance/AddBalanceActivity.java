/*
 * Shows the credit balance passed in the launching intent and the main wallet balance, then wires
 * the add-balance and exchange controls. Every clickable control shares the
 * AddBalanceClickListener class, each with its own index from 0 to 5, and is handed this activity,
 * whose views are public fields. Typing in the exchange amount field goes to an AmountTextWatcher.
 * An ActivityTask is posted to the handler so that it runs after onCreate returns.
 */
package com.lanlenix.smm_work.Wallet.AddBalance;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.common.ActivityHelpers;
import app.wallet.addbalance.AddBalanceClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import app.dispatch3.MultiEventHandler;

import app.earning.ActionClickListener;

import tasks.ActivityTask;

import theme.AppThemeHelper;

import watchers.AmountTextWatcher;

public class AddBalanceActivity extends AppCompatActivity {

    public ImageView backButton, historyButton;
    public TextView dateView, amountWillAddView;
    public TextInputEditText addAmountEdit;
    /**
     * Static, so it holds the amount view of the most recently created instance and can be reached
     * without an activity reference.
     */
    public static TextView amountText;
    public CardView addCreditButton,mainAmountButton;

    /**
     * Static, and rewritten on every onCreate from the "credit_amount" extra; it is 0 when that
     * extra is empty.
     */
    public static double creditAmount = 0;
    public String referCode;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler();
    public LottieAnimationView loadingAnimation;

    // Main Amount
    public TextView mainAmountView, addBalanceView, exchangeBalanceView;
    public LinearLayout showAddBalanceLayout, showExchangeLayout, addBalanceLayout, exchangeBalanceLayout;


    // Exchange
    public TextInputEditText exchangeAmountEdit;
    public CardView exchangeButton;
    public TextView exchangeAmountWillAddView;
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate, lets resources resolve in the saved
        // language from the first inflation on.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView so that the inflated layout uses it.
        AppThemeHelper.apply(this);

        Window window = getWindow();
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, getWindow().getDecorView());
            // Passing false keeps the status bar icons light, for a dark bar background.
            windowInsetsController.setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_add_balance);

        View mainView = findViewById(R.id.main);
        MultiEventHandler insetsHandler = new MultiEventHandler(7);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);

            backButton = findViewById(R.id.imgBack);
            historyButton = findViewById(R.id.imgAddBalanceHistory);
            TextView titleView = findViewById(R.id.tvTitle);
            amountText = findViewById(R.id.tvAmount);
            dateView = findViewById(R.id.tvDate);
            addAmountEdit = findViewById(R.id.edAmount);
            addCreditButton = findViewById(R.id.btnAddCreditBalance);
            loadingAnimation = findViewById(R.id.loadingAnimation);
            amountWillAddView = findViewById(R.id.tvAmountWillAdd);

           mainAmountButton = findViewById(R.id.btnMainAmount);
           mainAmountView = findViewById(R.id.tvMainAmount);
           showAddBalanceLayout = findViewById(R.id.showAddBalanceLay);
           showExchangeLayout = findViewById(R.id.showExchangeBalanceLay);
           addBalanceLayout = findViewById(R.id.addBalanceLay);
           exchangeBalanceLayout = findViewById(R.id.exchangeBalanceLay);
           addBalanceView = findViewById(R.id.tvAddBalance);
           exchangeBalanceView = findViewById(R.id.tvExchangeBalance);

           // Exchange
            exchangeAmountEdit = findViewById(R.id.edExchangeAmount);
            exchangeButton = findViewById(R.id.btnExchangeBalance);
            exchangeAmountWillAddView = findViewById(R.id.tvExchangeAmountWillAdd);

            // The loading animation, the "will add" text and both input panels start hidden, and
            // the two show layouts below open a panel.
            loadingAnimation.setVisibility(View.GONE);
            amountWillAddView.setVisibility(View.GONE);
            addBalanceLayout.setVisibility(View.GONE);
            exchangeBalanceLayout.setVisibility(View.GONE);

        referCode = getIntent().getStringExtra("refer_code");

        String amount = getIntent().getStringExtra("credit_amount");
        // An extra of "150" parses to 150.0, and an empty extra gives 0.
        if (!amount.isEmpty()) {
            creditAmount = Double.parseDouble(amount);
        } else {
            creditAmount = 0;
        }

        // Double concatenation adds a decimal, so 150 shows as "৳150.0", while zero or a negative
        // amount shows "৳0".
        if (creditAmount > 0) amountText.setText("৳" + creditAmount);
        else amountText.setText("৳0");

        // Show Main Amount
        mainAmountView.setText("৳"+ MainActivity.walletBalance);

        SharedPreferences prefs = getSharedPreferences("UserDetails", MODE_PRIVATE);
        // The main-amount listener gets the saved "mobile" value, or "" if none is stored; the
        // intent's referCode field is left as it is.
        String mobile = prefs.getString("mobile", "");

        // The main-amount button also shares one listener class, ActionClickListener, with index
        // 7, and gets this activity and the saved mobile number.
        mainAmountButton.setOnClickListener(new ActionClickListener(7,this,mobile));

        // Posting instead of running the task delays it until after onCreate finishes, on a later
        // turn of the main loop.
        final ActivityTask runnable = new ActivityTask(1, this);

        handler.post(runnable);

        backButton.setOnClickListener(new AddBalanceClickListener(this,0));
        historyButton.setOnClickListener(new AddBalanceClickListener(this,1));
        addCreditButton.setOnClickListener(new AddBalanceClickListener(this,2));
        showAddBalanceLayout.setOnClickListener(new AddBalanceClickListener(this,3));
        showExchangeLayout.setOnClickListener(new AddBalanceClickListener(this,4));

        exchangeAmountEdit.addTextChangedListener(new AmountTextWatcher(2,this));
        exchangeButton.setOnClickListener(new AddBalanceClickListener(this,5));
    }
}
