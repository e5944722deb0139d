/*
 * Exercises MainActivity for a user whose login is simulated by writing the "UserDetails"
 * preferences that login would leave, with a fresh backend per test. The tests cover the header,
 * the notification badge and dialog, switching tabs in the bottom bar, device registration and the
 * push token save, the devices dialog with removal, logout, and the forced logout when the server
 * refuses this device. Server state is read back by posting to the device list endpoint, and
 * background results are awaited with AppHost.runUntil and a timeout.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import app.fragments.EarnFragment;
import app.fragments.HomeFragment;
import app.fragments.MoreFragment;

import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // A fixed ANDROID_ID so this phone's entry in the server's device list can be recognised
        // as own-phone.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "own-phone");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What login leaves behind for this user. */
    private static SharedPreferences logIn(String referCode, String mobile) {
        // commit writes synchronously, so the values are in place before the caller builds the
        // activity that reads them.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        prefs.edit().putString("refer_code", referCode).putString("mobile", mobile).putString("login", "success").commit();
        return prefs;
    }

    /**
     * The device_info array the server holds for a refer code; callers poll it because
     * registration and removal happen in the background.
     */
    private static JSONArray devices(String referCode) throws Exception {
        return AppHost.post(ApiUrls.DEVICE_LIST, "refer_code", referCode).getJSONArray("device_info");
    }

    /**
     * The fragment currently in frameLayout, or null before one is added; tests compare tabs by
     * type.
     */
    private static Object shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void loggedInUserSeesHeaderBadgeHomeAndSwitchesTabs() throws Exception {
        SharedPreferences prefs = logIn("SW00000", "01700000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is added asynchronously, so the test waits for it before reading the header.
        assertTrue(AppHost.runUntil(() -> shownFragment(main) instanceof HomeFragment, 10000));
        assertEquals(main.getGreeting(), main.welcomeText.getText().toString());
        assertEquals("SMM Work", MainActivity.nameText.getText().toString());
        // The badge is awaited as text; the dialog that appears alongside it is the latest one and
        // shows "New services".
        assertTrue(AppHost.runUntil(() -> "2".contentEquals(main.notificationCount.getText()), 5000));
        assertEquals("New services", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        // The device is registered and the push token saved once.
        assertTrue(AppHost.runUntil(() -> !prefs.getString("last_saved_token", "").isEmpty(), 5000));
        // The device entry carries the ANDROID_ID set in setUp, proving this phone was the one
        // registered.
        assertEquals("own-phone", devices("SW00000").getJSONObject(0).getString("device_id"));

        // The third Home tile is kept before switching tabs so its on-screen position can be
        // tapped once Earn covers it.
        View tile = ((HomeFragment) shownFragment(main)).servicesView.getChildAt(2);
        main.bottomNavBar.findViewById(R.id.earn).performClick();
        // The condition never holds, so the call is used only for its 300 ms wait while the tab
        // switch settles.
        AppHost.runUntil(() -> false, 300);
        assertTrue(shownFragment(main) instanceof EarnFragment);
        // The Earn tab is added over Home: its opaque root takes a tap on its empty area above a Home tile.
        View earn = ((EarnFragment) shownFragment(main)).getView();
        // Alpha 255 means the background fully covers Home, and a clickable root consumes touches
        // so they do not fall through to Home's tiles.
        assertEquals(255, ((ColorDrawable) earn.getBackground()).getAlpha());
        assertTrue(earn.isClickable());
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        // Takes any activity already queued, so the null check after the tap sees only what the
        // tap itself starts.
        shadowOf(main).getNextStartedActivity();
        // A down then an up at the tile's centre in window coordinates, sent to the decor view so
        // it reaches whichever view is on top, as a real tap would.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 2f, 0));
        }
        AppHost.runUntil(() -> false, 300);
        // No activity was started: the tap landed on Earn's root and not on the Home tile.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The Earn tab sets the welcome text to the wallet string; nameText is read through the
        // class, so it is a static field.
        assertEquals(main.getString(R.string.wallet), main.welcomeText.getText().toString());
        main.bottomNavBar.findViewById(R.id.more).performClick();
        AppHost.runUntil(() -> false, 300);
        assertTrue(shownFragment(main) instanceof MoreFragment);
        assertEquals(main.getString(R.string.get_help_here), MainActivity.nameText.getText().toString());

        // Back (the help page has no history) asks before leaving; Exit closes the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        // The latest dialog is the exit prompt opened by the back press, and its Exit button
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void devicesDialogRemovesAnotherDeviceAndLogoutOpensLogin() throws Exception {
        // A signed-up user (with a picture, which the profile sheet needs) also logged in on another phone.
        String refer = AppHost.post(ApiUrls.REGISTER, "mobile", "01711111111", "user_name", "Rahim", "email", "r@x.example",
                "password", "secret1", "upline_refer_code", "", "profile_image", "AAAA").getString("refer_code");
        // A second device is registered straight at the server, so the user already appears on
        // another phone before the app starts.
        AppHost.post(ApiUrls.DEVICE_INFO, "refer_code", refer, "device_id", "other-phone", "device_name", "Pixel 7");
        SharedPreferences prefs = logIn(refer, "01711111111");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two entries mean the app has registered this phone as well; a failed fetch counts as not
        // yet.
        assertTrue(AppHost.runUntil(() -> {
            try {
                return devices(refer).length() == 2;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The result is not asserted: the wait only gives the loader time to go away before the
        // profile image is tapped.
        AppHost.runUntil(() -> main.loadingAnimation.getVisibility() == View.GONE, 5000);

        // The profile image opens a sheet whose device button opens the list dialog, which is then
        // the latest dialog.
        main.profileImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDevice).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.recyclerViewDevices);
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 2, 5000));
        // Row 0 is the other phone, as its name shows, so removing it must leave this phone
        // registered.
        View other = rows.getChildAt(0);
        assertEquals("Pixel 7", ((TextView) other.findViewById(R.id.tvDeviceName)).getText().toString());
        other.findViewById(R.id.btnRemoveDevice).performClick();
        assertTrue(AppHost.runUntil(() -> {
            try {
                return devices(refer).length() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        // Extra time lets any logout that the removal might trigger happen, so the two checks
        // below can show that none did.
        AppHost.runUntil(() -> false, 500);
        assertFalse(main.isFinishing());
        assertEquals(refer, prefs.getString("refer_code", ""));

        // Dismissed so that the next latest dialog is the newly opened profile sheet.
        list.dismiss();
        main.profileImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogOut).performClick();
        // Checked straight after the click with no wait, so logout clears every UserDetails key
        // before the click returns.
        assertTrue(prefs.getAll().isEmpty());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedDeviceRegistrationLogsOut() throws Exception {
        // The seeded user is already on as many devices as the server allows.
        AppHost.post(ApiUrls.REGISTER_DEVICE, "refer_code", "SW00000", "device_id", "phone-1");
        // Two entries registered for SW00000, so the device the activity then registers is
        // refused.
        AppHost.post(ApiUrls.REGISTER_DEVICE, "refer_code", "SW00000", "device_id", "phone-2");
        SharedPreferences prefs = logIn("SW00000", "01700000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The refusal comes back from the server, so the test waits for the activity to finish.
        assertTrue(AppHost.runUntil(main::isFinishing, 10000));
        assertFalse(prefs.contains("refer_code"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
