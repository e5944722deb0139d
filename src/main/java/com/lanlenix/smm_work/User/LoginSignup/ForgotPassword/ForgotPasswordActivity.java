/*
 * Shows the forgot-password screen: it finds the email field, the send button and the loader,
 * hides the loader, and routes the button to ClickDispatcher kind 8. The view fields are public
 * because listeners such as compat.ErrorCallback read them to restore the form. They must be
 * assigned here before any click can reach those listeners.
 */
package com.lanlenix.smm_work.User.LoginSignup.ForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ActivityHelpers;
import app.dispatch.ClickDispatcher;

import com.lanlenix.smm_work.R;

/**
 * Asks for the account's email address and sends the reset code to it (ClickDispatcher kind 8;
 * the reply is read by TaskDispatcher kind 6, which opens OtpVerificationActivity).
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    public EditText emailInput;
    public View sendCodeButton;
    public View loadingAnimation;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved app language before the activity inflates
        // anything.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        emailInput = findViewById(R.id.emailField);
        sendCodeButton = findViewById(R.id.btnSendCode);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        // Starts hidden; it becomes visible only while a request is running.
        loadingAnimation.setVisibility(View.GONE);

        sendCodeButton.setOnClickListener(new ClickDispatcher(8, this));
    }
}
