package app.splash.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.earning.ActionClickListener;
import app.historyui.HistoryClickListener;

import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import appupdate.UpdateModule;
import appupdate.UpdateRequestRunnable;
import appupdate.UpdateService;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.SplashScreen;

import guard.GuardedTask;

import installerror.UpdateException;

import java.util.Objects;

import com.android.volley.Response;

import org.json.JSONObject;

import playcore.Logger;
import playcore.ServiceConnectionManager;

import runtime.RuntimeContext;
import runtime.TaskExecutor;

import taskutil.TaskFactory;

import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskSource;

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
    public final int currentVersion;
    public final Object owner;

    public UpdateCheckCallback(SplashScreen owner, int currentVersion, SplashScreen activity) {
        this.owner = owner;
        this.currentVersion = currentVersion;
        this.activity = activity;
    }

    /**
     * API Call success result
     * @param obj Data as a JSONObject.
     */
    @Override
    public void onResponse(Object obj) {
        SplashScreen splashScreen = (SplashScreen) this.owner;
        int currentVersion = this.currentVersion;
        JSONObject jsonObject = (JSONObject) obj;
        // A missing key gives "", which parses to nothing and leaves remoteVersion at 0.
        String newVersion = jsonObject.optString("smm_new_version", "");
        String url = jsonObject.optString("smm_url", "");
        int remoteVersion = 0;
        try {
            // Dots are removed before parsing, so "1.2.3" becomes 123 and is compared with
            // currentVersion as a whole number. Any parse failure is ignored and leaves 0, so no
            // dialog appears unless currentVersion is negative.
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

        // Any status other than "success" moves on to the next screen without looking at the
        // versions.
        if ("success".equals(status)) {
            if (remoteVersion > currentVersion) {
                String vCode = String.valueOf(currentVersion);
                String requiredCode = newVersion;
                SplashScreen activity = (SplashScreen) this.activity;

                try {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_update_required);

                    Window window = dialog.getWindow();
                    // Any exception while building the dialog, including a missing window, is only
                    // printed in the catch below. Nothing else runs on that path.
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dialog cannot be cancelled or dismissed by tapping outside, so the user
                    // must press Update or Exit.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    TextView tvVersionInfo = dialog.findViewById(R.id.tvVersionInfo);
                    TextView tvMessage = dialog.findViewById(R.id.tvUpdateMessage);
                    Button btnUpdateNow = dialog.findViewById(R.id.btnUpdateNow);
                    Button btnExit = dialog.findViewById(R.id.btnExit);

                    tvVersionInfo.setText(splashScreen.getString(R.string.current) + vCode + splashScreen.getString(R.string.required) + requiredCode);
                    tvMessage.setText(R.string.a_new_version);

                    btnUpdateNow.setOnClickListener(new HistoryClickListener(dialog, url, activity));
                    btnExit.setOnClickListener(new ActionClickListener(3, dialog, activity));

                    dialog.show();

                    // Full width, wrapped height
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Context context = splashScreen;
                UpdateComponent appUpdateManager;
                // One UpdateComponent is shared through a static field and created under the class
                // lock. The application context is preferred so the shared object does not hold
                // the activity.
                synchronized (UpdateComponentHolder.class) {
                    if (UpdateComponentHolder.component == null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        UpdateComponentHolder.component = new UpdateComponent(new UpdateModule(context, 0));
                    }
                    appUpdateManager = UpdateComponentHolder.component;
                }
                UpdateManager manager = (UpdateManager) appUpdateManager.managerProvider.get();
                UpdateService service = manager.service;
                String packageName = manager.context.getPackageName();

                Logger logger = UpdateService.logger;
                ServiceConnectionManager connection = service.connection;
                PendingTask task;
                // Without a service connection, a failed task with code -9 is returned, and the
                // error is logged only when error-level logging is enabled for the tag.
                if (connection == null) {
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.prefix, "onError(%d)", args));
                    }
                    task = TaskFactory.failed(new UpdateException(-9));
                } else {
                    logger.log("requestUpdateInfo(%s)", packageName);
                    // The request is posted to the connection's handler, and its result arrives
                    // through source.task.
                    TaskSource source = new TaskSource();
                    UpdateRequestRunnable request = new UpdateRequestRunnable(service, source, packageName, source);
                    UpdateRequestRunnable task2 = new UpdateRequestRunnable(connection, source, source, request);
                    connection.handler().post(task2);
                    task = source.task;
                }
                // Success and failure both reach an UpdateInfoListener. Only the success listener
                // receives the manager.
                UpdateInfoListener listener = new UpdateInfoListener(splashScreen, manager);
                TaskExecutor executor = TaskExecutors.defaultExecutor;
                task.addSuccessListener(executor, listener);
                task.addFailureListener(executor, new UpdateInfoListener(splashScreen));
            }
        } else {
            splashScreen.goToNextScreen();
        }
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        RuntimeContext target = (RuntimeContext) this.activity;
        int i = this.currentVersion;
        // Schedules the target again with the stored number plus one and false. The return value
        // is always null.
        uploader.scheduler.schedule(target, i + 1, false);
        return null;
    }

    public UpdateCheckCallback(Uploader object, RuntimeContext activity, int currentVersion) {
        this.owner = object;
        this.activity = activity;
        this.currentVersion = currentVersion;
    }
}
