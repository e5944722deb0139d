/*
 * Handles MainActivity's network replies, swipe refresh, bottom-navigation taps, notification
 * badge and messaging-token upload. The int mode picks a branch inside onResponse, onErrorResponse
 * and showNotice, while onRefresh, onItemSelected and onComplete ignore it. Most of the state it
 * touches is static on MainActivity. Mode 2 fills userName, profileImageUrl, accountStatus,
 * referCode and the two balances, which the header, the profile sheet and the notification screen
 * read later. onRefresh asks for user data and the notice count again, giving fetchSmmCount a mode
 * 1 instance so that the reply only updates the badge. onComplete sends a changed token once and
 * records it in the UserDetails preferences.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiCrypto;
import api.ApiUrls;
import app.fragments.EarnFragment;
import app.fragments.HomeFragment;
import app.fragments.MoreFragment;
import app.listeners.ListenerFactory;
import app.notice.DialogDismissListener;
import app.notice.NoticeData;

import app.common.ShortMessage;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks used by MainActivity; {@code mode} selects the behaviour.
 */
public final class MainActivityCallback
        implements OnCompleteListener<String>, Response.Listener, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, com.ismaeldivita.chipnavigation.ChipNavigationBar.OnItemSelectedListener {

    /**
     * Chooses the branch in onResponse, onErrorResponse and showNotice. A value without its own
     * case falls to each method's default branch, so one instance can act differently per method;
     * for example, mode 6 reaches the default branch of all three.
     */
    public final int mode;
    /**
     * Activity whose views and fields every callback here reads or updates.
     */
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // =========================================================================
    // Response listener
    // =========================================================================
    @Override
    public void onResponse(Object responseObj) {
        // The listener is raw-typed, so Volley hands the parsed body over as Object; the cast
        // assumes the request was a JsonObjectRequest.
        JSONObject response = (JSONObject) responseObj;
        MainActivity main = activity;
        switch (mode) {

            // ---------------------------------------------------------------
            // Other modes – log out unless the status is "success"
            // ---------------------------------------------------------------
            default: {
                // Hidden before parsing so the spinner stops whatever the reply contains.
                main.loadingAnimation.setVisibility(View.GONE);
                try {
                    // Any status other than "success" logs the user out. A missing "status" key
                    // throws instead and lands in the catch, which shows the generic error and
                    // does not log out.
                    if (!response.getString("status").equals("success")) {
                        MainActivity.logout(main);
                    }
                } catch (Exception e) {
                    main.loadingAnimation.setVisibility(View.GONE);
                    ShortMessage.show(main.findViewById(android.R.id.content), main.getString(R.string.something_went_wrong));
                }
                return;
            }

            // ---------------------------------------------------------------
            // mode 2 – user data loaded, fill the header
            // ---------------------------------------------------------------
            case 2: {
                // Hidden first, so the spinner also stops when parsing fails below.
                main.loadingAnimation.setVisibility(View.GONE);
                try {
                    // A reply whose status is not "success" leaves the header and the static
                    // fields as they were, and a JSON error is swallowed the same way.
                    if ("success".equals(response.getString("status"))) {
                        // getString and getDouble throw on a missing key, so assignment stops at
                        // the first absent field. If "refer_code" were missing, userName,
                        // profileImageUrl and accountStatus would already hold the new values,
                        // while referCode and both balances would keep the old ones and the header
                        // would not be refreshed.
                        JSONObject data = response.getJSONObject("data");

                        MainActivity.userName        = data.getString("user_name");
                        MainActivity.profileImageUrl = data.getString("profile_image");
                        // accountStatus takes the data object's own "status" field. The profile sheet
                        // compares it with "verified" and "lite".
                        MainActivity.accountStatus   = data.getString("status");
                        MainActivity.referCode       = data.getString("refer_code");
                        MainActivity.walletBalance   = data.getDouble("amount");
                        MainActivity.earnedAmount    = data.getDouble("credit_amount");

                        // The profile image only becomes tappable after user data has loaded
                        // successfully.
                        main.profileImage.setClickable(true);
                        main.welcomeText.setText(main.getGreeting());
                        MainActivity.nameText.setText(MainActivity.userName);
                        Glide
                                .with(main)
                                .load(MainActivity.profileImageUrl)
                                .into(main.profileImage);

                        // updateHeader and registerDevice run only after all six static fields
                        // have been assigned.
                        main.updateHeader();
                        main.registerDevice();
                    }
                } catch (JSONException e) {
                    // ignore
                }
                return;
            }
        }
    }

    // =========================================================================
    // Error listener
    // =========================================================================
    @Override
    public void onErrorResponse(VolleyError error) {
        MainActivity main = activity;
        switch (mode) {

            // Modes 3 and 5 are handled identically: stop the main spinner and show the generic
            // error.
            case 3: {
                main.loadingAnimation.setVisibility(View.GONE);
                ShortMessage.show(main.findViewById(android.R.id.content), main.getString(R.string.something_went_wrong));
                return;
            }

            case 5: {
                main.loadingAnimation.setVisibility(View.GONE);
                ShortMessage.show(main.findViewById(android.R.id.content), main.getString(R.string.something_went_wrong));
                return;
            }

            // ---------------------------------------------------------------
            // Other modes – device list request failed
            // ---------------------------------------------------------------
            default: {
                // emptyStateAnimation is assigned when the device list dialog opens
                // (MainMenuListener mode 1), and that dialog also creates the mode 6 instance that
                // reaches this branch. Any other mode that ends here relies on that dialog having
                // been shown first.
                MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                ShortMessage.show(main.findViewById(android.R.id.content), main.getString(R.string.something_went_wrong));
                return;
            }
        }
    }

    // =========================================================================
    // Swipe-refresh callback
    // =========================================================================
    @Override
    public void onRefresh() {
        MainActivity main = activity;
        // User data is fetched only when a mobile number is known; an empty string skips the
        // fetch.
        if (!main.mobile.isEmpty()) {
            main.fetchUserByMobile(main.mobile);
        }
        // Rebuilds the header and the content for whichever bottom tab is selected, in the same
        // way as onItemSelected. A selected id that matches none of the three branches leaves the
        // header and the content unchanged.
        if (main.bottomNavBar.getSelectedItemId() == R.id.home) {
            main.welcomeText.setText(main.getGreeting());
            MainActivity.nameText.setText(MainActivity.userName);
            Glide
                    .with(main)
                    .load(MainActivity.profileImageUrl)
                    .into(main.profileImage);
            MainActivity.myCourseButton.setVisibility(View.GONE);
            // Add the fragment to frameLayout and commit
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // add, not replace, puts a fresh fragment into frameLayout, and commit schedules the
            // transaction rather than running it at once.
            transaction.add(R.id.frameLayout, new HomeFragment(), null);
            transaction.commit();
        } else if (main.bottomNavBar.getSelectedItemId() == R.id.earn) {
            main.welcomeText.setText(R.string.wallet);
            MainActivity.nameText.setText("Get Earn Summary");
            MainActivity.myCourseButton.setVisibility(View.GONE);
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frameLayout, new EarnFragment(), null);
            transaction.commit();
        } else if (main.bottomNavBar.getSelectedItemId() == R.id.more) {
            main.welcomeText.setText(R.string.help_center);
            MainActivity.nameText.setText(R.string.get_help_here);
            MainActivity.myCourseButton.setVisibility(View.GONE);
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frameLayout, new MoreFragment(), null);
            transaction.commit();
        }
        // Mode 1 makes showNotice update only the badge, so a refresh never reopens the top notice
        // dialog.
        main.fetchSmmCount(new MainActivityCallback(main, 1));
        // Called last, after the fetches have been started, to stop the refresh spinner.
        main.swipeRefresh.setRefreshing(false);
    }

    // =========================================================================
    // Bottom navigation item selected
    // =========================================================================
    @Override
    public void onItemSelected(int itemId) {
        MainActivity main = activity;
        // Same three tab branches as onRefresh, but nothing is fetched again; an itemId that
        // matches none of them does nothing.
        if (itemId == R.id.home) {
            main.welcomeText.setText(main.getGreeting());
            MainActivity.nameText.setText(MainActivity.userName);
            Glide
                    .with(main)
                    .load(MainActivity.profileImageUrl)
                    .into(main.profileImage);
            MainActivity.myCourseButton.setVisibility(View.GONE);
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frameLayout, new HomeFragment(), null);
            transaction.commit();
        } else if (itemId == R.id.earn) {
            main.welcomeText.setText(R.string.wallet);
            MainActivity.nameText.setText("Get Earn Summary");
            MainActivity.myCourseButton.setVisibility(View.GONE);
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frameLayout, new EarnFragment(), null);
            transaction.commit();
        } else if (itemId == R.id.more) {
            main.welcomeText.setText(R.string.help_center);
            MainActivity.nameText.setText(R.string.get_help_here);
            MainActivity.myCourseButton.setVisibility(View.GONE);
            FragmentManager manager = main.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frameLayout, new MoreFragment(), null);
            transaction.commit();
        }
    }

    // =========================================================================
    // Notification count and top notice
    // =========================================================================
    public void showNotice(int count, NoticeData notice) {
        MainActivity main = activity;
        switch (mode) {

            // ---------------------------------------------------------------
            // mode 1 – only update the notification badge
            // ---------------------------------------------------------------
            case 1: {
                // A negative count, which NoticeResponseHandler sends on any failure, leaves the
                // badge untouched.
                if (count >= 0) {
                    main.notificationCount.setVisibility(View.VISIBLE);
                    main.notificationCount.setText(String.valueOf(count));
                    // Scale starts at zero so the animation grows the button to full size; the
                    // overshoot interpolator briefly passes 1 before it settles.
                    main.notificationButton.setScaleX(0f);
                    main.notificationButton.setScaleY(0f);
                    main.notificationButton.setVisibility(View.VISIBLE);
                    main.notificationButton
                            .animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(300)
                            .setInterpolator(new OvershootInterpolator())
                            .start();
                }
                return;
            }

            // ---------------------------------------------------------------
            // Other modes – update the badge and show the top notice
            // ---------------------------------------------------------------
            default: {
                // Same badge update as mode 1, followed by the notice dialog. The dialog opens
                // only when count is non-negative and a notice was parsed; for example,
                // showNotice(3, null) sets the badge to "3" and opens nothing.
                if (count >= 0) {
                    main.notificationCount.setVisibility(View.VISIBLE);
                    main.notificationCount.setText(String.valueOf(count));
                    main.notificationButton.setScaleX(0f);
                    main.notificationButton.setScaleY(0f);
                    main.notificationButton.setVisibility(View.VISIBLE);
                    main.notificationButton
                            .animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(300)
                            .setInterpolator(new OvershootInterpolator())
                            .start();
                    if (notice != null) {
                        // show dialog
                        String imageUrl = notice.imageUrl;
                        String title = notice.title;
                        String body = notice.body;
                        try {
                            Dialog dialog = new Dialog(main);
                            dialog.setContentView(R.layout.dialog_notice);
                            Window window = dialog.getWindow();
                            // Throws NullPointerException if the dialog has no window. The catch
                            // below then logs the stack trace and no dialog appears.
                            Objects.requireNonNull(window);
                            // The window is fully transparent, so only the layout's own background
                            // shows.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            View closeButton = dialog.findViewById(R.id.closeImg);
                            ImageView banner = dialog.findViewById(R.id.bannerImg);
                            TextView messageText = dialog.findViewById(R.id.tvMessage);
                            TextView titleText = dialog.findViewById(R.id.tvTitle);
                            // The placeholder drawable shows until the banner image has loaded.
                            Glide
                                    .with(main)
                                    .load(imageUrl)
                                    .placeholder(R.drawable.default_loading)
                                    .into(banner);
                            titleText.setText(title);
                            messageText.setText(body);
                            // Tapping the banner runs MainMenuListener mode 7, which opens the
                            // notification screen once referCode is known.
                            banner.setOnClickListener(new MainMenuListener(main, 7));
                            closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                            dialog.show();
                            // Full width, with height fitted to the content.
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This runs even when building the dialog failed.
                        MainActivity.smmNotice = notice.notice;
                    }
                }
                return;
            }
        }
    }

    // =========================================================================
    // FCM token task completed: upload the token if it changed
    // =========================================================================
    @Override
    public void onComplete(Task<String> task) {
        // A failed token task is ignored and nothing is stored, so the next completed task
        // compares again.
        if (task.isSuccessful()) {
            String token = task.getResult();
            Context context = activity;
            // The logout handler clears this same file, which also clears last_saved_token.
            SharedPreferences prefs = context.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
            // Defaults to an empty string when no refer code is stored, and that empty value is
            // still sent.
            String referCode = prefs.getString("refer_code", "");
            // Uploads only when the token differs from the last one recorded. On a first run the
            // comparison is against "", so any non-empty token is sent.
            if (!token.equals(prefs.getString("last_saved_token", ""))) {
                String url = ApiUrls.resolve(ApiUrls.SAVE_TOKEN);
                // A new request queue is created for this single request.
                RequestQueue queue = Volley.newRequestQueue(
                        context);
                JSONObject body = new JSONObject();
                // If encryption fails nothing is sent or stored, so the next task tries again.
                {
                    try {
                        String encryptedReferCode = ApiCrypto.encrypt(referCode);
                        String encryptedToken = ApiCrypto.encrypt(token);
                        String encryptedKey = ApiCrypto.encrypt(ApiCrypto.apiKey());
                        body.put("refer_code", encryptedReferCode);
                        body.put("fcm_token", encryptedToken);
                        body.put("key", encryptedKey);
                    } catch (Exception e) {
                        return;
                    }
                    JsonObjectRequest request = new JsonObjectRequest(
                            url, body,
                            new ListenerFactory(28),
                            new ListenerFactory(27));
                    // 5000 ms timeout and no retries.
                    request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
                // Recorded as soon as the request is queued, before any reply arrives, so the
                // check above skips this token from then on whatever the server answers.
                prefs.edit()
                        .putString("last_saved_token", token)
                        .apply();
            }
        }
    }
}
