/*
 * Plays two unrelated roles, chosen by constructor. Built from the splash screen, it handles a
 * version-check response: it turns the remote version string into an integer and shows a blocking
 * update dialog when that exceeds the installed version. Otherwise it asks the Play in-app update
 * API for update info, and on a non-success status it moves straight to the next screen. Built
 * from an uploader, execute schedules the target again with the stored count plus one.
 */
package app.splash.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.earning.ActionClickListener;
import app.historyui.HistoryClickListener;

import com.android.volley.Response;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.SplashScreen;

import guard.GuardedTask;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import runtime.RuntimeContext;

import upload.Uploader;

/**
 * Handles the version check response on the splash screen; also runs as a guarded
 * task that schedules the next attempt of an uploader.
 */
public final class UpdateCheckCallback implements Response.Listener, GuardedTask {
    /**
     * These fields serve two roles. The SplashScreen constructor feeds onResponse, and the Uploader
     * constructor feeds execute. Calling the other method fails its casts.
     */
    public final Object activity;
    /**
     * Splash role: the installed version, compared with the remote one. Uploader role: the value
     * whose successor execute passes to the scheduler.
     */
    public final int currentVersion;
    public final Object owner;

    public UpdateCheckCallback(SplashScreen owner, int currentVersion, SplashScreen activity) {
        this.owner = owner;
        this.currentVersion = currentVersion;
        this.activity = activity;
    }

    /**
     * API Call success result
     * @param response Data as a JSONObject.
     */
    @Override
    public void onResponse(Object response) {
        SplashScreen splashScreen = (SplashScreen) this.owner;
        JSONObject jsonObject = (JSONObject) response;
        // Missing keys default to empty strings, which fail parsing below.
        String newVersion = jsonObject.optString("smm_new_version", "");
        String url = jsonObject.optString("smm_url", "");
        int remoteVersion = 0;
        try {
            // Dots are removed and the digits joined, so 2.1.0 becomes 210 while a plain 45 stays
            // 45. Any parse failure, including an empty string, leaves remoteVersion at 0, which
            // cannot exceed a non-negative currentVersion.
            if (newVersion.contains(".")) {
                String[] parts = newVersion.split("\\.");
                StringBuilder sb = new StringBuilder();
                for (String part : parts) sb.append(part);
                remoteVersion = Integer.parseInt(sb.toString());
            } else {
                remoteVersion = Integer.parseInt(newVersion);
            }
        } catch (Exception ignored) {}

        Log.d("UPDATE_CHECK", "App version: " + currentVersion + " | SMM new: " + remoteVersion);
        String status = jsonObject.optString("status");

        // Only an exact, case-sensitive status of success continues the check; anything else,
        // including a missing status, goes to the next screen.
        if ("success".equals(status)) {
            if (remoteVersion > currentVersion) {
                // The dialog shows the installed version code and the raw remote string, not the
                // parsed integer.
                String vCode = String.valueOf(currentVersion);
                SplashScreen activity = (SplashScreen) this.activity;

                try {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_update_required);

                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Neither Back nor a touch outside closes the dialog, so the user must act
                    // through one of its two buttons.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    TextView tvVersionInfo = dialog.findViewById(R.id.tvVersionInfo);
                    TextView tvMessage = dialog.findViewById(R.id.tvUpdateMessage);
                    Button btnUpdateNow = dialog.findViewById(R.id.btnUpdateNow);
                    Button btnExit = dialog.findViewById(R.id.btnExit);

                    tvVersionInfo.setText(splashScreen.getString(R.string.current) + vCode + splashScreen.getString(R.string.required) + newVersion);
                    tvMessage.setText(R.string.a_new_version);

                    btnUpdateNow.setOnClickListener(new HistoryClickListener(dialog, url, activity));
                    // The exit button passes code 3, the dialog and the activity to
                    // ActionClickListener.
                    btnExit.setOnClickListener(new ActionClickListener(3, dialog, activity));

                    dialog.show();

                    // Full width, wrapped height
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                } catch (Exception e) {
                    // A failure while building the dialog is only printed, and onResponse then
                    // returns without moving on to the next screen.
                    e.printStackTrace();
                }
            } else {
                // When the remote version is not newer, Play update info is queried, with both
                // listeners run on the main thread; the failure listener gets no manager.
                AppUpdateManager manager = AppUpdateManagerFactory.create(splashScreen);
                Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
                UpdateInfoListener listener = new UpdateInfoListener(splashScreen, manager);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, listener);
                task.addOnFailureListener(executor, new UpdateInfoListener(splashScreen));
            }
        } else {
            splashScreen.goToNextScreen();
        }
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        RuntimeContext target = (RuntimeContext) this.activity;
        // Reschedules the same target with the next count; the method always returns null.
        uploader.scheduler.schedule(target, currentVersion + 1, false);
        return null;
    }

    public UpdateCheckCallback(Uploader uploader, RuntimeContext activity, int currentVersion) {
        this.owner = uploader;
        this.activity = activity;
        this.currentVersion = currentVersion;
    }
}
