/*
 * Drives the sign-up screen under Robolectric against a BackendServer that is started before each
 * test and stopped after it, then checks both the screen and the user the server stored. setUp
 * reaches SignupActivity the way a user does, through LoginActivity's sign-up button. pickImage
 * answers the image picker with a generated PNG, and fill types the form and submits it. The
 * success test also sets a birth date through the date dialog. The failure test shows that a
 * missing picture, unequal passwords or an unticked terms box each registers no one on its own.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import api.ApiUrls;

import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.LoginSignup.SignupActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private BackendServer server;
    private SignupActivity signup;

    @Before
    public void setUp() throws Exception {
        // Started first so it is already running when the screens send requests.
        server = BackendServer.start(0);
        // A device has an ANDROID_ID; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // setup() takes LoginActivity through create, start and resume; the click asks to start
        // SignupActivity, which Robolectric only records as an intent.
        Robolectric.buildActivity(LoginActivity.class).setup().get().signUpButton.performClick();
        // Waits up to 5 s for that launch and returns the opened screen; the cast is needed
        // because it comes back as a plain activity.
        signup = (SignupActivity) AppHost.followNextActivity(5000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the logo and answers the picker's launch with a picked image file, as the picker would. */
    private void pickImage() throws Exception {
        // Tapping the logo card launches the picker for a result, which the shadow records instead
        // of opening anything.
        signup.logoCard.performClick();
        ShadowActivity.IntentForResult launched = shadowOf(signup).getNextStartedActivityForResult();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri image = Uri.parse("content://com.lanlenix.smm_work.picker/picked.png");
        // Registering the bytes under the content URI lets the activity's ContentResolver open
        // that URI as if a provider served it.
        shadowOf(signup.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK against the recorded launch, with the URI as data, so the activity's
        // result handling sees which image was picked.
        shadowOf(signup).receiveResult(launched.intent, Activity.RESULT_OK, new Intent().setData(image));
        // Pops the picker launch from the started-activity queue, so the final assertNull in the
        // failure test sees only later launches.
        shadowOf(signup).getNextStartedActivity();
    }

    /**
     * Only the passwords and the terms box vary: 01711111111 is the account each test expects to
     * exist or not, and SW00000 is the seeded upline's refer code. The final tap makes each call
     * one submission attempt.
     */
    private void fill(String password, String confirm, boolean terms) {
        signup.nameField.setText("Rahim Uddin");
        signup.mobileField.setText("01711111111");
        signup.emailField.setText("rahim@smm.example");
        signup.passwordField.setText(password);
        signup.confirmPasswordField.setText(confirm);
        signup.uplineReferCodeField.setText("SW00000");
        signup.termsCheckBox.setChecked(terms);
        signup.signupButton.performClick();
    }

    @Test
    public void pickedPictureAndFormRegisterTheUserAndOpenMain() throws Exception {
        pickImage();
        signup.dobField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 is March; the field then shows 2000-3-5, with
        // a one-based month and no zero padding.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> "2000-3-5".equals(signup.dobField.getText().toString()), 2000));
        fill("secret12", "secret12", true);
        // A successful sign-up ends on MainActivity, reached only after the server replies, hence
        // the 10 s limit.
        assertTrue(AppHost.followNextActivity(10000) instanceof MainActivity);
        // These are the same keys WithdrawTest writes by hand to start from a signed-in state.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        assertEquals("01711111111", prefs.getString("mobile", null));
        assertEquals("success", prefs.getString("login", null));
        JSONObject user = AppHost.post(ApiUrls.USER_DETAILS, "mobile", "01711111111").getJSONObject("data");
        // Matching the server's refer_code shows that the app saved the code the server assigned
        // to the new user.
        assertEquals(prefs.getString("refer_code", null), user.getString("refer_code"));
        assertEquals("rahim@smm.example", user.getString("email"));
        // The picked picture was uploaded and is served under a path ending in /image/ plus the
        // new refer code.
        assertTrue(user.getString("profile_image").endsWith("/image/" + user.getString("refer_code")));
    }

    @Test
    public void missingPictureDifferentPasswordsOrUncheckedTermsRegisterNobody() throws Exception {
        // Every field is valid here, so only the missing picture can cause this toast.
        fill("secret12", "secret12", true);
        assertEquals("Select Profile Image First.", ShadowToast.getTextOfLatestToast());
        assertTrue(!signup.progressDialog.isShowing());
        pickImage();
        // From here on the picture is present, so each attempt is blocked by one rule only:
        // secret12 against secret13, then the unticked terms box.
        fill("secret12", "secret13", true);
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        fill("secret12", "secret12", false);
        assertEquals("Please agree to the Terms and Conditions", ShadowToast.getTextOfLatestToast());
        assertTrue(!signup.progressDialog.isShowing());
        // The server has no user with the mobile that all three attempts used.
        assertEquals("User not found", AppHost.post(ApiUrls.USER_DETAILS, "mobile", "01711111111").getString("message"));
        assertNull(shadowOf(signup).getNextStartedActivity());
    }
}
