/*
 * Runs the app's main screen. It applies the language saved under "Selected_Language" in the
 * "Settings" preferences twice: first in attachBaseContext and again in onCreate. changeLanguage
 * writes a new code there and recreates the activity. onCreate wires the header, the swipe
 * refresh, the bottom navigation, the notification button and back handling, then starts a count
 * request and, when "UserDetails" holds a mobile number, a user-details request. updateHeader
 * reads the static fields userName and profileImageUrl and swaps the content fragment to match the
 * selected tab. Each request body encrypts every value with ApiCrypto and adds an encrypted API
 * key; if building the body throws, nothing is sent.
 */
package com.lanlenix.smm_work;

import app.common.ShortMessage;
import app.dispatch.TaskRunnable;

import navigation.BackCallback;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.internal.Validate;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import theme.AppThemeHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import contracts.PermissionContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import backpress.BackPressCallback;

import org.json.JSONObject;

import support.ConnectivityReceiver;

import sdk.FacebookSdkHelper;
import sdk.IndexedListener;

import app.home.MainActivityCallback;
import app.home.MainMenuListener;
import app.home.NoticeResponseHandler;

import app.fragments.HomeFragment;
import app.fragments.EarnFragment;
import app.fragments.MoreFragment;

import app.profile.DialogClickListener;

import api.ApiCrypto;
import api.ApiUrls;

import events.SdkInitializer;

import firebase.FirebaseApp;

import app.dialogs.DialogCloseListener;

public class MainActivity extends AppCompatActivity {

    public ImageView moreTabIcon,homeTabIcon,earnTabIcon;
    public CircleImageView profileImage;
    public LinearLayout homeTab, earnTab, moreTab;
    /**
     * Static view fields point at the views of the most recent onCreate, because each new instance
     * reassigns them.
     */
    public static ImageView myCourseButton;
    public TextView notificationCount, moreTabLabel, homeTabLabel, earnTabLabel, welcomeText;
    public static TextView nameText;
    public static LottieAnimationView emptyStateAnimation;
    public static TextView emptyStateText;
    public ConstraintLayout notificationButton;
    public LottieAnimationView noInternetAnimation;
    public static ArrayList menuItems;
    /**
     * updateHeader reads userName and profileImageUrl for the home header, and registerDevice
     * sends referCode.
     */
    public static String profileImageUrl, accountStatus, userName, referCode, smmNotice;
    public SwipeRefreshLayout swipeRefresh;
    public ChipNavigationBar bottomNavBar;
    public LottieAnimationView loadingAnimation;
    public ConnectivityReceiver connectivityReceiver;
    public String mobile;
    public static double earnedAmount, walletBalance;
    /**
     * Set from preferences in onCreate; changeLanguage compares the requested code with it to
     * decide whether to restart.
     */
    public static String currentLanguage;

