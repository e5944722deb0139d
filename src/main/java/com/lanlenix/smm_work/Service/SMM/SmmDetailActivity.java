/*
 * Runs the order screen for one social service. onCreate maps the "service" extra to a tag, hides
 * every input group along with the submit row, and posts an encrypted status request for that tag.
 * Replies go to SmmResponseListener and failures to SmmErrorListener; both receive this activity,
 * whose views and data fields are public so they can be reached. The back, submit and history
 * buttons use SmmDetailClickListener with modes 0, 1 and 2. Field visibility is the shared state:
 * submitOrder and validateInputs read and check only the groups that are currently visible.
 */
package com.lanlenix.smm_work.Service.SMM;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiCrypto;
import api.ApiUrls;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.smm.detail.SmmDetailClickListener;
import app.smm.detail.SmmErrorListener;
import app.smm.detail.SmmResponseListener;

import insets.InsetsListener;

import java.util.Objects;

import org.json.JSONObject;

public class SmmDetailActivity extends AppCompatActivity {


    /**
     * Made visible at the start of each request; the request methods hide it again themselves only
     * when building the body fails.
     */
    public View loadingView;

    // UI Components
    public TextView titleView, noticeView, priceView, passwordView, limitPillView;

    public ImageView copyButton, backButton, historyButton;
    public MaterialButton submitButton;
    public LinearLayout submitLayout;

    // Input Field Layouts
    public TextInputLayout gmailEmailLayout, gmailPasswordLayout;
    public TextInputLayout facebookUidLayout, facebookPasswordLayout, facebookEmailLayout, facebook2faLayout;
    public TextInputLayout instagramUsernameLayout, instagramPasswordLayout, instagramEmailLayout, instagram2faLayout;
    public TextInputLayout whatsAppUsernameLayout, whatsAppQuantityLayout, whatsAppCommentLayout;
    public TextInputLayout telegramUsernameLayout, telegramQuantityLayout, telegramCommentLayout;

