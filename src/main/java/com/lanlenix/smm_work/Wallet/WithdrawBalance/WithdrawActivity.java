/*
 * Drives the withdrawal request screen. onCreate themes the window, inflates the layout, binds
 * every view into public fields and attaches listeners. Each listener is handed this activity, so
 * the listener classes work through these fields rather than through their own arguments.
 * Selection state lives in selectedBalanceType, selectedMethod, selectedNumber and selectedAmount.
 * attachBaseContext runs before onCreate and sets the language the layout is inflated with.
 * showSuccessDialog is public, so code outside this class can open its dialog, which the user
 * cannot cancel.
 */
package com.lanlenix.smm_work.Wallet.WithdrawBalance;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import theme.AppThemeHelper;

import java.util.HashMap;
import java.util.Map;

import app.common.ActivityHelpers;
import app.dispatch3.MultiEventHandler;

import app.wallet.withdraw.DialogDismissListener;
import app.wallet.withdraw.MethodSelectListener;
import app.wallet.withdraw.WithdrawClickListener;

import watchers.AmountTextWatcher;

public class WithdrawActivity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;

    public ImageView backButton, withdrawHistoryButton;

    public ImageView bkashButton, nagadButton, rocketButton, cellfinButton;

    public TextView mainAmountText, creditAmountText;

    public TextView mainLabel, creditLabel;

    public LinearLayout mainBalanceLayout, creditBalanceLayout;

    public TextInputEditText numberInput, amountInput;

    public CardView requestWithdrawCard;

    /**
     * Starts as an empty string rather than null, as does selectedMethod below.
     */
    public String selectedBalanceType = "";

    public String selectedMethod = "";

    /**
     * referCode stays null until onCreate copies the refer_code extra, and it stays null if the
     * launching intent has no such extra; the other two start empty.
     */
    public String referCode, selectedNumber = "", selectedAmount = "";

    public LottieAnimationView loadingAnimation;

    public TextView amountWillReceivedText;

    public TextInputEditText passwordInput;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any resource is read, makes the saved language
        // apply to every string and layout this activity loads.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    public final void showSuccessDialog(String message) {
        // Inflated with no parent because AlertDialog.Builder.setView supplies the container.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialouge_verification_successful, null);

        Button btnOkay = customView.findViewById(R.id.btnOkay);

        // Set dynamic message
        TextView messageText = customView.findViewById(R.id.dialog_text);
        messageText.setText(message);

        // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);
        AlertDialog dialog = builder.create();

        // Apply animation style
        Window window = dialog.getWindow();
        if (window != null) {
            // The animation style is written into the window attributes before show(), so the
            // dialog uses it when it appears; if there is no window, the dialog shows without it.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }

        // With cancelling off, back presses and outside touches do not close the dialog; the
        // listener on btnOkay is the only handler attached to it here.
        dialog.setCancelable(false);
        btnOkay.setOnClickListener(new DialogDismissListener(dialog, 0));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The theme is applied before setContentView so the inflated views pick it up.
        AppThemeHelper.apply(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        // Passing false asks for light status-bar icons, which suit a dark bar.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_withdraw);

        View rootView = findViewById(R.id.main);

        // The integer passed here selects the handler's behaviour. It is attached to the root view
        // as its window-insets listener.
        MultiEventHandler insetsHandler = new MultiEventHandler(14);
        // WithdrawHistoryActivity attaches the same handler class to its own root, but with code
        // 15.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        backButton = findViewById(R.id.imgBack);


        withdrawHistoryButton = findViewById(R.id.imgWithdrawHistory);

        bkashButton = findViewById(R.id.btnBkash);
        nagadButton = findViewById(R.id.btnNagad);
        rocketButton = findViewById(R.id.btnRocket);
        cellfinButton = findViewById(R.id.btnCellfin);

        mainAmountText = findViewById(R.id.tvMainAmount);
        creditAmountText = findViewById(R.id.tvCreditAmount);
        mainLabel = findViewById(R.id.tvMain);
        creditLabel = findViewById(R.id.tvCredit);

        mainBalanceLayout = findViewById(R.id.btnMainBalance);
        creditBalanceLayout = findViewById(R.id.btnCreditBalance);

        numberInput = findViewById(R.id.edNumber);
        amountInput = findViewById(R.id.edAmount);

        requestWithdrawCard = findViewById(R.id.btnRequestWithdraw);

        loadingAnimation = findViewById(R.id.loadingAnimation);
        amountWillReceivedText = findViewById(R.id.tvAmountWillReceived);

        // The loader and the amount-to-receive line start hidden; nothing in onCreate shows them
        // again.
        loadingAnimation.setVisibility(View.GONE);
        amountWillReceivedText.setVisibility(View.GONE);


        // ================= Refer Code from Intent =================
        referCode = getIntent().getStringExtra("refer_code");

        // ================= Back Button =================
        backButton.setOnClickListener(new WithdrawClickListener(this, 0));

        // Five views share WithdrawClickListener, told apart by codes 0 to 4 in the order back,
        // history, main balance, credit balance, request.
        withdrawHistoryButton.setOnClickListener(new WithdrawClickListener(this, 1));

        // Balances are read once from MainActivity's static fields when the screen is created;
        // nothing in this file refreshes them afterwards.
        mainAmountText.setText("৳" + MainActivity.walletBalance);
        creditAmountText.setText("৳" + MainActivity.earnedAmount);

        // Runs on every edit of the amount field; it receives the whole activity with code 3, not
        // just the field.
        amountInput.addTextChangedListener(new AmountTextWatcher(3, this));

        // ================= Payment Method Selection =================
        HashMap<ImageView, String> methodMap = new HashMap<>();
        // HashMap iteration order is not the put order, but that does not matter here: each button
        // gets its own listener carrying its method name, the full map and itself, so every
        // listener has all four buttons at hand.
        methodMap.put(bkashButton, "Bkash");
        methodMap.put(nagadButton, "Nagad");
        methodMap.put(rocketButton, "Rocket");
        methodMap.put(cellfinButton, "Cellfin");

        for (Map.Entry<ImageView, String> entry : methodMap.entrySet()) {
            ImageView button = entry.getKey();
            String method = entry.getValue();
            button.setOnClickListener(new MethodSelectListener(this, method, methodMap, button));
        }

        // ================= Balance Selection =================
        mainBalanceLayout.setOnClickListener(new WithdrawClickListener(this, 2));
        creditBalanceLayout.setOnClickListener(new WithdrawClickListener(this, 3));

        // ================= Confirm Button =================
        requestWithdrawCard.setOnClickListener(new WithdrawClickListener(this, 4));
    }
}
