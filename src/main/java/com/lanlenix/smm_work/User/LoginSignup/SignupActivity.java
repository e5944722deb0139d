/*
 * Sign-up screen that collects account details, an optional profile picture and a date of birth.
 * The image picker launcher is created in the constructor and delivers its results to an
 * ImagePickCallback. onCreate binds the form, routes the login, how-to, sign-up and logo taps to
 * SignupClickListener instances told apart by an integer, and seeds year, month and day with
 * today's date. showDatePickerDialog opens a picker that starts from those three fields, and
 * showError dismisses the progress dialog before showing a toast.
 */
package com.lanlenix.smm_work.User.LoginSignup;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.auth.DateSetListener;
import auth.DateWatcher;
import app.auth.SignupClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.R;

import app.common.ActivityHelpers;

import java.util.Calendar;

import pickers.ImagePickCallback;

public class SignupActivity extends AppCompatActivity {

    /**
     * Raw launcher type with the StartActivityForResult contract, so callers launch it with a
     * plain Intent.
     */
    public final ActivityResultLauncher imagePickerLauncher;
    public TextView loginLink;
    public TextInputEditText nameField, mobileField, emailField, dobField, passwordField, confirmPasswordField, uplineReferCodeField;
    public CheckBox termsCheckBox;
    public CardView signupButton;
    public CardView logoCard;
    public ImageView profileImage;
    public ProgressDialog progressDialog;
    public LottieAnimationView howToAnimation;

    /**
     * Start values for the date picker; month comes straight from Calendar and is zero-based, so
     * January is 0.
     */
    public int year, month, day;

    public SignupActivity() {
        ImagePickCallback callback = new ImagePickCallback(2, this);
        // Registering in the constructor runs before onCreate, which meets the rule that
        // registerForActivityResult be called before the activity reaches STARTED; calling it
        // later throws.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * Needs onCreate to have run, because progressDialog is null until then; dismiss also does
     * nothing harmful when the dialog is not showing, so any failure path can call this.
     */
    public final void showError(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_signup);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                    /* Pad the root view for the system bars, leaving the top at 0 */
                    v.setPadding(
                            systemBars.left,
                            0,
                            systemBars.right,
                            systemBars.bottom
                    );
                    return insets;
                });

        /* Set status bar colors */
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // loginLink is bound to the view with id loginButton, while the sign-up action is the
        // separate signupButton card.
        loginLink = findViewById(R.id.loginButton);
        TextView btn_terms = findViewById(R.id.btnTerms);
        nameField = findViewById(R.id.nameField);
        mobileField = findViewById(R.id.mobileField);
        emailField = findViewById(R.id.emailField);
        dobField = findViewById(R.id.dobField);
        passwordField = findViewById(R.id.passwordField);
        confirmPasswordField = findViewById(R.id.confirmPasswordField);
        uplineReferCodeField = findViewById(R.id.UplineReferCodeField);
        termsCheckBox = findViewById(R.id.termsCheckBox);
        signupButton = findViewById(R.id.signupButton);
        logoCard = findViewById(R.id.app_logo);
        profileImage = findViewById(R.id.profileImage);
        howToAnimation = findViewById(R.id.btnHowTo);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Creating Account...");
        // Non-cancelable, so the dialog stays until code dismisses it, for example through
        // showError.
        progressDialog.setCancelable(false);

        /* Listeners */
        loginLink.setOnClickListener(new SignupClickListener(this, 0));
        howToAnimation.setOnClickListener(new SignupClickListener(this, 1));
        signupButton.setOnClickListener(new SignupClickListener(this, 2));
        logoCard.setOnClickListener(new SignupClickListener(this, 3));
        // The terms link opens the terms page (LegalPolicyActivity, compliance "terms_condition").
        btn_terms.setOnClickListener(v -> startActivity(new Intent(this, LegalPolicyActivity.class)
                .putExtra("compliance", "terms_condition")));

        /* Date of birth watcher and DatePicker defaults */
        TextInputLayout textInputLayout = findViewById(R.id.dobTextInputLayout);
        dobField.addTextChangedListener(new DateWatcher(this, textInputLayout));

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is already zero-based, which is the form DatePickerDialog expects, so no
        // adjustment is made.
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }
    @Override
    public final void attachBaseContext(Context newBase) {
        // Same language wrapping as the other screens, applied before any resources of this
        // activity are loaded.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    }
    /**
     * Public with a single View parameter, the signature an android:onClick layout attribute
     * requires.
     */
    public void showDatePickerDialog(View v) {
        // The picker opens on the stored year, month and day; the picked date goes to a
        // DateSetListener created with 0 and this activity.
        DatePickerDialog datePickerDialog = new DatePickerDialog(SignupActivity.this, new DateSetListener(0, this), year, month, day);
        datePickerDialog.show();
    }
}