    // Data
    public int minQuantity, maxQuantity, limitCount, usedCount;
    public String serviceName;
    /**
     * savedPassword starts empty, and while it stays empty validateInputs skips the password match
     * check; serviceTag starts empty and is replaced in onCreate.
     */
    public String savedPassword = "", referCode, serviceTag = "";
    /**
     * A final instance field, so it is copied from MainActivity.accountStatus once, when the
     * activity object is constructed, and later changes to that static field are not seen here.
     */
    public final String mainKey = MainActivity.accountStatus;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // The window's insets controller turns the light status bar appearance off
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_smm_detail);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(26));

        // Retrieve service info from intent
        final Intent intent = getIntent();
        String service = intent.getStringExtra("service");
        // May be null when the extra is missing; fetchServiceStatus passes it to ApiCrypto.encrypt
        // as is, while submitOrder rereads it and requires it non-null.
        referCode = intent.getStringExtra("refer_code");
        // The null check is needed because a switch on a null String throws; a missing or unknown
        // service becomes the empty tag, and the status request below is still sent with it, e.g.
        // "gmail" gives "social_mail".
        serviceTag = service != null ? switch (service) {
            case "gmail" -> "social_mail";
            case "instagram" -> "social_instagram";
            case "facebook" -> "social_facebook";
            case "telegram" -> "social_telegram";
            case "whatsapp" -> "social_whatsapp";
            default -> "";
        } : "";

        // Initialize UI components
        loadingView = findViewById(R.id.loadingAnimation);
        titleView = findViewById(R.id.tvTitle);
        noticeView = findViewById(R.id.tvNotice);
        priceView = findViewById(R.id.tvPrice);
        passwordView = findViewById(R.id.tvPassword);
        copyButton = findViewById(R.id.btnCopy);
        submitButton = findViewById(R.id.btnSubmit);
        backButton = findViewById(R.id.ivBack);
        historyButton = findViewById(R.id.btnHistory);


        // Initialize input fields
        gmailEmailLayout = findViewById(R.id.tilGmailEmail);
        gmailPasswordLayout = findViewById(R.id.tilGmailPassword);
        facebookUidLayout = findViewById(R.id.tilFacebookUID);
        facebookPasswordLayout = findViewById(R.id.tilFacebookPassword);
        facebookEmailLayout = findViewById(R.id.tilFacebookEmail);
        facebook2faLayout = findViewById(R.id.tilFacebook2FA);
        instagramUsernameLayout = findViewById(R.id.tilInstagramUsername);
        instagramPasswordLayout = findViewById(R.id.tilInstagramPassword);
        instagramEmailLayout = findViewById(R.id.tilInstagramEmail);
        instagram2faLayout = findViewById(R.id.tilInstagram2FA);
        instagram2faLayout = findViewById(R.id.tilInstagram2FA);
        submitLayout = findViewById(R.id.submitLay);
        // The submit row and the limit pill start hidden, and nothing in onCreate shows them
        // again.
        submitLayout.setVisibility(View.GONE);

        limitPillView = findViewById(R.id.tvLimitPill);
        limitPillView.setVisibility(View.GONE);


        whatsAppUsernameLayout = findViewById(R.id.tilWhatsAppUsername);
        whatsAppQuantityLayout = findViewById(R.id.tilWhatsAppQuantity);
        whatsAppCommentLayout = findViewById(R.id.tilWhatsAppComment);
        telegramUsernameLayout = findViewById(R.id.tilTelegramUsername);
        telegramQuantityLayout = findViewById(R.id.tilTelegramQuantity);
        telegramCommentLayout = findViewById(R.id.tilTelegramComment);

        // The listeners receive this activity and a mode number, so each button's behaviour lives
        // in SmmDetailClickListener rather than here.
        backButton.setOnClickListener(new SmmDetailClickListener(this, 0));

        // All input groups start hidden, so validateInputs and submitOrder, which key only on
        // visibility, see no group until one is made visible.
        hideAllFields();

        // Called after every view has been found, because the listeners built in
        // fetchServiceStatus receive this activity and may read any of its fields.
        fetchServiceStatus(serviceTag);

        submitButton.setOnClickListener(new SmmDetailClickListener(this, 1));
        
        historyButton.setOnClickListener(new SmmDetailClickListener(this, 2));
    }

    /**
     * Sets all sixteen field layouts of the five services to GONE; it does not touch submitLayout
     * or limitPillView. It acts as the reset before any group is shown.
     */
    public final void hideAllFields() {
        gmailEmailLayout.setVisibility(View.GONE);
        gmailPasswordLayout.setVisibility(View.GONE);

        facebookUidLayout.setVisibility(View.GONE);
        facebookPasswordLayout.setVisibility(View.GONE);
        facebookEmailLayout.setVisibility(View.GONE);
        facebook2faLayout.setVisibility(View.GONE);

        instagramUsernameLayout.setVisibility(View.GONE);
        instagramPasswordLayout.setVisibility(View.GONE);
        instagramEmailLayout.setVisibility(View.GONE);
        instagram2faLayout.setVisibility(View.GONE);

        whatsAppUsernameLayout.setVisibility(View.GONE);
        whatsAppQuantityLayout.setVisibility(View.GONE);
        whatsAppCommentLayout.setVisibility(View.GONE);

        telegramUsernameLayout.setVisibility(View.GONE);
        telegramQuantityLayout.setVisibility(View.GONE);
        telegramCommentLayout.setVisibility(View.GONE);
    }

    // Fetch service status from API
    public final void fetchServiceStatus(String tag) {
        // Each call also creates its own Volley request queue on the next line.
        loadingView.setVisibility(View.VISIBLE);
        String url = ApiUrls.resolve(ApiUrls.SERVICE_STATUS_URL);
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Building the JSONObject
        JSONObject jsonBody = new JSONObject();
        try {
            // Encrypt each part of the request
            String encryptedKey = ApiCrypto.encrypt(ApiCrypto.apiKey());
            String encryptedTag = ApiCrypto.encrypt(tag);
            String encryptedIsActive = ApiCrypto.encrypt("1");
            String encryptedReferCode = ApiCrypto.encrypt(referCode);

            jsonBody.put("key", encryptedKey);
            jsonBody.put("tag", encryptedTag);
            jsonBody.put("is_active", encryptedIsActive);
            jsonBody.put("refer_code", encryptedReferCode);
        } catch (Exception e) {
            // Hides the loading view and returns without sending, so neither listener runs for
            // this attempt.
            loadingView.setVisibility(View.GONE);
            Toast.makeText(this, "Encryption error", Toast.LENGTH_SHORT).show();
            return;
        }

        // Making the request
        Request objectRequest = new JsonObjectRequest(url, jsonBody,
                new SmmResponseListener(this, tag, 0),
                new SmmErrorListener(this, 0));

        // DefaultRetryPolicy applies Volley's stock timeout and retry settings to this request.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy());

        // Volley runs the request off the main thread; the listeners get this tag and mode 0 here,
        // versus mode 1 in submitOrder.
        requestQueue.add(objectRequest);
    }

    /**
     * Builds the order body from whichever field groups are visible and posts it. It checks
     * nothing beyond visibility, since the content checks are in validateInputs. It only trims the
     * field text.
     */
    public final void submitOrder(String tag) {
        loadingView.setVisibility(View.VISIBLE);
        String url = ApiUrls.resolve(ApiUrls.SUBMIT_ORDER_URL);
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Prepare encrypted data
        JSONObject jsonBody = new JSONObject();
        try {
            String encryptedKey = ApiCrypto.encrypt(ApiCrypto.apiKey());
            // Unlike fetchServiceStatus, this rereads refer_code from the intent and requires it;
            // a missing extra throws NullPointerException, which the catch turns into the same
            // "Encryption error" toast.
            String encryptedReferCode = ApiCrypto.encrypt(Objects.requireNonNull(getIntent().getStringExtra("refer_code")));
            String encryptedTag = ApiCrypto.encrypt(tag);

            // Get input data from the user or existing layouts
            String username = "";
            String email = "";
            String password = "";
            String twoFA = "";
            String pricePer = "";
            String priceTotal = "";
            // Hidden groups leave these defaults, so a Gmail, Facebook or Instagram order always
            // sends quantity "0" and an empty comment.
            String quantity = "0";
            String comment = "";

            if (gmailEmailLayout.getVisibility() == View.VISIBLE) {
                email = Objects.requireNonNull(gmailEmailLayout.getEditText()).getText().toString().trim();
            }
            if (gmailPasswordLayout.getVisibility() == View.VISIBLE) {
                password = Objects.requireNonNull(gmailPasswordLayout.getEditText()).getText().toString().trim();
            }
            // For Gmail the email also serves as the username.
            if (gmailEmailLayout.getVisibility() == View.VISIBLE) {
                username = email;
            }
            // Groups are read in a fixed order, and a later visible group overwrites an earlier
            // one's values. Example: with only Telegram visible, username, quantity and comment
            // come from the Telegram fields, and email, password and two_fa stay empty.
            if (whatsAppUsernameLayout.getVisibility() == View.VISIBLE) {
                username = Objects.requireNonNull(whatsAppUsernameLayout.getEditText()).getText().toString().trim();
                // Quantity and comment are read whenever the username layout is visible, without
                // checking their own layouts' visibility.
                quantity = Objects.requireNonNull(whatsAppQuantityLayout.getEditText()).getText().toString().trim();
                comment = Objects.requireNonNull(whatsAppCommentLayout.getEditText()).getText().toString().trim();
            }
            if (telegramUsernameLayout.getVisibility() == View.VISIBLE) {
                username = Objects.requireNonNull(telegramUsernameLayout.getEditText()).getText().toString().trim();
                quantity = Objects.requireNonNull(telegramQuantityLayout.getEditText()).getText().toString().trim();
                comment = Objects.requireNonNull(telegramCommentLayout.getEditText()).getText().toString().trim();
            }
            if (facebookUidLayout.getVisibility() == View.VISIBLE) {
                username = Objects.requireNonNull(facebookUidLayout.getEditText()).getText().toString().trim();
            }
            if (facebookEmailLayout.getVisibility() == View.VISIBLE) {
                email = Objects.requireNonNull(facebookEmailLayout.getEditText()).getText().toString().trim();
            }
            if (facebookPasswordLayout.getVisibility() == View.VISIBLE) {
                password = Objects.requireNonNull(facebookPasswordLayout.getEditText()).getText().toString().trim();
            }
            if (facebook2faLayout.getVisibility() == View.VISIBLE) {
                twoFA = Objects.requireNonNull(facebook2faLayout.getEditText()).getText().toString().trim();
            }

            if (instagramUsernameLayout.getVisibility() == View.VISIBLE) {
                username = Objects.requireNonNull(instagramUsernameLayout.getEditText()).getText().toString().trim();
            }
            if (instagramEmailLayout.getVisibility() == View.VISIBLE) {
                email = Objects.requireNonNull(instagramEmailLayout.getEditText()).getText().toString().trim();
            }
            if (instagramPasswordLayout.getVisibility() == View.VISIBLE) {
                password = Objects.requireNonNull(instagramPasswordLayout.getEditText()).getText().toString().trim();
            }
            if (instagram2faLayout.getVisibility() == View.VISIBLE) {
                twoFA = Objects.requireNonNull(instagram2faLayout.getEditText()).getText().toString().trim();
            }

            // Keep only the digits and the decimal point of the shown price
            pricePer = priceView.getText().toString().replaceAll("[^0-9.]", "");
            // The total is the same cleaned string as the per-unit price and is not scaled by
            // quantity. Example: a price text of "Price: 12.50" gives "12.50" for both, whatever
            // the quantity.
            priceTotal = pricePer;

            // Add encrypted data to JSON object
            jsonBody.put("key", encryptedKey);
            jsonBody.put("refer_code", encryptedReferCode);
            jsonBody.put("tag", encryptedTag);
            // Each field is encrypted as it is put, so a failure in any one of them also reaches
            // the catch before anything is sent.
            jsonBody.put("username", ApiCrypto.encrypt(username));
            jsonBody.put("mail", ApiCrypto.encrypt(email));
            jsonBody.put("pass", ApiCrypto.encrypt(password));
            jsonBody.put("two_fa", ApiCrypto.encrypt(twoFA));
            jsonBody.put("price_per", ApiCrypto.encrypt(pricePer));
            jsonBody.put("price_total", ApiCrypto.encrypt(priceTotal));
            jsonBody.put("quantity", ApiCrypto.encrypt(quantity));
            jsonBody.put("comment", ApiCrypto.encrypt(comment));

        } catch (Exception e) {
            loadingView.setVisibility(View.GONE);
            Toast.makeText(this, "Encryption error", Toast.LENGTH_SHORT).show();
            return; // Exit if encryption fails
        }

        // Make the request
        Request objectRequest = new JsonObjectRequest(url, jsonBody,
                new SmmResponseListener(this, tag, 1),
                new SmmErrorListener(this, 1));

        // Same retry setup as the status request; the listeners below get mode 1 to mark this as
        // the order reply.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy());

        requestQueue.add(objectRequest);
    }


    /**
     * Checks the visible groups in a fixed order and stops at the first problem, showing a toast
     * and returning false. It returns true only when every visible group passes. With every group
     * hidden it returns true at once.
     */
    public final boolean validateInputs() {
        String password = "";

        // Determine which password layout is active
        if (gmailPasswordLayout.getVisibility() == View.VISIBLE) {
            // The first visible password layout, in Gmail, Facebook, Instagram order, supplies the
            // value used by both password checks below.
            password = Objects.requireNonNull(gmailPasswordLayout.getEditText()).getText().toString().trim();
        } else if (facebookPasswordLayout.getVisibility() == View.VISIBLE) {
            password = Objects.requireNonNull(facebookPasswordLayout.getEditText()).getText().toString().trim();
        } else if (instagramPasswordLayout.getVisibility() == View.VISIBLE) {
            password = Objects.requireNonNull(instagramPasswordLayout.getEditText()).getText().toString().trim();
        }

        // Password validation
        if ((gmailPasswordLayout.getVisibility() == View.VISIBLE ||
                facebookPasswordLayout.getVisibility() == View.VISIBLE ||
                instagramPasswordLayout.getVisibility() == View.VISIBLE) &&
                password.isEmpty()) {
            Toast.makeText(this, "পাসওয়ার্ড লিখুন!", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Check if the password matches only if it's dealing with Gmail, Facebook, or Instagram
        if ((gmailPasswordLayout.getVisibility() == View.VISIBLE ||
                facebookPasswordLayout.getVisibility() == View.VISIBLE ||
                instagramPasswordLayout.getVisibility() == View.VISIBLE) &&
                !savedPassword.isEmpty() &&
                !password.isEmpty() &&
                !savedPassword.equals(password)) {
            // Reached only when savedPassword is non-empty and differs from the entry. Example:
            // savedPassword "abc" with entry "abd" shows this toast, while an empty savedPassword
            // accepts any non-empty password.
            Toast.makeText(this, "পাসওয়ার্ড সঠিক নয়! অনুগ্রহ করে সঠিক পাসওয়ার্ড লিখুন।", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Email validation for Gmail, Facebook, and Instagram
        if (gmailEmailLayout.getVisibility() == View.VISIBLE) {
            // The email must be non-empty and match Patterns.EMAIL_ADDRESS; each of the three
            // email layouts is checked on its own with the same two messages.
            String email = Objects.requireNonNull(gmailEmailLayout.getEditText()).getText().toString().trim();
            if (email.isEmpty()) {
                Toast.makeText(this, "ইমেইল লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "সঠিক ইমেইল এড্রেস লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (facebookEmailLayout.getVisibility() == View.VISIBLE) {
            String email = Objects.requireNonNull(facebookEmailLayout.getEditText()).getText().toString().trim();
            if (email.isEmpty()) {
                Toast.makeText(this, "ইমেইল লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "সঠিক ইমেইল এড্রেস লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (instagramEmailLayout.getVisibility() == View.VISIBLE) {
            String email = Objects.requireNonNull(instagramEmailLayout.getEditText()).getText().toString().trim();
            if (email.isEmpty()) {
                Toast.makeText(this, "ইমেইল লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "সঠিক ইমেইল এড্রেস লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // WhatsApp and Telegram specific validation
        if (whatsAppUsernameLayout.getVisibility() == View.VISIBLE) {
            // For WhatsApp and Telegram, only a non-empty username and quantity are required. The
            // quantity is not parsed or compared with minQuantity or maxQuantity here, and the
            // comment may be empty.
            String whatsAppUsername = Objects.requireNonNull(whatsAppUsernameLayout.getEditText()).getText().toString().trim();
            if (whatsAppUsername.isEmpty()) {
                Toast.makeText(this, "WhatsApp Username লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }

            String quantity = Objects.requireNonNull(whatsAppQuantityLayout.getEditText()).getText().toString().trim();
            if (quantity.isEmpty()) {
                Toast.makeText(this, "WhatsApp Quantity লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (telegramUsernameLayout.getVisibility() == View.VISIBLE) {
            String telegramUsername = Objects.requireNonNull(telegramUsernameLayout.getEditText()).getText().toString().trim();
            if (telegramUsername.isEmpty()) {
                Toast.makeText(this, "Telegram Username লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }

            String quantity = Objects.requireNonNull(telegramQuantityLayout.getEditText()).getText().toString().trim();
            if (quantity.isEmpty()) {
                Toast.makeText(this, "Telegram Quantity লিখুন!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Every visible group passed, so the caller may go on to submitOrder.
        return true;
    }
}
