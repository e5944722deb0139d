/*
 * Tests where the launcher activity routes and what it shows. The routing depends on first-launch
 * and login preferences, on the server's required app version, and on whether the version check
 * can reach a server. launch() starts the manifest's launcher activity. route() waits for the
 * intent it starts without creating that activity. Some tests redirect the server's data file or
 * the API base through system properties before the app starts.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import api.ApiUrls;

import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer server;

    @After
    public void stopServer() {
        // Clears the data-file property, so later tests' servers use their default data.
        System.clearProperty("smm.backend.data");
        // A test may end without having started a server.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the activity the manifest names as launcher, with the intent the system would use. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager resolves the launcher from the app's manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Launches the app and returns the class name of the screen the splash routes to (null if none). */
    private static String route() throws Exception {
        launch();
        Intent[] next = new Intent[1];
        AppHost.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        // The intent is consumed but never launched, so only its class name is compared.
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensOnboardingInDayMode() throws Exception {
        server = BackendServer.start(0);
        launch();
        Activity next = AppHost.followNextActivity(20000);
        assertNotNull(next);
        assertEquals(OnboardingActivity.class, next.getClass());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void storedLoginRoutesByRememberMe() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets the test recognise the device the app reports to the server.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Marks onboarding as seen, so routing depends only on the login state below.
        app.getSharedPreferences("AppPrefs", 0).edit().putBoolean("IsFirstTime", false).commit();
        app.getSharedPreferences("UserDetails", 0).edit().putString("login", "success")
                .putString("refer_code", "SW00000").putString("mobile", "01700000000").putString("rememberMe", "Checked").commit();
        assertEquals(MainActivity.class.getName(), route());
        // The reported device shows up in the server's device list under the user's refer code.
        assertTrue("DEVICE_INFO reached the server", AppHost.runUntil(() -> "a1b2c3d4e5f60718".equals(device("SW00000")), 10000));

        // The same stored login without "Checked" routes to the login screen instead.
        app.getSharedPreferences("UserDetails", 0).edit().putString("rememberMe", "").commit();
        assertEquals(LoginActivity.class.getName(), route());
    }

    @Test
    public void newerRequiredVersionHoldsTheSplashInTheUpdateDialog() throws Exception {
        // Copies the repository's data file with app_version raised to "1.1". The dialog below
        // shows the app's own version as "1".
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/backend-data.json")),
                StandardCharsets.UTF_8)).put("app_version", "1.1");
        File file = File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Must be set before start, so the server loads the altered copy.
        System.setProperty("smm.backend.data", file.getPath());
        server = BackendServer.start(0);

        Activity splash = launch();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // peek leaves the queue untouched, and runUntil must time out: nothing is started within 3
        // s while the dialog is up.
        assertFalse(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 3000));
        assertEquals("Current version: 1, required version: 1.1",
                ((TextView) dialog.findViewById(R.id.tvVersionInfo)).getText().toString());

        dialog.findViewById(R.id.btnUpdateNow).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(data.getString("store_url"), store.getDataString());

        dialog.findViewById(R.id.btnExit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedVersionCheckStillMovesOn() throws Exception {
        // Points the app's API base at a loopback address where this test starts no server, so the
        // version check fails and routing must still reach onboarding.
        System.setProperty("smm.api.base", "http://127.0.0.1:9/api/");
        assertEquals(OnboardingActivity.class.getName(), route());
    }

    /** The device_id of the user's first device the server holds, or null. */
    private static String device(String referCode) {
        // Any failure, including an empty device list, gives null, so runUntil keeps polling.
        try {
            return AppHost.post(ApiUrls.DEVICE_LIST, "refer_code", referCode).getJSONArray("device_info")
                    .getJSONObject(0).getString("device_id");
        } catch (Exception e) {
            return null;
        }
    }
}
