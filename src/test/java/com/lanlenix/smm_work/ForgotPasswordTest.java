/*
 * Tests the forgot-password flow against a BackendServer. ForgotPasswordActivity sends an email to
 * the server, OtpVerificationActivity checks the code, and ResetPasswordActivity sets the new
 * password, then hands back to LoginActivity. The tests read the issued code from server.otpFor
 * instead of mail. They also check local validation, server refusals and wrong-code handling
 * through toasts and view visibility.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import api.ApiUrls;

import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ForgotPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.OtpVerificationActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ResetPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * The email of the account the flow resets. The test then logs in with mobile 01700000000 and
     * the new password, so both must belong to the same server account.
     */
    private static final String EMAIL = "admin@smm.example";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void mailedCodeResetsThePasswordAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPasswordText).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppHost.followNextActivity(5000);
        forgot.emailInput.setText(EMAIL);
        forgot.sendCodeButton.performClick();
        OtpVerificationActivity otp = (OtpVerificationActivity) AppHost.followNextActivity(10000);
        // Reads the code the server issued for this email.
        otp.otpInput.setText(server.otpFor(EMAIL));
        otp.verifyButton.performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) AppHost.followNextActivity(10000);
        reset.passwordInput.setText("fresh123");
        reset.confirmPasswordInput.setText("fresh123");
        reset.submitButton.performClick();
        LoginActivity again = (LoginActivity) AppHost.followNextActivity(10000);
        again.mobileField.setText("01700000000");
        again.passwordField.setText("fresh123");
        again.loginButton.performClick();
        // A successful login stores "success" under "login" in UserDetails.
        assertTrue(AppHost.runUntil(() -> "success".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("login", null)), 10000));
    }

    @Test
    public void badOrUnknownEmailSendsNoCode() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // With an empty field, the first check fires before any request is made.
        forgot.sendCodeButton.performClick();
        assertEquals("Enter Email Address.", ShadowToast.getTextOfLatestToast());
        forgot.emailInput.setText("admin@");
        forgot.sendCodeButton.performClick();
        assertEquals("Enter a valid email address.", ShadowToast.getTextOfLatestToast());
        forgot.emailInput.setText("nobody@smm.example");
        forgot.sendCodeButton.performClick();
        // The send button coming back visible marks the end of the server round trip, so the toast
        // checked next is the server's answer.
        AppHost.runUntil(() -> forgot.sendCodeButton.getVisibility() == View.VISIBLE, 10000);
        assertEquals("No account uses this email", ShadowToast.getTextOfLatestToast());
        // The activity stays open and the server issued no code.
        assertTrue(!forgot.isFinishing() && server.otpFor("nobody@smm.example") == null);
    }

    @Test
    public void wrongCodeIsCountedAndStaysOnTheCodeScreen() throws Exception {
        // Asks the server for a code directly, so the code screen can be opened with only the
        // email extra.
        AppHost.post(ApiUrls.FORGOT_PASSWORD, "email", EMAIL);
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtpVerificationActivity.class).putExtra("email", EMAIL))
                .setup().get();
        // Picks a code sure to differ from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        otp.otpInput.setText(server.otpFor(EMAIL).equals("000000") ? "111111" : "000000");
        otp.verifyButton.performClick();
        assertTrue(AppHost.runUntil(() -> otp.attemptCount == 1, 10000));
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
        assertTrue(!otp.isFinishing() && otp.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void passwordMustMatchAndBeSixToFifteenLong() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                        .putExtra("email", EMAIL).putExtra("otp", "123456")).setup().get();
        // Too short (5), too long (16), and equal-length but mismatched.
        String[][] rejected = {{"12345", "12345"}, {"1234567890123456", "1234567890123456"}, {"abcdef", "abcdeg"}};
        for (String[] pair : rejected) {
            // Clears earlier toasts, so each pair must raise its own.
            ShadowToast.reset();
            reset.passwordInput.setText(pair[0]);
            reset.confirmPasswordInput.setText(pair[1]);
            reset.submitButton.performClick();
            // Every rejection shows the same message, matched by its length range written in
            // Bengali digits.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("\u09ec-\u09e7\u09eb"));
            // The progress view is never shown, so no request was started.
            assertEquals(View.GONE, reset.progressView.getVisibility());
        }
        // No rejected pair led to another screen.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
