/*
 * Bundles many unrelated callbacks into one class, and every overridden method switches on the
 * final mode chosen at construction, so each instance acts as one callback. For mode 27,
 * onCompleted creates handlers in modes 11, 12 and 13 and hands them to the crash, error and ANR
 * report feature checks. Those branches install a chained default crash handler, upload stored
 * report files, and start periodic ANR polling. Other modes supply executors or a Firebase
 * Installations component, read transport contexts from SQLite, or pad views by system-bar insets.
 * Shared state lives in static fields of other classes, such as CrashHandler.instance,
 * ShieldRegistry.disabledClasses and AnrHandler.started.
 */
package app.dispatch3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.p6_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import app.bridge.MultiTypeWrapper;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.UserSettings;

// Callback implementation whose behaviour is selected by the mode passed to the constructor.
public final class MultiEventHandler
        implements Action,
                encoding.ByteTransformer,
                features.FeatureCallback,
                setup.ModuleConfigurator,
                store.RowFunction,
                androidx.core.view.OnApplyWindowInsetsListener,
                events.HubListener,
                registry.ComponentCreator {
    /**
     * Set once by a constructor and read by every switch below; a value no case names falls into
     * that method's default branch.
     */
    public final int mode;

    @Override
    public void accept(Target handler, Payload payload) {
        // Only mode 0 reaches applyPrimary; any other mode, including 1 as used by Action.SECOND,
        // calls applySecondary.
        switch (this.mode) {
            case 0:
                handler.applyPrimary();
                return;
            default:
                handler.applySecondary();
                return;
        }
    }

    /**
     * Every branch does nothing when enabled is false; mode 13 passes the flag on to startMonitor,
     * which checks it itself.
     */
    @Override
    public void onCompleted(boolean enabled) {
        File[] files;
        switch (this.mode) {
            case 11:
                if (enabled) {
                    // Holding CrashHandler.LOCK while checking instance means two concurrent
                    // enablings cannot both install a handler, so at most one CrashHandler is ever
                    // set; pending reports are sent first when user settings allow.
                    synchronized (crash.CrashHandler.LOCK) {
                        sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                        if (UserSettings.isEnabled()) {
                            crash.CrashReports.sendPending();
                        }
                        if (crash.CrashHandler.instance != null) {
                            Log.w("t5.b", "Already enabled!");
                        } else {
                            // The current default handler must be read before it is replaced,
                            // otherwise the new CrashHandler would be handed itself as the
                            // previous handler.
                            crash.CrashHandler.instance = new crash.CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.instance);
                        }
                    }
                    // Crash shield path: marks MonitorState enabled, uploads stored reports when
                    // allowed, then sets ShieldRegistry.enabled whether or not any upload
                    // happened.
                    if (features.FeatureManager.isEnabled(features.Feature.CrashShield)) {
                        monitor.MonitorState.enabled = true;
                        if (UserSettings.isEnabled() && !features.Restrictions.isRestricted()) {
                            File reportsDir = reports.ReportFiles.getReportsDir();
                            // A missing directory, or listFiles returning null on an I/O failure,
                            // becomes an empty array, so the loop runs zero times and no batch is
                            // built.
                            if (reportsDir == null) {
                                files = new File[0];
                            } else {
                                File[] listedFiles = reportsDir.listFiles(new features.CrashFileFilter(3));
                                files = listedFiles == null ? new File[0] : listedFiles;
                            }
                            ArrayList requestList = new ArrayList();
                            for (File file : files) {
                                reportdata.InstrumentReport report = parsing.ReportParser.parse(file);
                                // Invalid reports are skipped, and a JSONException while filling
                                // the body drops only that report, not the whole batch.
                                if (report.isValid()) {
                                    JSONObject body = new JSONObject();
                                    try {
                                        body.put("crash_shield", report.toString());
                                        String label = sdk.RequestConfig.label;
                                        // The one-element array feeds the prefix to the format, so
                                        // a prefix p gives the path p/instruments; the body is
                                        // {"crash_shield": report text}, and ReportCallback keeps
                                        // the report it belongs to.
                                        requestList.add(requests.RequestFactory.createPost(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{sdk.SdkCore.getPathPrefix()}, 1)), body, new reportdata.ReportCallback(0, report)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // All reports go out as one batch, checked by requireValid before it
                            // runs on the SDK executor; with no valid report no request is made.
                            if (!requestList.isEmpty()) {
                                sdk.RequestBatch batch = new sdk.RequestBatch(requestList);
                                String label = sdk.RequestConfig.label;
                                features.Checks.requireValid(batch);
                                new sdk.BatchTask(batch).executeOnExecutor(sdk.SdkCore.getExecutor(), new Void[0]);
                            }
                        }
                        shield.ShieldRegistry.enabled = true;
                    }
                    features.FeatureManager.isEnabled(features.Feature.ThreadCheck);
                }
                break;
            // Error report path: reads files matched by CrashFileFilter(4) by name and keeps those
            // that carry an error message and a timestamp.
            case 12:
                if (enabled) {
                    sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                    if (UserSettings.isEnabled() && !features.Restrictions.isRestricted()) {
                        File reportsDir = reports.ReportFiles.getReportsDir();
                        if (reportsDir == null) {
                            files = new File[0];
                        } else {
                            // A failed listing ends as an empty array, as in mode 11.
                            File[] listedFiles = reportsDir.listFiles(new features.CrashFileFilter(4));
                            files = listedFiles == null ? new File[0] : listedFiles;
                        }
                        ArrayList errorReports = new ArrayList();
                        for (File file : files) {
                            errors.ErrorReport report = new errors.ErrorReport();
                            String name = file.getName();
                            report.filename = name;
                            JSONObject data = reports.ReportFiles.readReport(name);
                            // When data was read, timestamp is always set (0 if the key is
                            // absent), so the check below then rests on error_message, which falls
                            // back to null when missing.
                            if (data != null) {
                                report.timestamp = data.optLong("timestamp", 0L);
                                report.errorMessage = data.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                errorReports.add(report);
                            }
                        }
                        sorting.ModeComparator comparator = new sorting.ModeComparator(4);
                        // Sorting is skipped for zero or one report, since there is nothing to
                        // order.
                        if (errorReports.size() > 1) {
                            Collections.sort(errorReports, comparator);
                        }
                        JSONArray jsonArray = new JSONArray();
                        // Caps the JSON at 1000 entries: with 1500 kept reports, only the first
                        // 1000 after sorting are put, while the callback still receives all 1500.
                        for (int index = 0; index < errorReports.size() && index < 1000; index++) {
                            jsonArray.put(errorReports.get(index));
                        }
                        // Unlike mode 11, this call happens even when no report survived, with an
                        // empty array.
                        reports.ReportFiles.sendReports("error_reports", jsonArray, new reportdata.ReportCallback(1, errorReports));
                    }
                }
                break;
            case 13:
                startMonitor(enabled);
                break;
            case 27:
                // Each new handler is passed as the callback for its feature, so the branches for
                // modes 11, 12 and 13 above serve crash, error and ANR reports respectively.
                if (enabled && UserSettings.isEnabled()) {
                    features.FeatureManager.checkFeature(new MultiEventHandler(11), features.Feature.CrashReport);
                    features.FeatureManager.checkFeature(new MultiEventHandler(12), features.Feature.ErrorReport);
                    features.FeatureManager.checkFeature(new MultiEventHandler(13), features.Feature.AnrReport);
                }
                break;
            case 28:
                // Skips when MonitorState is listed as disabled; any Throwable while adding or
                // installing the MonitorHandler is passed to ShieldRegistry together with
                // MonitorState.class.
                if (enabled && !shield.ShieldRegistry.disabledClasses.contains(monitor.MonitorState.class)) {
                    try {
                        monitor.MonitorHandler handler = new monitor.MonitorHandler();
                        features.HandlerRegistry.handlers.add(handler);
                        features.HandlerRegistry.install();
                    } catch (Throwable error) {
                        shield.ShieldRegistry.handleThrowable(error, monitor.MonitorState.class);
                    }
                }
                break;
            default:
                // Any other mode, such as 5 from the wrapper constructor, only sets
                // SdkCore.enabledFlag.
                if (enabled) {
                    sdk.SdkCore.enabledFlag = true;
                }
                break;
        }
    }

    /**
     * Never returns; for prefix "Bad: ", first 3 and second "x" the message is "Bad: 3x", with no
     * separators added.
     */
    public static void throwMeasurementError(Object first, Object second, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        throw new p6_2(builder.toString());
    }

    /**
     * Always throws the checked exception; prefix "Version " with value 2 gives the message
     * "Version 2.".
     */
    public static void throwInvalidObject(String prefix, int value) throws InvalidObjectException {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append('.');
        throw new InvalidObjectException(builder.toString());
    }

    /**
     * Always throws; the message is the prefix directly followed by the value's string form.
     */
    public static void throwStateError(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The four values are appended back to back after the prefix, with no separators between them.
     */
    public static void throwConcatenatedStateError(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * Starts ANR monitoring once per process: the lock on AnrHandler.class together with
     * getAndSet(true) lets only the first caller initialize, and later calls skip.
     */
    private final void startMonitor(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = anr.AnrHandler.started;
            synchronized (anr.AnrHandler.class) {
                // A disabled AnrHandler returns before the started flag is touched, so a later
                // call can still start monitoring if the class is no longer listed.
                if (shield.ShieldRegistry.disabledClasses.contains(anr.AnrHandler.class)) {
                    return;
                }
                try {
                    // The flag is set before initialize runs, so if initialize throws, the error
                    // goes to ShieldRegistry and a later call does not retry.
                    if (!anr.AnrHandler.started.getAndSet(true)) {
                        sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                        if (UserSettings.isEnabled()) {
                            anr.AnrHandler.initialize();
                        }
                        int checkCount = anr.AnrDetector.checkCount;
                        // Returning here leaves started true, so a disabled AnrDetector is never
                        // scheduled by later calls either.
                        if (shield.ShieldRegistry.disabledClasses.contains(anr.AnrDetector.class)) {
                            return;
                        }
                        try {
                            // Fixed delay runs checkTask immediately, then 500 ms after each run
                            // finishes, so slow checks push the next one back instead of piling
                            // up.
                            anr.AnrDetector.scheduler.scheduleWithFixedDelay(anr.AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable scheduleError) {
                            shield.ShieldRegistry.handleThrowable(scheduleError, anr.AnrDetector.class);
                        }
                    }
                } catch (Throwable error) {
                    shield.ShieldRegistry.handleThrowable(error, anr.AnrHandler.class);
                }
            }
        }
    }

    @Override
    public void attach(events.Hub hub) {
    }

    /**
     * Builds a handler in mode 5, which lands in the default branch of each switch.
     */
    public MultiEventHandler(MultiTypeWrapper multiTypeWrapper) {
        this.mode = 5;
    }

    public MultiEventHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Object create(components.Container container) {
        // Modes 20, 21 and 22 return executors taken from ExecutorsRegistrar fields a, c and b in
        // that order; a value that is not a ScheduledExecutorService throws ClassCastException.
        switch (this.mode) {
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Mode 23 returns InlineExecutor.INSTANCE without calling get on the lazy value it
            // reads.
            case 23:
                registry.LazyValue lazyValue = ExecutorsRegistrar.a;
                return executors.InlineExecutor.INSTANCE;
            default:
                // Every other mode hands the container to FirebaseInstallationsRegistrar.a.
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void configure(modules.ModuleLoader moduleLoader) {
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 4:
                // Mode 4 requires a SQLiteDatabase as input; the join with events plus distinct
                // yields each transport context that has at least one event, once.
                Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        app.dialog.ContextBuilder builder = transport.ContextInfo.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer priority is turned back into a priority through
                        // PriorityMapping.fromValue.
                        builder.priority = priorities.PriorityMapping.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Null extras stay null instead of being decoded. The rest use
                        // Base64.DEFAULT.
                        builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // Runs even if a builder call or Base64.decode throws on malformed extras, so
                    // the cursor is never left open.
                    cursor.close();
                }
            default:
                // Other modes pass the input through as a byte array; null passes, while any other
                // type throws ClassCastException.
                return (byte[]) input;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every branch pads the view by the system-bar insets and returns the same insets
        // unconsumed; for bars of left 0, top 63, right 0, bottom 126 the padding becomes (0, 63,
        // 0, 126).
        switch (this.mode) {
            case 7:
                TextView textView = AddBalanceActivity.amountText;
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            case 8:
                Insets systemBars2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars2.left, systemBars2.top, systemBars2.right, systemBars2.bottom);
                return insets;
            case 9:
                Insets systemBars3 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars3.left, systemBars3.top, systemBars3.right, systemBars3.bottom);
                return insets;
            case 10:
                Insets systemBars4 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars4.left, systemBars4.top, systemBars4.right, systemBars4.bottom);
                return insets;
            // Mode 14 reads WithdrawActivity.DEFAULT_ZERO before padding; the padding itself
            // matches the other modes.
            case 14:
                int withdrawValue = WithdrawActivity.DEFAULT_ZERO;
                Insets systemBars5 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars5.left, systemBars5.top, systemBars5.right, systemBars5.bottom);
                return insets;
            default:
                // Any other mode reads WithdrawHistoryActivity.DEFAULT_COUNT and then applies the
                // same padding.
                int historyCount = WithdrawHistoryActivity.DEFAULT_COUNT;
                Insets systemBars6 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars6.left, systemBars6.top, systemBars6.right, systemBars6.bottom);
                return insets;
        }
    }
}
