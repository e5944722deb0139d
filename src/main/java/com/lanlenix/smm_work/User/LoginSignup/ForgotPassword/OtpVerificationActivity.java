/*
 * Runs the second step of the password reset. It reads the email passed by the previous screen,
 * and on a verify click sends the encrypted email, the trimmed code and the API key as JSON to the
 * VERIFY_OTP endpoint. While the request runs, the loader shows and the button is not clickable.
 * The error listener here restores both, and MultiCallback kind 2 receives the activity, the email
 * and the code to handle the server's reply.
 */
package com.lanlenix.smm_work.User.LoginSignup.ForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiCrypto;
import api.ApiUrls;

import app.dispatch.ClickDispatcher;
import app.earning.MultiCallback;

import app.common.ActivityHelpers;

import logging.ErrorLogger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import org.json.JSONObject;

/**
 * Checks the code sent to the "email" extra. The reply ({status: boolean, message}) is read by
 * MultiCallback kind 2, which opens ResetPasswordActivity with the email and the code.
 */
public class OtpVerificationActivity extends AppCompatActivity {
    public EditText otpInput;
    public View verifyButton;
    public View loadingView;
    public int attemptCount;
    public String email;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        // A missing extra leaves this null.
        email = getIntent().getStringExtra("email");
        otpInput = findViewById(R.id.otpField);
        verifyButton = findViewById(R.id.btnVerify);
        loadingView = findViewById(R.id.loadingAnimation);
        loadingView.setVisibility(View.GONE);

        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(9, this));
        verifyButton.setOnClickListener(v -> verifyOtp());
    }

    /** Sends {email, otp, key}, encoded like the other password-reset requests. */
    public final void verifyOtp() {
        // Trimmed so that stray spaces from the keyboard are not sent; an empty code is still
        // sent.
        String otp = otpInput.getText().toString().trim();
        JSONObject body = new JSONObject();
        try {
            body.put("email", ApiCrypto.encrypt(email));
            body.put("otp", ApiCrypto.encrypt(otp));
            body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return;
        }
        // The busy state is set only after the body is built, so a failed encode never leaves the
        // button disabled.
        loadingView.setVisibility(View.VISIBLE);
        verifyButton.setClickable(false);
        JsonObjectRequest request = new JsonObjectRequest(ApiUrls.resolve(ApiUrls.VERIFY_OTP), body,
                new MultiCallback(this, email, otp, 2),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only a failed request lands here, and it restores the loader and button;
                        // a reply from the server goes to MultiCallback instead.
                        loadingView.setVisibility(View.GONE);
                        verifyButton.setClickable(true);
                        Toast.makeText(OtpVerificationActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
        // A new request queue is created on every attempt.
        Volley.newRequestQueue(this).add(request);
    }
}
