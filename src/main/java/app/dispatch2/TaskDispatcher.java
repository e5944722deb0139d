/*
 * Bundles many unrelated callbacks into one class. Each instance holds an integer kind, a target
 * object and a payload, and each interface method switches on kind to decide how to cast target
 * and payload and what to do with them. The network-response path updates the password-reset,
 * profile, withdrawal-history and device-removal screens. The apply path builds and stores
 * in-app-message impression lists, fetches campaigns through a blocking gRPC call, bumps a
 * foreground limiter counter, or loads queued events with their metadata from SQLite. Because
 * every cast depends on kind, an instance must be built with a kind that matches the method that
 * will call it, or a ClassCastException follows.
 */
package app.dispatch2;

import app.dispatch2.e_2;
import app.dispatch2.f_2;
import app.dispatch2.m_2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import app.common.ShortMessage;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.protobuf.a0_2;
import com.google.protobuf.w_2;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ForgotPasswordActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.OtpVerificationActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import app.earning.MultiCallback;
import app.profile.ProfileFragment;
import app.profile.ProfileImageTarget;
import app.wallet.withdraw.WithdrawRecord;

import d.e0_2;

import dd.q_2;
import dd.v_2;

import ea.t_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import l1.w0_2;

import nf.t0_2;

import o.k3_2;

import oa.d0_2;
import oa.f0_2;
import oa.g0_2;
import oa.h0_2;
import oa.i0_2;
import oa.l0;
import oa.o0_2;
import oa.r0_2;
import oa.r_2;
import oa.s_2;
import oa.u0_2;
import oa.u_2;
import oa.z_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w4.k0_2;

