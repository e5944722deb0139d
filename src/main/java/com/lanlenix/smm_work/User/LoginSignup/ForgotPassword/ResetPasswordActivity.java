/*
 * Shows the last password-reset screen: it wires the new-password and confirm fields, the submit
 * button and the loader, and sends submit clicks to ClickDispatcher kind 10.
 * reset.ResetPasswordCallback reads progressView and submitButton to restore the form after that
 * request, so both must be set here.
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
 * New password for the "email" extra, authorised by the "otp" extra (ClickDispatcher kind 10).
 */
public class ResetPasswordActivity extends AppCompatActivity {
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public View progressView;
    public View submitButton;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        passwordInput = findViewById(R.id.passwordField);
        confirmPasswordInput = findViewById(R.id.confirmPasswordField);
        submitButton = findViewById(R.id.btnSubmit);
        progressView = findViewById(R.id.loadingAnimation);
        // Starts hidden; ResetPasswordCallback hides it again after either outcome.
        progressView.setVisibility(View.GONE);

        submitButton.setOnClickListener(new ClickDispatcher(10, this));
    }
}