    /**
     * Sets the JVM default locale and updates this activity's resource configuration in place, so
     * later getString calls and layout inflation use the new language. API 24 and up uses
     * setLocale; older versions assign the deprecated locale field.
     */
    public static void setAppLocale(MainActivity context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            //noinspection deprecation
            config.locale = locale;
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The context returned here is not kept; the in-place updateConfiguration above is
            // what changes this activity's resources.
            context.createConfigurationContext(config);
        }
    }


    /**
     * Runs before onCreate, so the base context already carries the saved language when resources
     * are first read. With nothing saved, the default "en" is used.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve saved language
        SharedPreferences prefs = newBase.getSharedPreferences("Settings", MODE_PRIVATE);
        String languageCode = prefs.getString("Selected_Language", "en");

        // Set locale before creating context
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            // On API 24 and up, the activity is attached to a new configuration context rather
            // than having the shared Resources changed in place.
            newBase = newBase.createConfigurationContext(config);
        } else {
            // Legacy configuration setting
            Resources resources = newBase.getResources();
            config = resources.getConfiguration();
            //noinspection deprecation
            config.locale = locale;
            //noinspection deprecation
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        super.attachBaseContext(newBase);
    }

    /**
     * Example: with currentLanguage "en", a call with "en" does nothing, while a call with a
     * different code saves it, applies it and recreates the activity. The recreated instance runs
     * attachBaseContext and onCreate, which read the new value back from preferences.
     */
    public final void changeLanguage(String languageCode) {
        if (!currentLanguage.equals(languageCode)) { // Avoid redundant restarts
            // Save selected language
            SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the recreate below already sees the new value.
            prefs.edit().putString("Selected_Language", languageCode).apply();

            // Update locale
            setAppLocale(this, languageCode);

            // Smooth transition using Handler
            new Handler().postDelayed(() -> recreate(), 100);
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED;
     * registerForActivityResult must be called before that point.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionContract(1)
    );


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retrieve saved language preference
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        // Stored statically so changeLanguage can tell whether a requested code differs from the
        // one now shown.
        currentLanguage = prefs.getString("Selected_Language", "en"); // Default to English

        // Set app locale before loading the content view
        setAppLocale(this, currentLanguage);

        // Runs before setContentView; the theme helper on the next line can still change window
        // styling.
        getWindow().setStatusBarColor(getColor(R.color.company_color));

        AppThemeHelper.apply(this);


        setContentView(R.layout.activity_main);

        View decorView = getWindow().getDecorView();

        // post() queues the runnable on the UI thread, so it runs after onCreate returns and the
        // decor view is attached.
        decorView.post(new TaskRunnable(22, this, decorView));


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new IndexedListener(29));

        // LAYOUT_FULLSCREEN lets content extend beneath the status bar, and LIGHT_STATUS_BAR asks
        // for dark status-bar icons over the light bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        profileImage = findViewById(R.id.profile_img);
        myCourseButton = findViewById(R.id.btnMyCourse);
        welcomeText = findViewById(R.id.welcome_time);
        nameText = findViewById(R.id.tvName);

        loadingAnimation = findViewById(R.id.loadingAnimation);

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        noInternetAnimation = findViewById(R.id.no_internet);
        bottomNavBar = findViewById(R.id.bottom_nav_bar);

        FrameLayout frameLayout = findViewById(R.id.frameLayout);

        notificationButton = findViewById(R.id.btnNotification);
        notificationCount = findViewById(R.id.notification_count);

        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                // True once the user has denied the request before without choosing "don't ask
                // again", so a dialog explains it before any new prompt.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Explain why the notification permission is needed
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Notification Permission");
                    builder.setMessage("If you didn't give notification permission you will not be get our updates!");
                    builder.setPositiveButton("Okay", new DialogClickListener(2, this));
                    builder.setNegativeButton("No Thanks", new DialogCloseListener(1));
                    builder.create().show();
                } else {
                    // Directly ask for the permission.
                    // The registered ActivityResultCallback gets the result of this request.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }

            }
        }

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Fetch the messaging token on the messaging executor and report it once available
        TaskCompletionSource<String> tokenSource = new TaskCompletionSource<>();
        // The task runs on the executor held by the messaging instance, and tokenSource completes
        // later; the listener below fires once it does.
        messaging.f.execute(new TaskRunnable(26, messaging, tokenSource));
        tokenSource.getTask().addOnCompleteListener(new MainActivityCallback(this, 0));

        // Starts with the activity and does not depend on a saved mobile number.
        fetchSmmCount(new MainActivityCallback(this, 7));

        SharedPreferences prf = getSharedPreferences("UserDetails", MODE_PRIVATE);

        // Retrieve mobile number from SharedPreferences
        mobile = prf.getString("mobile", "");

        // The empty default means a user with no stored mobile number gets no details request, and
        // the loading animation stays in its layout state.
        if (!mobile.isEmpty()) {

            fetchUserByMobile(mobile);

        }

        // The logo stays until updateHeader loads profileImageUrl with Glide.
        profileImage.setImageResource(R.drawable.logo);

        profileImage.setClickable(false);


        // setOnClickListener marks the view clickable again, so it overrides the
        // setClickable(false) call above.
        profileImage.setOnClickListener(new MainMenuListener(this ,8));


        // The same colour is passed three times so every step of the refresh spinner shows the
        // company colour.
        swipeRefresh.setColorSchemeResources(R.color.company_color, R.color.company_color, R.color.company_color);

        // Handle swipe-to-refresh
        swipeRefresh.setOnRefreshListener(new MainActivityCallback(this, 8));

        // Only marks Home as selected; the listener is attached further down, at the
        // setOnItemSelectedListener call.
        bottomNavBar.setItemSelected(R.id.home, true); // Set "Home" as the default selected item

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        m1_2 analyticsClient = mFirebaseAnalytics.a;
        analyticsClient.b(new z0_2(analyticsClient, Boolean.TRUE));

        String facebookId = getString(R.string.facebook_app_id);

        // Validate.notNullOrEmpty throws when the resource string is null or empty, so the helper
        // fields are assigned only with a non-empty id. Both fields are set before initialize
        // runs.
        Validate.notNullOrEmpty(facebookId, "applicationId");
        FacebookSdkHelper.applicationId = facebookId;
        FacebookSdkHelper.clientToken = getString(R.string.facebook_client_token);
        FacebookSdkHelper.initialize(getApplicationContext());

        SdkInitializer.activateApp(getApplication(), null);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // isConnectedOrConnecting also counts a link that is still coming up as online, so the
        // offline animation is not shown in that case.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {

            noInternetAnimation.setVisibility(View.GONE);
            noInternetAnimation.cancelAnimation();

        } else {

            noInternetAnimation.setVisibility(View.VISIBLE);
            noInternetAnimation.playAnimation();

        }

        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity instance.
        connectivityReceiver = new ConnectivityReceiver(7, this);

        // Listens for system connectivity broadcasts, so changes after startup reach the receiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(connectivityReceiver, intentFilter);


        bottomNavBar.setOnItemSelectedListener(new MainActivityCallback(this, 9));

        notificationButton.setOnClickListener(new MainMenuListener(this, 9));

        // On API 33 and above, back events are also registered with the platform
        // OnBackInvokedDispatcher, in addition to the lifecycle-bound callback.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackCallback(5, this));

        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(connectivityReceiver);

    }



    /**
     * Shows the loading animation, then posts the encrypted mobile number and API key. If
     * encryption throws, the animation is hidden again and no request is made. A JsonObjectRequest
     * built with a non-null body uses POST.
     */
    public final void fetchUserByMobile(String mobile) {
        loadingAnimation.setVisibility(View.VISIBLE);

        String endpoint = ApiUrls.resolve(ApiUrls.USER_DETAILS);

        // Each call builds a new Volley queue rather than sharing one.
        RequestQueue queue = Volley.newRequestQueue(this);

        JSONObject jsonBody = new JSONObject();
        try {
            String encryptedMobile = ApiCrypto.encrypt(mobile);
            String encryptedKey = ApiCrypto.encrypt(ApiCrypto.apiKey());

            jsonBody.put("mobile", encryptedMobile);
            jsonBody.put("key", encryptedKey);
        } catch (Exception e) {
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        Request request = new JsonObjectRequest(
                endpoint,
                jsonBody,
                new MainActivityCallback(this, 2),
                new MainActivityCallback(this, 3)
        );

        // Volley's default policy: a 2500 ms timeout and one retry.
        request.setRetryPolicy(new DefaultRetryPolicy());

        queue.add(request);
    }

    /**
     * Uses the device's current hour from 0 to 23. Example: hour 14 falls in 12–16 and gives the
     * afternoon string. Hour 4 falls outside every range and gives the night string, as do 21, 22
     * and 23. Hour 5 is the first morning hour.
     */
    public final String getGreeting() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 5 && hour < 12) {
            return getString(R.string.good_morning);
        } else if (hour >= 12 && hour < 17) {
            return getString(R.string.good_afternoon);
        } else if (hour >= 17 && hour < 21) {
            return getString(R.string.good_evening);
        } else {
            return getString(R.string.good_night);
        }
    }

    /**
     * Picks header text by the selected bottom-nav item and replaces the content with a new
     * fragment for that tab. Only the home branch shows the user's name and picture, taken from
     * the static userName and profileImageUrl. An id that matches none of the three leaves the
     * screen unchanged.
     */
    public final void updateHeader() {
        if (bottomNavBar.getSelectedItemId() == R.id.home) {
            welcomeText.setText(getGreeting());
            nameText.setText(userName);
            Glide.with(this).load(profileImageUrl).into(profileImage);
            myCourseButton.setVisibility(View.GONE);
            loadFragment(new HomeFragment());
        } else if (bottomNavBar.getSelectedItemId() == R.id.earn) {
            welcomeText.setText(R.string.wallet);
            nameText.setText("Get Earn Summary");
            myCourseButton.setVisibility(View.GONE);
            loadFragment(new EarnFragment());
        } else if (bottomNavBar.getSelectedItemId() == R.id.more) {
            welcomeText.setText(R.string.help_center);
            nameText.setText(R.string.get_help_here);
            myCourseButton.setVisibility(View.GONE);
            loadFragment(new MoreFragment());
        }
    }



    /**
     * Asks the count endpoint with an encrypted key and action. If encryption fails,
     * listener.showNotice(-1, null) is called directly, so the caller still gets a result. Success
     * and error both go through NoticeResponseHandler wrapping the same listener.
     */
    public final void fetchSmmCount(MainActivityCallback listener) {
        String endpoint = ApiUrls.resolve(ApiUrls.COUNT);

        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Prepare request body
        JSONObject requestBody = new JSONObject();
        try {

            requestBody.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            requestBody.put("action", ApiCrypto.encrypt("smm_count"));

        } catch (Exception e) {

            listener.showNotice(-1, null);

            return;
        }

        Request request = new JsonObjectRequest(endpoint, requestBody, new NoticeResponseHandler(listener), new NoticeResponseHandler(listener));

        // A 5000 ms timeout with zero retries means a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * Sends the static referCode and this device's ANDROID_ID, both encrypted, with the encrypted
     * key. No retry policy is set, so Volley's default applies.
     */
    public final void registerDevice() {

        // API endpoint
        String endpoint = ApiUrls.resolve(ApiUrls.REGISTER_DEVICE);

        // Get Device ID
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Prepare JSON Body
        JSONObject jsonData = new JSONObject();
        try {

            jsonData.put("refer_code", ApiCrypto.encrypt(referCode));
            jsonData.put("device_id", ApiCrypto.encrypt(deviceId));
            jsonData.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));

        } catch (Exception e) {
            // Without a whole body no request is sent.
            return;
        }

        // Show loading animation

        loadingAnimation.setVisibility(View.VISIBLE);

        // Create Volley Request
        Request request = new JsonObjectRequest(endpoint, jsonData, new MainActivityCallback(this, 4), new MainActivityCallback(this, 5));

        // Execute the request
        Volley.newRequestQueue(this).add(request);


    }

    /**
     * Builds a dialog from a custom layout whose exit and rate buttons get their own listeners.
     * The window animation style is set on the attributes object before show().
     */
    public final void showExitDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialouge_on_back, null);
        Button exitButton = dialogView.findViewById(R.id.exitButton);
        Button rateButton = dialogView.findViewById(R.id.rateButton);

        exitButton.setOnClickListener(new MainMenuListener(this ,2));
        rateButton.setOnClickListener(new MainMenuListener(this, 3));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        Dialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.DialogAnimation;
        }

        dialog.show();
    }

    /**
     * replace() removes whatever fragment sits in frameLayout. The transaction is not added to the
     * back stack, so Back does not return to an earlier tab's fragment. commit() runs the change
     * asynchronously on the main thread.
     */
    public final void loadFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();


        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        transaction.replace(R.id.frameLayout, fragment, null);
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    /**
     * Opposite of selectTab: it restores the selector background, white icon tint and black label,
     * and hides the icon. Together they switch a tab between its two looks.
     */
    public final void deselectTab(LinearLayout tab, TextView label, ImageView icon) {
        tab.setBackgroundResource(R.drawable.selector_background);
        icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));  // Default icon color
        label.setTextColor(getResources().getColor(R.color.black));  // Default text color
        icon.setVisibility(View.GONE);  // Hide icon
    }

    /**
     * Shows the icon and tints both icon and label gray_blue_dark on a transparent-circle
     * background.
     */
    public final void selectTab(LinearLayout tab, TextView label ,ImageView icon) {
        tab.setBackgroundResource(R.drawable.circle_transparent);
        icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_blue_dark)));  // Selected icon color
        label.setTextColor(getResources().getColor(R.color.gray_blue_dark));  // Selected text color
        icon.setVisibility(View.VISIBLE);  // Show icon
    }

    /**
     * Reads refer_code before clear() because clear() removes every key in "UserDetails",
     * including that one. The remove-device request is queued with the code, then the preferences
     * are wiped, the activity is finished when it is one, and LoginActivity is started. An empty
     * string is sent when no code was saved.
     */
    public static void logout(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserDetails", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String referCodeTemp = prefs.getString("refer_code", "");
        sendReferCode(context, referCodeTemp);
        editor.clear();
        editor.apply();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        // Uses the content root of the activity passed in to show the device-removed message.
        View rootView = ((Activity) context).findViewById(android.R.id.content);
        ShortMessage.show(rootView, context.getString(R.string.device_removed));
    }

    /**
     * Static so it can be called with any context, without a MainActivity instance. It posts the
     * encrypted refer code and key once, with a 5000 ms timeout and no retries. If encryption
     * throws, nothing is sent.
     */
    public static void sendReferCode(Context context, String referCode) {

        String endpoint = ApiUrls.resolve(ApiUrls.REMOVE_DEVICE);
        RequestQueue queue = Volley.newRequestQueue(context);
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("refer_code", ApiCrypto.encrypt(referCode));
            requestBody.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        } catch (Exception e) {
            return;
        }
        Request request = new JsonObjectRequest(endpoint, requestBody, new IndexedListener(26), new IndexedListener(27));
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
