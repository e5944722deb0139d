/*
 * Drives the login screen under Robolectric against a backend server that is started fresh for
 * each test and stopped after it. Each test fills the mobile and password fields and clicks login
 * through submit, then checks the toasts, the "UserDetails" preferences, the next started
 * activity, or the device list the server returns. The login request and device registration
 * finish in the background, so results are awaited with AppHost polling and a timeout.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import api.ApiUrls;

import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import org.json.JSONArray;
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
public class LoginTest {
    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // A server per test gives every test the same seeded data; tearDown stops it so the next
        // test starts clean.
        server = BackendServer.start(0);
        // A device has an ANDROID_ID; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Built last, once the server is running and ANDROID_ID holds the fixed value the first
        // test later finds as device_id.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The file login writes to; reading with a null default lets tests tell a missing key from an
     * empty one.
     */
    private static SharedPreferences userDetails() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    /**
     * Sets both fields and clicks, so validation and the request run as they would from the UI;
     * the toast that follows comes from this click.
     */
    private void submit(String mobile, String password) {
        login.mobileField.setText(mobile);
        login.passwordField.setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void rememberedLoginStoresTheUserSendsTheDeviceAndOpensMain() throws Exception {
        // Checking remember-me before submitting is what makes rememberMe read "Checked"
        // afterwards.
        login.rememberMeCheckBox.setChecked(true);
        submit("01700000000", "admin123");
        assertTrue(AppHost.followNextActivity(10000) instanceof MainActivity);
        assertEquals("SW00000", userDetails().getString("refer_code", null));
        assertEquals("01700000000", userDetails().getString("mobile", null));
        assertEquals("success", userDetails().getString("login", null));
        assertEquals("Checked", userDetails().getString("rememberMe", null));
        // A one-slot array lets the lambda keep the last fetched list for the asserts after the
        // wait, since a lambda can only capture effectively final locals.
        JSONArray[] devices = new JSONArray[1];
        assertTrue(AppHost.runUntil(() -> {
            try {
                // The condition lambda cannot throw checked exceptions, so a failed fetch is
                // wrapped in IllegalStateException.
                devices[0] = AppHost.post(ApiUrls.DEVICE_LIST, "refer_code", "SW00000").getJSONArray("device_info");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Waiting on length alone could pass on an entry that does not yet have device_model,
            // so both are required.
            return devices[0].length() == 1 && devices[0].optJSONObject(0).has("device_model");
        }, 10000));
        assertEquals("a1b2c3d4e5f60718", devices[0].getJSONObject(0).getString("device_id"));
        // The expected model is manufacturer and model joined by one space, read from Build so it
        // matches whatever Robolectric reports.
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, devices[0].getJSONObject(0).getString("device_model"));
    }

    @Test
    public void badInputOrCredentialsKeepTheUserOnLogin() {
        // The checks run in this order: an empty field, then a 10-digit number (one short of 11),
        // then wrong credentials at the server, then a stopped server.
        submit("", "admin123");
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        submit("0170000000", "admin123");
        assertEquals("Mobile number must be 11 digits", ShadowToast.getTextOfLatestToast());
        submit("01700000000", "wrong-password");
        // Only the server round trip shows the progress dialog, so its closing marks that the
        // response toast is in place.
        assertTrue(AppHost.runUntil(() -> !login.progressDialog.isShowing(), 10000));
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the next request cannot connect, which exercises the connection
        // error toast.
        server.stop();
        submit("01700000000", "admin123");
        assertTrue(AppHost.runUntil(() -> !login.progressDialog.isShowing(), 10000));
        assertEquals("Login failed due to connection.", ShadowToast.getTextOfLatestToast());
        // None of the four failed attempts may write the login flag or start another activity.
        assertNull(userDetails().getString("login", null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void secondBackWithinTwoSecondsGoesHome() {
        // The first press only warns; a second press inside the two-second window launches an
        // intent with CATEGORY_HOME.
        login.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        login.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(login).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
