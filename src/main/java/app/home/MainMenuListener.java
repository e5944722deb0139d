/*
 * Dispatches clicks from the main screen's menus to the action that mode selects: the language
 * picker and its three options, the logged-in device list, exit, rating in the store, the
 * notification screen and the profile bottom sheet. The actions share state through MainActivity.
 * The language dialog stores its option views in the activity's homeTab, earnTab and moreTab
 * fields so that modes 4 to 6 can restyle them later. The device list publishes emptyStateText,
 * emptyStateAnimation and menuItems as statics for its callbacks. The profile sheet wires its
 * buttons back to modes 0 and 1 and to ProfileSheetListener.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCrypto;
import api.ApiUrls;
import app.common.ServiceCallback;
import app.dialogs.DialogCloseListener;
import app.dispatch.ServiceContext;
import app.earning.ActionClickListener;
import app.earning.MultiCallback;
import app.listeners.ListenerFactory;
import app.wallet.withdraw.DialogDismissListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.common.ShortMessage;
import com.bumptech.glide.Glide;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Click handler for the main screen menus; {@code mode} selects the action.
 */
public final class MainMenuListener implements View.OnClickListener {

    /**
     * Selects the action in onClick. Mode 7 and any value without its own case both open the
     * notification screen.
     */
    public final int mode;
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {

            // --- mode 0 – open the language dialog ---
            case 0: {
                // Inflated with a null parent, so the root's XML layout params are not applied;
                // the dialog lays the view out itself.
                View layout = LayoutInflater.from(activity).inflate(R.layout.language_layout, null);
                // The English, Bengali and Hindi option views, with their labels and check icons,
                // are kept in the activity's homeTab, earnTab and moreTab fields. Modes 4, 5 and 6
                // restyle them through these fields after this method returns, so those modes
                // assume this dialog has been opened first.
                activity.homeTab      = layout.findViewById(R.id.englishOption);
                activity.earnTab      = layout.findViewById(R.id.bengaliOption);
                activity.moreTab      = layout.findViewById(R.id.hindiOption);
                activity.homeTabLabel = layout.findViewById(R.id.textEnglishLabel);
                activity.earnTabLabel = layout.findViewById(R.id.textBengaliLabel);
                activity.moreTabLabel = layout.findViewById(R.id.textHindiLabel);
                activity.homeTabIcon  = layout.findViewById(R.id.checkEnglish);
                activity.earnTabIcon  = layout.findViewById(R.id.checkBengali);
                activity.moreTabIcon  = layout.findViewById(R.id.checkHindi);
                String current = MainActivity.currentLanguage;
                // Marks the current language: "bn" selects Bengali, "hi" selects Hindi, and any
                // other value, including "en", falls to English.
                switch (current) {
                    case "bn":
                        activity.selectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                        activity.deselectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                        activity.deselectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                        break;
                    case "hi":
                        activity.selectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                        activity.deselectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                        activity.deselectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                        break;
                    default:
                        activity.selectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                        activity.deselectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                        activity.deselectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                }
                // Each option gets its own listener mode. Tapping one restyles all three options
                // and calls changeLanguage with that option's code.
                activity.homeTab.setOnClickListener(new MainMenuListener(activity, 4));
                activity.earnTab.setOnClickListener(new MainMenuListener(activity, 5));
                activity.moreTab.setOnClickListener(new MainMenuListener(activity, 6));
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(layout);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // Set before show so the dialog's window uses DialogAnimation when it appears.
                    window.getAttributes().windowAnimations = R.style.DialogAnimation;
                }
                Button closeButton = layout.findViewById(R.id.btnClose);
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                return;
            }