// One class for many small callbacks; "kind" selects which one this instance performs.
public final class TaskDispatcher
        implements t9.e_2, FirebaseInAppMessagingDisplay, j5.k_2, CancellationSignal.OnCancelListener, Response.Listener, wd.a_2, wd.c_2, ta.a_2,
                   r6.b_2, q6.e_2, com.google.android.gms.tasks.OnCompleteListener, w7.a_2 {

    /**
     * Chooses the branch in whichever callback method runs. Any kind a method does not list falls
     * to that method's default branch. For example, kind 16 passed to onResponse runs the
     * device-removal branch, and kind 7 passed to apply runs the SQLite event-loading branch.
     */
    public final int kind;
    /**
     * The object the callback works on, cast differently per branch: an activity, fragment,
     * client, store, display or animator. It is never checked for null before the cast.
     */
    public final Object target;
    /**
     * Extra argument captured when the callback is created, such as an email, mobile number,
     * filter text, impression set or id list. It is read back with a cast in the same branch that
     * casts target.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Gives the same result as the Object constructor; a String payload selects this overload.
     * Both fields are final and set exactly once, so assigning them in a different order changes
     * nothing.
     */
    public TaskDispatcher(int kind, Object target, String payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Volley success listener. Every branch casts response to JSONObject, so any other response
     * type throws ClassCastException before any parsing starts.
     */
    @Override
    public void onResponse(Object response) {
        switch (this.kind) {
            case 6: {
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                String email = (String) this.payload;
                JSONObject jsonObject = (JSONObject) response;
                // The spinner is hidden and the button shown before parsing, so the screen becomes
                // usable again whatever the outcome below.
                forgotPasswordActivity.loadingAnimation.setVisibility(View.GONE);
                forgotPasswordActivity.sendCodeButton.setVisibility(View.VISIBLE);
                try {
                    // A null body only shows a toast; the user stays on this screen and can press
                    // send again.
                    if (jsonObject == null) {
                        Toast.makeText(forgotPasswordActivity, "Unexpected server response. Please try again.", Toast.LENGTH_SHORT).show();
                    } else {
                        // getString and getBoolean throw JSONException when a key is missing,
                        // which moves control to the catch block below.
                        String message = jsonObject.getString("message");
                        boolean status = jsonObject.getBoolean("status");
                        Toast.makeText(forgotPasswordActivity, message, Toast.LENGTH_SHORT).show();
                        // Only a true status moves on to OTP entry, carrying the email from
                        // payload. finish() removes this screen, so pressing back from the OTP
                        // screen does not return here.
                        if (status) {
                            Intent intent = new Intent(forgotPasswordActivity, OtpVerificationActivity.class);
                            intent.putExtra("email", email);
                            forgotPasswordActivity.startActivity(intent);
                            forgotPasswordActivity.finish();
                        }
                    }
                    return;
                } catch (JSONException e) {
                    // Reached when message or status is missing or has the wrong type; the toast
                    // is the same one used for a null body.
                    forgotPasswordActivity.sendCodeButton.setVisibility(View.VISIBLE);
                    Toast.makeText(forgotPasswordActivity, "Unexpected server response. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 7: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String mobileNumber = (String) this.payload;
                JSONObject jsonObject = (JSONObject) response;
                // Profile load. The spinner is hidden first so it disappears even when parsing
                // fails.
                profileFragment.loadingAnimation.setVisibility(View.GONE);
                try {
                    // Any status other than "success" returns without touching the fragment's
                    // fields or views.
                    if ("success".equals(jsonObject.getString("status"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        profileFragment.userName = data.getString("user_name");
                        profileFragment.profileImageUrl = data.getString("profile_image");
                        // The value is discarded, but the read still requires the key: if it is
                        // missing, JSONException stops the whole update, leaving earlier fields
                        // set and the views untouched.
                        data.getString("status");
                        profileFragment.dateOfBirth = data.getString("date_of_birth");
                        profileFragment.email = data.getString("email");
                        profileFragment.address = data.getString("address");
                        profileFragment.countryCode = data.getString("country");
                        profileFragment.gender = data.getString("gender");
                        profileFragment.referCode = data.getString("refer_code");
                        // The saved copies get the same values just loaded, so right after a load
                        // the current and saved values match.
                        profileFragment.savedName = profileFragment.userName;
                        profileFragment.savedDateOfBirth = profileFragment.dateOfBirth;
                        profileFragment.savedAddress = profileFragment.address;
                        profileFragment.savedCountry = profileFragment.countryCode;
                        profileFragment.savedGender = profileFragment.gender;
                        profileFragment.appLogo.setClickable(true);
                        profileFragment.nameField.setText(profileFragment.userName);
                        profileFragment.mobileField.setText(mobileNumber);
                        profileFragment.emailField.setText(profileFragment.email);
                        profileFragment.dateOfBirthField.setText(profileFragment.dateOfBirth);
                        profileFragment.addressField.setText(profileFragment.address);
                        // An empty URL shows the bundled logo. Otherwise Glide loads the image
                        // asynchronously into a ProfileImageTarget bound to this fragment.
                        if (profileFragment.profileImageUrl.isEmpty()) {
                            profileFragment.profileImage.setImageResource(R.drawable.logo);
                        } else {
                            // requireActivity throws IllegalStateException if the fragment is no
                            // longer attached. That exception is not a JSONException, so the catch
                            // below does not handle it.
                            FragmentActivity activity = profileFragment.requireActivity();
                            com.bumptech.glide.Glide.with(activity).load(profileFragment.profileImageUrl)
                                    .into(new ProfileImageTarget(profileFragment));
                        }
                        // The default country is set from the server code and then the picker is
                        // reset, so it shows that country rather than whatever was selected
                        // before.
                        profileFragment.countryPicker.setDefaultCountryUsingNameCode(profileFragment.countryCode);
                        profileFragment.countryPicker.resetToDefaultCountry();
                        // The match is exact and case-sensitive. Any other value, such as "male"
                        // or an empty string, leaves both buttons as they were.
                        if ("Male".equals(profileFragment.gender)) {
                            profileFragment.maleButton.setChecked(true);
                        } else if ("Female".equals(profileFragment.gender)) {
                            profileFragment.femaleButton.setChecked(true);
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    // Parse errors are swallowed silently; the spinner is already hidden.
                    return;
                }
            }
            case 22: {
                WithdrawHistoryActivity withdrawHistoryActivity = (WithdrawHistoryActivity) this.target;
                String filter = (String) this.payload;
                JSONObject jsonObject = (JSONObject) response;
                // Withdrawal history. The spinner is hidden before parsing, the same as in the
                // other response branches.
                withdrawHistoryActivity.loadingAnimation.setVisibility(View.GONE);
                try {
                    // The status comparison ignores case, so "SUCCESS" and "Success" both count as
                    // success.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONArray records = jsonObject.getJSONArray("data");
                        // The totals default to 0.0 and 0 when missing, so older responses without
                        // summary fields still render.
                        double totalAmount = jsonObject.optDouble("total_withdrawal_amount", 0.0d);
                        int count = jsonObject.optInt("count", 0);
                        // The list is cleared before refilling, so repeated loads do not add
                        // duplicates. If an item fails to parse midway, the list keeps the rows
                        // added so far and the adapter is not notified.
                        withdrawHistoryActivity.historyList.clear();
                        int index = 0;
                        while (index < records.length()) {
                            JSONObject item = records.getJSONObject(index);
                            int id = item.getInt("id");
                            // balance_type is discarded but still required; a record without it
                            // aborts the whole loop through JSONException.
                            item.getString("balance_type");
                            String withdrawalMethod = item.getString("withdrawal_method");
                            String withdrawalNumber = item.getString("withdrawal_number");
                            double withdrawalAmount = item.getDouble("withdrawal_amount");
                            String status = item.getString("status");
                            String comment = item.optString("comment", "");
                            String requestAt = item.getString("request_at");
                            item.optString("update_at", "");
                            String trxId = item.optString("trx_id", "");
                            WithdrawRecord withdrawRecord = new WithdrawRecord();
                            withdrawRecord.id = id;
                            withdrawRecord.withdrawalMethod = withdrawalMethod;
                            withdrawRecord.withdrawalNumber = withdrawalNumber;
                            withdrawRecord.withdrawalAmount = withdrawalAmount;
                            withdrawRecord.status = status;
                            withdrawRecord.comment = comment;
                            withdrawRecord.requestAt = requestAt;
                            withdrawRecord.trxId = trxId;
                            withdrawHistoryActivity.historyList.add(withdrawRecord);
                            index++;
                        }
                        // The adapter is refreshed once, after all rows are added, instead of once
                        // per row.
                        withdrawHistoryActivity.historyAdapter.notifyDataSetChanged();
                        // The counts are shown under the filter this request was made for, which
                        // is taken from payload.
                        withdrawHistoryActivity.updateCounts(filter, count, totalAmount);
                    } else {
                        // On a non-success status the server's message is shown and the current
                        // list stays as it was.
                        Toast.makeText(withdrawHistoryActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (JSONException e) {
                    Toast.makeText(withdrawHistoryActivity, "Parsing error", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                Context context = (Context) this.target;
                String deviceId = (String) this.payload;
                JSONObject jsonObject = (JSONObject) response;
                // Device removal. This branch works through static fields of MainActivity, so it
                // affects whichever MainActivity instance last set them.
                MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                try {
                    if (jsonObject.getString("status").equals("success")) {
                        // An empty menu shows the empty-state text; the animation stays hidden
                        // either way.
                        if (MainActivity.menuItems.isEmpty()) {
                            MainActivity.emptyStateText.setVisibility(View.VISIBLE);
                            MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                        }
                        // If the removed device's id (payload) equals this device's ANDROID_ID,
                        // the user removed the device they are on, so the app logs out. Otherwise
                        // a confirmation message is shown.
                        if (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).equals(deviceId)) {
                            MainActivity.logout(context);
                        } else {
                            ShortMessage.show(((Activity) context).findViewById(android.R.id.content), context.getString(R.string.device_removed_successfully));
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                    ShortMessage.show(((Activity) context).findViewById(android.R.id.content), context.getString(R.string.something_went_wrong));
                    return;
                }
            }
        }
    }

    /**
     * Function-style callback. Every branch runs inside one try block, and any Throwable, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind) {
                case 11: {
                    s_2 client = (s_2) this.target;
                    fb.b_2 impression = (fb.b_2) this.payload;
                    fb.d_2 impressions = (fb.d_2) input;
                    // getClass() is used only as a null check: a null client throws
                    // NullPointerException here, before any builder work.
                    client.getClass();
                    w_2 listBuilder = fb.d_2.r(impressions);
                    // On every builder in this class, c() is called before each change to its p
                    // message. Keep that pairing when adding fields.
                    listBuilder.c();
                    fb.d_2.n((fb.d_2) listBuilder.p, impression);
                    fb.d_2 updatedList = (fb.d_2) listBuilder.a();
                    g0_2 storage = client.a;
                    storage.getClass();
                    // The new list goes both to the storage step f0_2 and to the follow-up r_2
                    // step. That step's third argument is 0 here and 1 in the clearing branch
                    // below.
                    return new be.d_2(1, new f0_2(1, storage, updatedList)).a(new r_2(client, updatedList, 0));
                }
                case 12: {
                    s_2 client = (s_2) this.target;
                    HashSet clearedIds = (HashSet) this.payload;
                    fb.d_2 impressions = (fb.d_2) input;
                    client.getClass();
                    // The list is logged before and after filtering, so the effect of a clear can
                    // be seen in the logs.
                    a.a_2.i("Existing impressions: " + impressions.toString());
                    w_2 listBuilder = fb.d_2.q();
                    // Keeps only impressions whose p() value is absent from clearedIds. For
                    // example, ids A, B and C with clearedIds {B} leave A and C. An empty
                    // clearedIds copies the list unchanged.
                    for (fb.b_2 impression : (Iterable<fb.b_2>) impressions.o()) {
                        if (!clearedIds.contains(impression.p())) {
                            listBuilder.c();
                            fb.d_2.n((fb.d_2) listBuilder.p, impression);
                        }
                    }
                    fb.d_2 clearedList = (fb.d_2) listBuilder.a();
                    a.a_2.i("New cleared impression list: " + clearedList.toString());
                    g0_2 storage = client.a;
                    storage.getClass();
                    return new be.d_2(1, new f0_2(1, storage, clearedList)).a(new r_2(client, clearedList, 1));
                }
                case 13: {
                    z_2 manager = (z_2) this.target;
                    sd.f_2 cachedResponse = (sd.f_2) this.payload;
                    fb.d_2 impressions = (fb.d_2) input;
                    sd.f_2 result;
                    // When n.F() is false, no fetch is attempted and a response built with the
                    // single value 1L is returned instead.
                    if (!manager.n.F()) {
                        a.a_2.j("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        w_2 responseBuilder = fb.j.r();
                        responseBuilder.c();
                        fb.j.n((fb.j) responseBuilder.p, 1L);
                        result = sd.f_2.a((fb.j) responseBuilder.a());
                    } else {
                        t0_2 cacheFilter = new t0_2(14);
                        cachedResponse.getClass();
                        // The cached response is filtered by t0_2(14) first. The service is
                        // fetched only when that filtered source produces nothing, through a
                        // kind-15 instance carrying the current impressions.
                        de.g_2 filteredCache = new de.g_2(cachedResponse, cacheFilter, 0);
                        // Kind 15 makes apply run the service-fetch branch below, with these
                        // impressions as its payload and the installation value as its input.
                        TaskDispatcher fetchFromService = new TaskDispatcher(15, manager, impressions);
                        sd.f_2 fetched = new de.k_2(filteredCache, fetchFromService, 1);
                        w_2 emptyBuilder = fb.j.r();
                        emptyBuilder.c();
                        fb.j.n((fb.j) emptyBuilder.p, 1L);
                        // If the fetch yields nothing, the same 1L response used when collection
                        // is disabled is substituted.
                        sd.f_2 withDefault = fetched.d(sd.f_2.a((fb.j) emptyBuilder.a()));
                        t0_2 responseFilter = new t0_2(15);
                        u.b_2 handler = yd.a_2.d;
                        // Five chained steps share one handler. The manager's j and k callbacks
                        // are checked for null while the chain is being built, so a missing one
                        // fails now rather than when a response arrives.
                        de.s_2 firstStep = new de.s_2(withDefault, responseFilter, handler);
                        u_2 managerStep = new u_2(manager, 0);
                        de.s_2 secondStep = new de.s_2(firstStep, managerStep, handler);
                        oa.b_2 jCallback = manager.j;
                        Objects.requireNonNull(jCallback);
                        e0_2 jStep = new e0_2(10, jCallback);
                        de.s_2 thirdStep = new de.s_2(secondStep, jStep, handler);
                        u0_2 kCallback = manager.k;
                        Objects.requireNonNull(kCallback);
                        e0_2 kStep = new e0_2(11, kCallback);
                        de.s_2 fourthStep = new de.s_2(thirdStep, kStep, handler);
                        t0_2 lastFilter = new t0_2(16);
                        de.s_2 fifthStep = new de.s_2(fourthStep, handler, lastFilter);
                        de.e_2 fallback = de.e_2.o;
                        m_2 fallbackStep = new m_2(4, fallback);
                        // The whole chain is wrapped once more, with an m_2 step around de.e_2.o
                        // used as the fallback.
                        result = new de.k_2(fifthStep, fallbackStep, 2);
                    }
                    return result;
                }
                case 15: {
                    z_2 manager = (z_2) this.target;
                    fb.d_2 impressions = (fb.d_2) this.payload;
                    oa.d_2 installation = (oa.d_2) input;
                    oa.c_2 apiClient = manager.e;
                    apiClient.getClass();
                    a.a_2.j("Fetching campaigns from service.");
                    h0_2 providerInstaller = apiClient.d;
                    providerInstaller.getClass();
                    // Failures of this preparatory step are printed, and the fetch still goes
                    // ahead.
                    try {
                        s7.a_2.a(providerInstaller.a);
                    } catch (x6.h_2 | x6.i_2 e) {
                        e.printStackTrace();
                    }
                    oa.o_2 grpcClient = (oa.o_2) apiClient.a.get();
                    w_2 requestBuilder = fb.h_2.s();
                    m9.f_2 firebaseApp = apiClient.b;
                    firebaseApp.a();
                    // The sender id, the seen impressions, the client signals and the
                    // app/installation data are each written into the request builder in turn.
                    String senderId = firebaseApp.c.e;
                    requestBuilder.c();
                    fb.h_2.n((fb.h_2) requestBuilder.p, senderId);
                    a0_2 seenImpressions = impressions.o();
                    requestBuilder.c();
                    fb.h_2.o((fb.h_2) requestBuilder.p, seenImpressions);
                    w_2 signalsBuilder = l9.b_2.r();
                    // The client signals carry the SDK level, the default locale string and the
                    // time-zone id, for example "33", "en_US" and "Europe/Paris".
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    signalsBuilder.c();
                    l9.b_2.p((l9.b_2) signalsBuilder.p, sdkVersion);
                    String locale = Locale.getDefault().toString();
                    signalsBuilder.c();
                    l9.b_2.q((l9.b_2) signalsBuilder.p, locale);
                    String id = TimeZone.getDefault().getID();
                    signalsBuilder.c();
                    l9.b_2.o((l9.b_2) signalsBuilder.p, id);
                    Context context = apiClient.c;
                    String versionName;
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                        versionName = null;
                    }
                    // The version name is added only when it is non-empty. A failed package lookup
                    // logs the error and leaves the field unset rather than failing the fetch.
                    if (!TextUtils.isEmpty(versionName)) {
                        signalsBuilder.c();
                        l9.b_2.n((l9.b_2) signalsBuilder.p, versionName);
                    }
                    l9.b_2 clientSignals = (l9.b_2) signalsBuilder.a();
                    requestBuilder.c();
                    fb.h_2.p((fb.h_2) requestBuilder.p, clientSignals);
                    w_2 clientAppBuilder = fb.f_2.q();
                    m9.f_2 app = apiClient.b;
                    app.a();
                    String appId = app.c.b;
                    clientAppBuilder.c();
                    fb.f_2.n((fb.f_2) clientAppBuilder.p, appId);
                    // The installation id and token come from the input value passed to apply.
                    String installationId = installation.a;
                    clientAppBuilder.c();
                    fb.f_2.o((fb.f_2) clientAppBuilder.p, installationId);
                    String installationToken = installation.b.a;
                    clientAppBuilder.c();
                    fb.f_2.p((fb.f_2) clientAppBuilder.p, installationToken);
                    fb.f_2 clientApp = (fb.f_2) clientAppBuilder.a();
                    requestBuilder.c();
                    fb.h_2.q((fb.h_2) requestBuilder.p, clientApp);
                    fb.h_2 request = (fb.h_2) requestBuilder.a();
                    fb.k_2 stub = grpcClient.a;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    dd.e_2 channel = stub.a;
                    dd.d_2 callOptions = stub.b;
                    callOptions.getClass();
                    fb.j response;
                    // unit is the constant MILLISECONDS, so this condition holds and the deadline
                    // branch is the one that runs.
                    if (unit != null) {
                        q_2 deadline = new q_2(30000000000L);
                        k3_2 deadlineBuilder = dd.d_2.b(callOptions);
                        deadlineBuilder.a = deadline;
                        dd.d_2 deadlineOptions = new dd.d_2(deadlineBuilder);
                        com.bumptech.glide.d_2.j("channel", channel);
                        cg.m_2 method = fb.l_2.o;
                        // Double-checked lazy setup of the method descriptor. The static field is
                        // read again inside the class lock, so concurrent first calls build it
                        // only once.
                        if (method == null) {
                            synchronized (fb.l_2.class) {
                                method = fb.l_2.o;
                                if (method == null) {
                                    String methodName = cg.m_2.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns");
                                    fb.h_2 defaultRequest = fb.h_2.r();
                                    com.google.protobuf.q_2 extensionRegistry = jd.c_2.a;
                                    jd.b_2 requestMarshaller = new jd.b_2(defaultRequest);
                                    fb.j defaultResponse = fb.j.o();
                                    jd.b_2 responseMarshaller = new jd.b_2(defaultResponse);
                                    method = fb.l_2.o = new cg.m_2(methodName, requestMarshaller, responseMarshaller);
                                }
                            }
                        }
                        Logger logger = kd.e_2.a;
                        kd.c_2 executor = new kd.c_2();
                        // The options are marked BLOCKING and given an executor owned by this
                        // call, so the call's callbacks run on the current thread while it waits.
                        k3_2 blockingBuilder = dd.d_2.b(deadlineOptions.c(kd.e_2.c, kd.b_2.BLOCKING));
                        blockingBuilder.b = executor;
                        v_2 call = channel.f(method, new dd.d_2(blockingBuilder));
                        Object result;
                        boolean interrupted = false;
                        // Blocking call: drain the executor until the future completes, cancelling the call on failure
                        try {
                            kd.a_2 future = kd.e_2.b(call, request);
                            // Runs queued executor work on this thread until the future completes.
                            // An interrupt cancels the call but the loop keeps draining until the
                            // future is done; the interrupt flag is restored in finally.
                            while (!future.isDone()) {
                                try {
                                    executor.b();
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                    call.a("Thread interrupted", e);
                                }
                            }
                            // The executor is shut down only after the future is done, so no
                            // queued callback is dropped.
                            executor.shutdown();
                            result = kd.e_2.c(future);
                        } catch (RuntimeException e) {
                            kd.e_2.a(call, e);
                            throw null;
                        } catch (Error e) {
                            kd.e_2.a(call, e);
                            throw null;
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        response = (fb.j) result;
                        // Replace an expiration outside one minute to three days from now with one day from now
                        if (response.p() < System.currentTimeMillis() + 60000L
                                || response.p() > System.currentTimeMillis() + 259200000L) {
                            // Worked example, with now = T: an expiration of T+30000 (below
                            // T+60000) or of T+4 days (above T+259200000) is replaced with
                            // T+86400000. An expiration of T+2 days is returned unchanged.
                            w_2 responseBuilder = (w_2) response.e(5);
                            // The response is copied into the builder when the builder's o differs
                            // from it, so the rewritten message keeps every other field of the
                            // original.
                            if (!responseBuilder.o.equals(response)) {
                                responseBuilder.c();
                                w_2.d(responseBuilder.p, response);
                            }
                            w_2 expirationBuilder = (fb.i_2) responseBuilder;
                            long expiration = System.currentTimeMillis() + 86400000L;
                            expirationBuilder.c();
                            fb.j.n((fb.j) expirationBuilder.p, expiration);
                            response = (fb.j) expirationBuilder.a();
                        }
                    } else {
                        logging.ErrorLogger.logMessage("units");
                        response = null;
                    }
                    return response;
                }
                case 17: {
                    o0_2 limits = (o0_2) this.target;
                    sa.b_2 limit = (sa.b_2) this.payload;
                    l0 counter = (l0) input;
                    // Builds an updated copy of the input counter; the input counter itself is not
                    // modified.
                    w_2 counterBuilder = l0.u(counter);
                    counterBuilder.c();
                    l0.o((l0) counterBuilder.p);
                    // The new count is the old s() value plus one, so a counter at 2 is stored as
                    // 3.
                    long count = counter.s() + 1L;
                    counterBuilder.c();
                    l0.n((l0) counterBuilder.p, count);
                    l0 updatedCounter = (l0) counterBuilder.a();
                    w_2 limitsBuilder = o0_2.q(limits);
                    // A null limit throws NullPointerException here, before the map is changed.
                    limit.getClass();
                    limitsBuilder.c();
                    // The updated counter replaces any earlier counter stored under this fixed
                    // key.
                    o0_2.n((o0_2) limitsBuilder.p).put("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", updatedCounter);
                    return (o0_2) limitsBuilder.a();
                }
                default: {
                    q6.g_2 store = (q6.g_2) this.target;
                    j6.j transportContext = (j6.j) this.payload;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    q6.a_2 config = store.r;
                    // First reads up to config.b events for the requested context.
                    ArrayList events = store.r(database, transportContext, config.b);
                    // Then tops up from the same backend's other priorities, each capped at the
                    // remaining room. For example, with b = 100 and 70 events read first, the next
                    // priority is asked for at most 30. The loop stops once no room is left.
                    for (g6.d_2 priority : g6.d_2.values()) {
                        if (priority != transportContext.c) {
                            int remaining = config.b - events.size();
                            if (remaining <= 0) {
                                break;
                            }
                            la.c_2 contextBuilder = j6.j.a();
                            contextBuilder.I(transportContext.a);
                            if (priority == null) {
                                logging.ErrorLogger.logMessage("Null priority");
                                return null;
                            }
                            // The context builder copies the backend name (a) and the extras (b)
                            // from the requested context, changing only the priority.
                            contextBuilder.r = priority;
                            contextBuilder.q = transportContext.b;
                            events.addAll(store.r(database, contextBuilder.n(), remaining));
                        }
                    }
                    HashMap metadata = new HashMap<>();
                    // Builds the selection from the event ids. For example, ids 4 and 7 give
                    // "event_id IN (4,7)".
                    StringBuilder selection = new StringBuilder("event_id IN (");
                    for (int i = 0; i < events.size(); i++) {
                        selection.append(((q6.b_2) events.get(i)).a);
                        if (i < events.size() - 1) {
                            selection.append(',');
                        }
                    }
                    StringBuilder closedSelection = selection.append(')');
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            closedSelection.toString(), null, null, null, null);
                    try {
                        // Metadata rows are grouped into one set per event id; the cursor is
                        // closed in finally even when reading fails.
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            Set entries = (Set) metadata.get(eventId);
                            if (entries == null) {
                                entries = new HashSet<>();
                                metadata.put(eventId, entries);
                            }
                            entries.add(new q6.f_2(cursor.getString(1), cursor.getString(2)));
                        }
                    } finally {
                        cursor.close();
                    }
                    // Events with no metadata are kept as they are. The others are rebuilt with
                    // every name/value pair added and replaced in place through the iterator, so
                    // the list order is preserved.
                    ListIterator iterator = events.listIterator();
                    while (iterator.hasNext()) {
                        q6.b_2 event = (q6.b_2) iterator.next();
                        long eventId = event.a;
                        if (!metadata.containsKey(eventId)) {
                            continue;
                        }
                        j6.h_2 eventBuilder = event.c.c();
                        for (q6.f_2 entry : (Set<q6.f_2>) metadata.get(eventId)) {
                            eventBuilder.a(entry.a, entry.b);
                        }
                        j6.j eventContext = event.b;
                        j6.i_2 updatedEvent = eventBuilder.c();
                        iterator.set(new q6.b_2(eventId, eventContext, updatedEvent));
                    }
                    return events;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape apply without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(File file) {
        k5.c_2 request = (k5.c_2) this.target;
        k5.b_2 source = (k5.b_2) this.payload;
        // A null file throws NullPointerException here, before the request is changed.
        file.getClass();
        request.g = source;
        request.f = file;
        // The h runnable, if set, runs synchronously once g and f hold the new source and file, so
        // it always sees both values.
        Runnable runnable = request.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void c(ta.b_2 provider) {
        switch (this.kind) {
            case 16: {
                i0_2 connectorHandle = (i0_2) this.target;
                nd.a_2 listener = (nd.a_2) this.payload;
                // Nothing happens when p already equals the sentinel i0_2.q. Otherwise the
                // listener is registered through the provider and the result is kept in p.
                if (connectorHandle.p != i0_2.q) {
                    q9.a_2 registration = connectorHandle.p = ((q9.c_2) provider.get()).e(listener);
                    // Under the handle's lock, any entries collected in o before registration are
                    // handed over to the new registration, and o is replaced with a fresh empty
                    // set so they are not handed over twice.
                    synchronized (connectorHandle) {
                        if (!connectorHandle.o.isEmpty()) {
                            registration.k(connectorHandle.o);
                            connectorHandle.o = new HashSet<>();
                        }
                    }
                }
                return;
            }
            default: {
                ta.a_2 first = (ta.a_2) this.target;
                ta.a_2 second = (ta.a_2) this.payload;
                // Fans the provider out to two callbacks, first then second. If the first throws,
                // the second is never called.
                first.c(provider);
                second.c(provider);
                return;
            }
        }
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 19: {
                p6.i_2 uploader = (p6.i_2) this.target;
                Iterable events = (Iterable) this.payload;
                q6.g_2 store = uploader.c;
                store.getClass();
                // With no ids, no statement is run. Otherwise the ids are listed through q6.g_2.u
                // and deleted in a single statement.
                if (events.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + q6.g_2.u(events);
                    store.d().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                p6.i_2 uploader = (p6.i_2) this.target;
                // Records each payload entry's integer count under the INVALID_PAYLOD reason,
                // keyed by its string; an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    q6.g_2 store = uploader.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    store.s(count, m6.c_2.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    @Override
    public void displayMessage(sa.h_2 message, t_2 callbacks) {
        ga.d_2 display = (ga.d_2) this.target;
        Activity activity = (Activity) this.payload;
        // Only one message is shown at a time. A new trigger is taken only while x is null;
        // otherwise it is logged and dropped.
        if (display.x == null) {
            display.o.getClass();
            // The message and callbacks are stored before d(activity) runs, so that call can read
            // them.
            display.x = message;
            display.y = callbacks;
            display.d(activity);
            return;
        }
        ia.e_2.a("Active FIAM exists. Skipping trigger");
    }

    @Override
    public Object e(a3.a_2 container) {
        switch (this.kind) {
            case 1: {
                String name = (String) this.payload;
                hg.g_2 extractor = (hg.g_2) this.target;
                Context context = (Context) container.a(Context.class);
                String value;
                // The branch is chosen by extractor.o, not by kind. Each branch returns an empty
                // string when the value cannot be found.
                switch (extractor.o) {
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // This value is read only on API 24 and above; earlier levels get an empty
                        // string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(m0.i_2.a(applicationInfo));
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 22:
                        // The device-type checks run in order: television, watch, automotive, then
                        // embedded (API 26 and above). The first match wins, so a device reporting
                        // both television and watch is reported as "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 26
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        value = "";
                        break;
                    default: {
                        // With no installer recorded, for example on sideloaded apps, the value is
                        // an empty string. Otherwise the name passes through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        value = "";
                        break;
                    }
                }
                return new bb.a_2(name, value);
            }
            default: {
                String sectionName = (String) this.payload;
                t9.b_2 component = (t9.b_2) this.target;
                try {
                    // The component factory call is wrapped in a trace section named by payload.
                    // endSection runs in finally, so sections stay balanced even when the factory
                    // throws.
                    Trace.beginSection(sectionName);
                    return component.f.e(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    public void initOnce() {
        p5.s_2 settings = (p5.s_2) this.target;
        String key = (String) this.payload;
        Set disabledClasses = u5.a_2.a;
        // Runs nothing while f_2 is in u5.a_2's disabled set. Every Throwable is reported with the
        // class involved and then swallowed, so this method never throws.
        if (!disabledClasses.contains(f_2.class)) {
            try {
                // Both conditions must hold: a non-null settings with g set, and k0_2 reporting it
                // is available. A failed availability check counts as unavailable.
                boolean enabled = settings != null && settings.g;
                w4.s_2 sdk = w4.s_2.a;
                k0_2 gatekeeper = k0_2.a;
                boolean available;
                if (!disabledClasses.contains(k0_2.class)) {
                    try {
                        k0_2.a.e();
                        available = k0_2.g.a();
                    } catch (Throwable th) {
                        u5.a_2.a(th, k0_2.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (enabled && available) {
                    f_2 instance = f_2.a;
                    if (!u5.a_2.a.contains(instance)) {
                        try {
                            // Starts the background task only once
                            if (!f_2.h) {
                                // The static flag is set before execute is called, so if execute
                                // throws, later calls do not retry. The flag is read and written
                                // without a lock.
                                f_2.h = true;
                                w4.s_2.c().execute(new e_2(key, 0));
                            }
                        } catch (Throwable th) {
                            u5.a_2.a(th, instance);
                        }
                    }
                }
            } catch (Throwable th) {
                u5.a_2.a(th, f_2.class);
            }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // Runs whether the task succeeded or failed, because the task result is not inspected; the
        // stored intent is handed to the service's a.
        FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.target;
        Intent intent = (Intent) this.payload;
        firebaseMessagingService.a(intent);
    }

    @Override
    public Object o(com.google.android.gms.tasks.Task task) {
        za.f_2 requests = (za.f_2) this.target;
        String key = (String) this.payload;
        // The pending entry for this key is removed under the requests lock, and the same task is
        // returned, so chained steps still see the original result.
        synchronized (requests) {
            ((t.e_2) requests.b).remove(key);
            return task;
        }
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.target;
        w0_2 operation = (w0_2) this.payload;
        // The animator is ended when its operation is cancelled; the verbose log is written only
        // when l1.l0.H(2) is true.
        animator.end();
        if (l1.l0.H(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                ((oa.g_2) this.target).d = (fb.j) this.payload;
                return;
            case 9: {
                oa.m_2 callbacks = (oa.m_2) this.target;
                ea.s_2 action = (ea.s_2) this.payload;
                d0_2 metricsLogger = callbacks.f;
                sa.h_2 message = callbacks.h;
                metricsLogger.getClass();
                // The impression is logged through metricsLogger only when message.b.o is false.
                // Case 10 below does the same and also records a "fiam_dismiss" event.
                if (!message.b.o) {
                    ((ua.c_2) metricsLogger.c).d().d(metricsLogger.g, new MultiCallback(metricsLogger, message, action, 4));
                }
                Iterator iterator = metricsLogger.f.d.values().iterator();
                if (iterator.hasNext()) {
                    throw d2.a_2.g(iterator);
                }
                return;
            }
            case 10: {
                oa.m_2 callbacks = (oa.m_2) this.target;
                ea.r_2 action = (ea.r_2) this.payload;
                d0_2 metricsLogger = callbacks.f;
                sa.h_2 message = callbacks.h;
                metricsLogger.getClass();
                if (!message.b.o) {
                    ((ua.c_2) metricsLogger.c).d().d(metricsLogger.g, new MultiCallback(metricsLogger, message, action, 5));
                    metricsLogger.c(message, "fiam_dismiss", false);
                }
                Iterator iterator = metricsLogger.f.c.values().iterator();
                if (iterator.hasNext()) {
                    throw d2.a_2.g(iterator);
                }
                return;
            }
            default: {
                // Stores the new limits wrapped by sd.f_2.a as the cache's current value in c.
                r0_2 cache = (r0_2) this.target;
                o0_2 limits = (o0_2) this.payload;
                cache.getClass();
                cache.c = sd.f_2.a(limits);
                return;
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)" to end a
        // branch.
        throw (T) thrown;
    }
}
