/*
 * Tests ProfileActivity for the seeded user: the profile form, the password change form and
 * logout. setUp writes the login preferences, builds the screen and waits until the name field
 * shows the server's name, so every test starts with the profile loaded. Messages are read as
 * visible texts through shows, and AppHost.forgetSnackbars drops earlier messages so a later wait
 * cannot match a stale one. Saved values are checked by posting to the server directly.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.TextView;

import api.ApiUrls;

import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.ProfileTransaction.ProfileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.json.JSONObject;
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
public class ProfileTest {
    private static final String MOBILE = "01700000000";
    private BackendServer server;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // Drops messages left from an earlier test before this screen shows any.
        AppHost.forgetSnackbars();
        // What login stores; the profile screen is opened from the main screen's profile sheet.
        prefs().edit().putString("refer_code", "SW00000").putString("mobile", MOBILE).putString("login", "success").apply();
        screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name comes from the server, so this wait confirms the load has finished.
        assertTrue(AppHost.runUntil(() -> "SMM Work".equals(text(R.id.nameField)), 10000));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changedAddressIsSavedThenUnchangedFormIsRefused() throws Exception {
        assertEquals(MOBILE, text(R.id.mobileField));
        assertEquals("admin@smm.example", text(R.id.emailField));
        click(R.id.dobField);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the field reads 1990-5-17 with no
        // zero padding.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> "1990-5-17".equals(text(R.id.dobField)), 2000));
        type(R.id.addressField, "12 Lake Road, Dhaka");
        // A 40 by 30 JPEG in the cache dir stands as the picked photo; its width is checked again
        // after upload.
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(R.id.app_logo);
        // The logo click starts a picker for a result; receiveResult answers it with the file's
        // Uri as if the user had chosen it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(R.id.btnUpdateProfile);
        assertTrue(AppHost.runUntil(() -> shows("Profile updated successfully!"), 10000));
        // Forgetting the success message stops the later "No changes detected!" wait from being
        // confused by it.
        AppHost.forgetSnackbars();
        JSONObject saved = AppHost.post(ApiUrls.PROFILE_FETCH, "mobile", MOBILE).getJSONObject("data");
        assertEquals("12 Lake Road, Dhaka", saved.getString("address"));
        assertEquals("1990-5-17", saved.getString("date_of_birth"));
        // The form sends BD as country, although the test never set one.
        assertEquals("BD", saved.getString("country"));
        // The stored image URL is fetched and decoded; a width of 40 shows the picked file was the
        // one uploaded.
        assertEquals(40, BitmapFactory.decodeStream(new URL(saved.getString("profile_image")).openStream()).getWidth());

        // The reload shows the uploaded picture and keeps it as the unchanged one.
        assertTrue(AppHost.runUntil(() -> !prefs().getString("ProfileImage", "").isEmpty(), 10000));
        // A second update with nothing changed since the reload must be refused.
        click(R.id.btnUpdateProfile);
        assertTrue(AppHost.runUntil(() -> shows("No changes detected!"), 5000));
    }

    @Test
    public void passwordChangeChecksThenLogsOut() throws Exception {
        // New and confirm differ in their last character, so the mismatch message shows.
        type(R.id.edCurrentPassword, "admin123");
        type(R.id.edNewPassword, "secret99");
        type(R.id.edConfirmPassword, "secret98");
        click(R.id.btnChangePassword);
        assertTrue(AppHost.runUntil(() -> shows("New passwords do not match!"), 5000));

        AppHost.forgetSnackbars();
        // Confirm now matches the new password, but the current one is wrong, so the server
        // rejects the change.
        type(R.id.edCurrentPassword, "wrong");
        type(R.id.edConfirmPassword, "secret99");
        click(R.id.btnChangePassword);
        assertTrue(AppHost.runUntil(() -> shows("Current password is wrong"), 10000));

        // With the right current password the change succeeds and logs out; the new password then
        // works at the server.
        type(R.id.edCurrentPassword, "admin123");
        click(R.id.btnChangePassword);
        Activity next = AppHost.followNextActivity(10000);
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(screen.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("success", AppHost.post(ApiUrls.LOGIN, "mobile", MOBILE, "password", "secret99").getString("status"));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        click(R.id.btnLogOut);
        assertEquals(LoginActivity.class, AppHost.followNextActivity(10000).getClass());
        assertTrue(screen.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", 0);
    }

    /**
     * Works for any TextView, including the form's edit fields.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Searches the strings visible on screen, where snackbar messages appear.
     */
    private boolean shows(String message) {
        return AppHost.visibleTexts(screen).contains(message);
    }
}