            // --- mode 1 – show the logged-in devices ---
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Logged-in Devices");
                View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_device_list, null);
                RecyclerView deviceList = layout.findViewById(R.id.recyclerViewDevices);
                // These statics let the request's callbacks reach the dialog's views; the mode 6
                // error path hides emptyStateAnimation through MainActivity.
                MainActivity.emptyStateText = layout.findViewById(R.id.tvNoDeice);
                MainActivity.emptyStateAnimation = layout.findViewById(R.id.loadingAnimation);
                MainActivity.emptyStateText.setVisibility(View.GONE);
                MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                deviceList.setLayoutManager(new LinearLayoutManager(activity));
                // A fresh list is created each time the dialog opens. The same instance becomes
                // the adapter's items and is also handed to MultiCallback below.
                MainActivity.menuItems = new ArrayList<>();
                // The callback gets the adapter through this holder
                final ServiceContext[] adapterHolder = new ServiceContext[1];
                // ServiceCallback is built before the adapter exists, so it receives the
                // still-empty holder. The holder is filled at adapterHolder[0] before the adapter
                // is attached to the list.
                ServiceCallback adapterCallback = new ServiceCallback(23, adapterHolder);
                ServiceContext adapter = new ServiceContext();
                adapter.context = activity;
                adapter.items = MainActivity.menuItems;
                adapter.callback = adapterCallback;
                adapterHolder[0] = adapter;
                deviceList.setAdapter(adapter);
                builder.setView(layout);
                DialogCloseListener closeListener = new DialogCloseListener(2);
                builder.setPositiveButton("Close", closeListener);
                // The dialog opens before the request is sent, so it appears at once and stays
                // open while the request runs.
                builder.create().show();
                ServiceContext shownAdapter = adapterHolder[0];
                ArrayList devices = MainActivity.menuItems;
                String url = ApiUrls.resolve(ApiUrls.DEVICE_LIST);
                JSONObject body = new JSONObject();
                // If building the body throws, the error is logged and no request is sent. The
                // dialog stays open with the loading animation still hidden.
                try {
                    body.put("refer_code", ApiCrypto.encrypt(MainActivity.referCode));
                    body.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception e) {
                    ListenerFactory.logError(e);
                    return;
                }
                // Shown only once a request is about to be sent.
                MainActivity.emptyStateAnimation.setVisibility(View.VISIBLE);
                MultiCallback onDevices = new MultiCallback(activity, devices, shownAdapter, 9);
                // Mode 6 goes to the default branch of MainActivityCallback.onErrorResponse, which
                // hides emptyStateAnimation and shows the generic error.
                MainActivityCallback onError = new MainActivityCallback(activity, 6);
                JsonObjectRequest request = new JsonObjectRequest(url, body, onDevices, onError);
                RequestQueue queue = Volley.newRequestQueue(
                        activity);
                // 50000 ms timeout and no retries.
                request.setRetryPolicy(new DefaultRetryPolicy(
                        50000,
                        0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                return;
            }

            // --- mode 2 – exit the app ---
            case 2: {
                // finishAffinity closes this activity together with every activity below it in the
                // same task.
                activity.finishAffinity();
                return;
            }

            // --- mode 3 – rate the app ---
            case 3: {
                MainActivity main = activity;
                String packageName = main.getPackageName();
                try {
                    // Tries the store app's market: scheme first. If no app handles that scheme,
                    // the ActivityNotFoundException branch opens the store's web page for the same
                    // package instead.
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    main.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    main.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return;
            }

            // --- mode 4 – select English ---
            case 4: {
                // Highlights English, clears the other two options, then applies the "en"
                // language, using the views saved by mode 0.
                activity.selectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                activity.deselectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                activity.deselectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                activity.changeLanguage("en");
                return;
            }

            // --- mode 5 – select Bengali ---
            case 5: {
                // Bengali is held in the earnTab views and uses the code "bn".
                activity.selectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                activity.deselectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                activity.deselectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                activity.changeLanguage("bn");
                return;
            }

            // --- mode 6 – select Hindi ---
            case 6: {
                // Hindi is held in the moreTab views and uses the code "hi".
                activity.selectTab(activity.moreTab, activity.moreTabLabel, activity.moreTabIcon);
                activity.deselectTab(activity.homeTab, activity.homeTabLabel, activity.homeTabIcon);
                activity.deselectTab(activity.earnTab, activity.earnTabLabel, activity.earnTabIcon);
                activity.changeLanguage("hi");
                return;
            }

            // --- mode 7 – open notifications ---
            case 7: {
                String referCode = MainActivity.referCode;
                // referCode stays unset until the user data reply (MainActivityCallback mode 2)
                // fills it, so an early tap only shows a wait message.
                if (referCode == null || referCode.isEmpty()) {
                    ShortMessage.show(activity.findViewById(android.R.id.content), activity.getString(R.string.please_wait_a_sec));
                    return;
                }
                Intent intent = new Intent(activity, NotificationActivity.class);
                // The refer code is passed to the notification screen as the "refer_code" extra.
                intent.putExtra("refer_code", MainActivity.referCode);
                activity.startActivity(intent);
                return;
            }

            // --- mode 8 – show the profile bottom sheet ---
            case 8: {
                MainActivity main = activity;
                String value = MainActivity.userName;
                // All four values must be present. If any of them is null or empty the tap is
                // silently ignored, for example before the user data reply has arrived.
                if (value == null || value.isEmpty()) return;
                value = MainActivity.profileImageUrl;
                if (value == null || value.isEmpty()) return;
                value = main.mobile;
                if (value == null || value.isEmpty()) return;
                value = MainActivity.accountStatus;
                if (value == null || value.isEmpty()) return;
                BottomSheetDialog sheet = new BottomSheetDialog(main);
                View content = main.getLayoutInflater().inflate(R.layout.bottom_sheet, null);
                sheet.setContentView(content);

                CircleImageView profileImage = content.findViewById(R.id.profile_img);
                ImageView verifiedIcon = content.findViewById(R.id.verified_icon);
                ImageView  copyReferCode = content.findViewById(R.id.copyReferCode);
                TextView  nameText = content.findViewById(R.id.tvName);
                TextView  referCodeText = content.findViewById(R.id.tvReferCode);
                TextView  userTypeText = content.findViewById(R.id.tvUserType);
                LinearLayout badgeLayout = content.findViewById(R.id.getBadgeLay);
                LinearLayout profileButton = content.findViewById(R.id.btnProfile);
                LinearLayout languageButton = content.findViewById(R.id.btnLanguage);
                LinearLayout deviceButton = content.findViewById(R.id.btnDevice);
                LinearLayout logoutButton = content.findViewById(R.id.btnLogOut);

                nameText.setText(MainActivity.userName);
                referCodeText.setText(MainActivity.referCode);
                Glide
                        .with(main)
                        .load(MainActivity.profileImageUrl)
                        .into(profileImage);

                // Only "verified" and "lite" count as verified: they show the icon and a label
                // made of the app name plus the status, such as the app name followed by "lite".
                // Any other status shows the free account label on the premium banner background.
                // The badge row is shown in both cases.
                if (!MainActivity.accountStatus.equals("verified")
                        && !MainActivity.accountStatus.equals("lite")) {
                    userTypeText.setText(R.string.free_account);
                    userTypeText.setBackgroundResource(R.drawable.banner_premium_gradient);
                    verifiedIcon.setVisibility(View.GONE);
                    badgeLayout.setVisibility(View.VISIBLE);
                } else {
                    verifiedIcon.setVisibility(View.VISIBLE);
                    badgeLayout.setVisibility(View.VISIBLE);
                    userTypeText.setText(main.getString(R.string.app_name) + " " + MainActivity.accountStatus);
                    userTypeText.setBackgroundResource(R.drawable.nav_gradiant_bg);
                }

                // The copy action is given referCodeText, the view that was just filled with
                // referCode.
                copyReferCode.setOnClickListener(new ActionClickListener(10, main, referCodeText));
                // The logout and profile handlers receive the sheet so they can dismiss it. The
                // profile image uses mode 2, which falls to ProfileSheetListener's default branch
                // and also opens the profile.
                logoutButton.setOnClickListener(new ProfileSheetListener(main, sheet, 0));
                profileButton.setOnClickListener(new ProfileSheetListener(main, sheet, 1));
                // The language and device buttons open their dialogs over the sheet without
                // dismissing it.
                languageButton.setOnClickListener(new MainMenuListener(main, 0));
                deviceButton.setOnClickListener(new MainMenuListener(main, 1));
                profileImage.setOnClickListener(new ProfileSheetListener(main, sheet, 2));
                sheet.show();
                return;
            }

            // --- other modes – open notifications ---
            default: {
                // Behaves exactly like mode 7.
                String referCode = MainActivity.referCode;
                if (referCode == null || referCode.isEmpty()) {
                    ShortMessage.show(activity.findViewById(android.R.id.content), activity.getString(R.string.please_wait_a_sec));
                    return;
                }
                Intent intent = new Intent(activity, NotificationActivity.class);
                intent.putExtra("refer_code", MainActivity.referCode);
                activity.startActivity(intent);
                return;
            }

        }
    }
}
