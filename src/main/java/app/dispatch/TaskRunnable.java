/*
 * A single Runnable that carries an int code and two untyped arguments; run() switches on the
 * code, casts both arguments to the types that case expects, and performs one small deferred job.
 * These jobs include queueing and persisting events, scheduling and sending view-index requests,
 * completing futures and task sources, refreshing a session token, and adjusting window or surface
 * state. Cases 14 and 18 delegate to private helpers that read the same two fields. Several cases
 * first skip their work when their class is in CrashGuard.disabled, and pass any Throwable to
 * CrashGuard.handle instead of letting it escape run().
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.core.view.WindowCompat;

import app.dispatch.PlayerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.OnboardingActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import fragments.EffectOperation;
import fragments.EffectsController;

import service.IntentHandler;

public final class TaskRunnable implements Runnable {

    // Selects which task run() performs with arg1 and arg2.
    public final int code;
    /**
     * Meaning depends on code; a value of the wrong type for its code fails with a
     * ClassCastException inside run().
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes the code at 9, so run() removes operation from operations and applies that operation's
     * final view state.
     */
    public TaskRunnable(ArrayList operations, EffectOperation operation, EffectsController controller) {
        this.code = 9;
        this.arg1 = operations;
        this.arg2 = operation;
    }

    /**
     * Either resolves the provider now or defers it: while the set's values list is still null,
     * the provider is queued in pending to be resolved later.
     */
    private void addResult() {
        components.LazySet lazySet = (components.LazySet) this.arg1;
        inject.ValueProvider provider = (inject.ValueProvider) this.arg2;
        // Locking on the set keeps the null check and the add in one step against any other code
        // that also synchronizes on the set.
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.pending.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }

    /**
     * Adds the event to the batch stored under appKey, then either flushes at once or makes sure a
     * delayed flush is pending.
     */
    private void scheduleSync() {
        events.AppKey appKey = (events.AppKey) this.arg1;
        events.Event event = (events.Event) this.arg2;
        if (safety.CrashGuard.disabled.contains(events.EventQueue.class)) {
            return;
        }
        try {
            appKey.getClass();
            storage.EventStore eventStore = events.EventQueue.store;
            // Lookup and add run under the store's lock; when no batch exists for the key, the
            // event is dropped.
            synchronized (eventStore) {
                events.EventBatch batch = eventStore.get(appKey);
                if (batch != null) {
                    batch.add(event);
                }
            }
            String loggerTag = events.EventLogger.tag;
            // More than 100 stored entries forces flush(5) right away, unless flushBehavior()
            // returns 2, in which case the delayed path below is used.
            if (behavior.FlushSettings.flushBehavior() != 2 && events.EventQueue.store.count() > 100) {
                events.EventQueue.flush(5);
            } else if (events.EventQueue.flushFuture == null) {
                // Scheduled only when no flush future is stored, so repeated events within the
                // window share one flush 15 seconds after the first.
                events.EventQueue.flushFuture = events.EventQueue.scheduler.schedule(events.EventQueue.flushRunnable, 15, TimeUnit.SECONDS);
            }
        } catch (Throwable th) {
            safety.CrashGuard.handle(th, events.EventQueue.class);
        }
    }

    public TaskRunnable(int code, Object arg1, Object arg2) {
        this.code = code;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int digestIndex = 0;
        // Codes 0 to 26 have their own case; any other value, including negatives, runs the
        // default branch.
        switch (this.code) {
            case 0:
                PlayerView.a((PlayerView) this.arg1, (Bitmap) this.arg2);
                break;
            case 1:
                String eventName = (String) this.arg1;
                Bundle parameters = (Bundle) this.arg2;
                if (!safety.CrashGuard.disabled.contains(indexing.IndexingLogger.class)) {
                    try {
                        new events.EventLogger(sdk.SdkContext.appContext(), null).logEvent(eventName, parameters);
                        break;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(th, indexing.IndexingLogger.class);
                        break;
                    }
                }
                break;
            case 2:
                indexing.ViewIndexer indexer = (indexing.ViewIndexer) this.arg1;
                indexing.IndexingTask indexingTask = (indexing.IndexingTask) this.arg2;
                if (!safety.CrashGuard.disabled.contains(indexing.ViewIndexer.class)) {
                    try {
                        try {
                            // Any previous timer is cancelled before the new one starts, so only
                            // one indexing timer per indexer runs.
                            Timer timer = indexer.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // Clearing the last digest means the next tree in case 3 cannot match
                            // it and is always sent.
                            indexer.lastDigest = null;
                            Timer newTimer = new Timer();
                            // Runs the indexing task immediately and then every 1000 ms.
                            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.timer = newTimer;
                            break;
                        } catch (Exception e) {
                            Log.e(indexing.ViewIndexer.TAG, "Error scheduling indexing job", e);
                            break;
                        }
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(th, indexing.ViewIndexer.class);
                        break;
                    }
                }
                break;
            case 3:
                String tree = (String) this.arg1;
                indexing.ViewIndexer treeIndexer = (indexing.ViewIndexer) this.arg2;
                if (!safety.CrashGuard.disabled.contains(indexing.ViewIndexer.class)) {
                    try {
                        // Hashes the tree text so that an unchanged tree can be detected and not
                        // sent again.
                        byte[] bytes = tree.getBytes(text.TextEncodings.DEFAULT);
                        bytes.getClass();
                        String digestHex = null;
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                            messageDigest.getClass();
                            messageDigest.update(bytes);
                            byte[] digest = messageDigest.digest();
                            StringBuilder sb = new StringBuilder();
                            digest.getClass();
                            int length = digest.length;
                            while (digestIndex < length) {
                                byte b = digest[digestIndex];
                                // Each byte becomes two lowercase hex digits, high nibble first;
                                // the mask undoes sign extension, so byte -1 (0xFF) gives "f" then
                                // "f", and 0x0A gives "0" then "a".
                                sb.append(Integer.toHexString((b >> 4) & 15));
                                sb.append(Integer.toHexString(b & 15));
                                digestIndex++;
                            }
                            digestHex = sb.toString();
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                        Date defaultExpiry = sdk.SessionToken.defaultExpiry;
                        sdk.SessionToken token = sdk.SessionToken.getCurrentAccessToken();
                        // Sends only when the digest is missing or differs from the last one
                        // stored on the indexer.
                        if (digestHex == null || !digestHex.equals(treeIndexer.lastDigest)) {
                            String indexerTag = indexing.ViewIndexer.TAG;
                            treeIndexer.sendIndexRequest(android.support.v4.media.session.a_2.c(tree, token, sdk.SdkContext.appId()), digestHex);
                            break;
                        }
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(th, indexing.ViewIndexer.class);
                        break;
                    }
                }
                break;
            case 4:
                byte[] bytesToClear = (byte[]) this.arg1;
                byte[] sizeSource = (byte[]) this.arg2;
                // Zeroes the first array in place.
                Arrays.fill(bytesToClear, (byte) 0);
                new SecureRandom().nextBytes(new byte[sizeSource.length]);
                break;
            case 5:
                fragments.HostActivity hostActivity = (fragments.HostActivity) this.arg1;
                activity.PendingDispatch pendingDispatch = (activity.PendingDispatch) this.arg2;
                hostActivity.executor.execute(new activity.DispatchTask(pendingDispatch, hostActivity));
                break;
            case 6:
                ((fonts.FontCallback) this.arg1).onFontLoaded((Typeface) this.arg2);
                break;
            case 7:
                work.SerialExecutor serialExecutor = (work.SerialExecutor) this.arg1;
                Runnable task = (Runnable) this.arg2;
                try {
                    // scheduleNext runs in finally, so the executor moves on to its next task even
                    // when this one throws.
                    task.run();
                    break;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 8:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.arg1;
                View view = (View) this.arg2;
                String language = OnboardingActivity.selectedLanguage;
                onboardingActivity.getWindow().setStatusBarColor(onboardingActivity.getResources().getColor(R.color.company_color, onboardingActivity.getTheme()));
                Window window = onboardingActivity.getWindow();
                // Turning the light-status-bar appearance off draws the status bar icons for a
                // dark background, to match the colour set above.
                WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(false);
                break;
            case 9:
                ArrayList operations = (ArrayList) this.arg1;
                EffectOperation operation = (EffectOperation) this.arg2;
                // Only an operation still in the list is handled, so a second run with the same
                // operation does nothing.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View operationView = operation.fragment.view;
                    int finalState = operation.finalState;
                    operationView.getClass();
                    viewstate.ViewStates.apply(operationView, finalState);
                    break;
                }
                break;
            case 10:
                String inputName = (String) this.arg1;
                String inputValue = (String) this.arg2;
                inputValue.getClass();
                HashSet knownEvents = ml.ModelRules.knownEvents;
                ml.PredictionLogger.process(inputName, inputValue, new float[0]);
                break;
            case 11:
                inapp.ExperimentUpdater updater = (inapp.ExperimentUpdater) this.arg1;
                campaigns.ExperimentPayload payload = (campaigns.ExperimentPayload) this.arg2;
                updater.getClass();
                try {
                    logging.Logging.info("Updating active experiment: ".concat(payload.toString()));
                    // The start time is taken as epoch milliseconds; the other payload fields are
                    // passed through unchanged.
                    updater.experiments.activate(new abtesting.ExperimentInfo(payload.experimentId(), payload.variantId(), payload.triggerEvent(), new Date(payload.startTime()), payload.triggerTimeout(), payload.timeToLive()));
                    break;
                } catch (abtesting.AbTestingException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    break;
                }
            case 12:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.arg1;
                JobParameters jobParameters = (JobParameters) this.arg2;
                int jobCode = JobInfoSchedulerService.o;
                // Passing false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            case 13:
                components.OptionalProvider optionalProvider = (components.OptionalProvider) this.arg1;
                inject.ValueProvider newProvider = (inject.ValueProvider) this.arg2;
                // Accepts a provider only while the delegate is still the EMPTY marker; a second
                // call reaches Errors.fail.
                if (optionalProvider.delegate == components.OptionalProvider.EMPTY) {
                    inject.ProviderHandler handler;
                    synchronized (optionalProvider) {
                        handler = optionalProvider.handler;
                        optionalProvider.handler = null;
                        // The handler is taken and cleared inside the lock but called after it, so
                        // the handler runs without holding the provider's monitor.
                        optionalProvider.delegate = newProvider;
                    }
                    handler.handle(newProvider);
                    break;
                } else {
                    errors.Errors.fail("provide() can be called only once.");
                    break;
                }
            case 14:
                addResult();
                break;
            case 15:
                executors.PriorityThreadFactory threadFactory = (executors.PriorityThreadFactory) this.arg1;
                Runnable command = (Runnable) this.arg2;
                // Priority and StrictMode policy are set on the running thread before the command,
                // so the command runs under both.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                command.run();
                break;
            case 16:
                Callable callable = (Callable) this.arg1;
                futures.CompletableResult future = (executors.DelegatingFuture) ((callbacks.FutureHolder) this.arg2).future;
                try {
                    // The callable's return value completes the future; an Exception completes it
                    // exceptionally, while an Error is not caught here.
                    future.set(callable.call());
                    break;
                } catch (Exception e) {
                    future.setException(e);
                    break;
                }
            case 17:
                ArrayList responses = (ArrayList) this.arg1;
                sdk.RefreshBatch refreshBatch = (sdk.RefreshBatch) this.arg2;
                refreshBatch.getClass();
                int responseCount = responses.size();
                int responseIndex = 0;
                // Every response listener is notified before any token state is processed.
                while (responseIndex < responseCount) {
                    Object response = responses.get(responseIndex);
                    responseIndex++;
                    Pair pair = (Pair) response;
                    sdk.RefreshListener listener = (sdk.RefreshListener) pair.first;
                    Object second = pair.second;
                    second.getClass();
                    listener.onCompleted((sdk.RefreshResponse) second);
                }
                ArrayList refreshStates = refreshBatch.pendingStates;
                int stateCount = refreshStates.size();
                int stateIndex = 0;
                while (stateIndex < stateCount) {
                    Object item = refreshStates.get(stateIndex);
                    stateIndex++;
                    sdk.RefreshState state = (sdk.RefreshState) item;
                    sdk.RefreshResult result = state.result;
                    sdk.SessionToken oldToken = state.token;
                    AtomicBoolean permissionsFetched = state.permissionsFetched;
                    Set permissions = state.permissions;
                    Set declinedPermissions = state.declinedPermissions;
                    Set expiredPermissions = state.expiredPermissions;
                    AtomicBoolean refreshing = state.owner.refreshing;
                    String newToken = result.accessToken;
                    int expiresAt = result.expiresAt;
                    Long dataAccessExpirationTime = result.dataAccessExpirationTime;
                    String graphDomain = result.graphDomain;
                    try {
                        holders.TokenManagerHolder managerHolder = sdk.TokenManagers.instance;
                        // Nothing is refreshed when the manager holds no current token.
                        if (managerHolder.get().current != null) {
                            sdk.SessionToken currentToken = managerHolder.get().current;
                            // Only refresh when the same user is still signed in and something changed
                            if (java.util.Objects.equals(currentToken == null ? null : currentToken.userId, oldToken.userId)
                                    && (permissionsFetched.get() || newToken != null || expiresAt != 0)) {
                                Date expires = oldToken.expires;
                                // expiresAt is absolute seconds and expiresIn is seconds from now:
                                // expiresIn 3600 gives now plus 3,600,000 ms; when both are 0 the
                                // old expiry is kept.
                                if (result.expiresAt != 0) {
                                    expires = new Date(result.expiresAt * 1000L);
                                } else if (result.expiresIn != 0) {
                                    expires = new Date((result.expiresIn * 1000L) + new Date().getTime());
                                }
                                // Each missing field in the result falls back to the old token's
                                // value.
                                String tokenString = newToken == null ? oldToken.token : newToken;
                                Date lastRefresh = new Date();
                                // Seconds are converted to milliseconds; without a value the old
                                // data-access expiry is kept.
                                Date dataAccessExpiration = dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000) : oldToken.dataAccessExpiration;
                                if (graphDomain == null) {
                                    graphDomain = oldToken.graphDomain;
                                }
                                // Permission sets from the refresh are used only when
                                // permissionsFetched is set; otherwise all three sets come from
                                // the old token.
                                sdk.SessionToken refreshedToken = new sdk.SessionToken(tokenString, oldToken.applicationId, oldToken.userId, !permissionsFetched.get() ? oldToken.permissions : permissions, !permissionsFetched.get() ? oldToken.declinedPermissions : declinedPermissions, !permissionsFetched.get() ? oldToken.expiredPermissions : expiredPermissions, oldToken.source, expires, lastRefresh, dataAccessExpiration, graphDomain);
                                managerHolder.get().setCurrent(refreshedToken, true);
                            }
                        }
                    } finally {
                        // refreshing is cleared in finally, so a failed refresh still lets a later
                        // one start.
                        refreshing.set(false);
                    }
                }
                break;
            case 18:
                scheduleSync();
                break;
            case 19:
                events.AppKey persistKey = (events.AppKey) this.arg1;
                events.EventBatch persistBatch = (events.EventBatch) this.arg2;
                if (!safety.CrashGuard.disabled.contains(events.EventQueue.class)) {
                    try {
                        persistence.EventPersistence.persist(persistKey, persistBatch);
                        break;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(th, events.EventQueue.class);
                        break;
                    }
                }
                break;
            case 20:
                Context context = (Context) this.arg1;
                events.EventLogger logger = (events.EventLogger) this.arg2;
                Bundle bundle = new Bundle();
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // Bit kit is set for each class that loads; if only the classes at index 0 and 9
                // load, the bitmask is 1 + 512 = 513.
                for (int kit = 0; kit < 11; kit++) {
                    try {
                        Class.forName(classNames[kit]);
                        bundle.putInt(flagKeys[kit], 1);
                        bitmask |= 1 << kit;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The event is logged only when the set of loaded classes differs from the stored
                // one; with none loaded and nothing stored, both are 0 and nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.logSdkEvent("fb_sdk_initialize", bundle);
                    break;
                }
                break;
            case 21:
                View inputView = (View) this.arg1;
                inputs.InputTracker tracker = (inputs.InputTracker) this.arg2;
                if (!safety.CrashGuard.disabled.contains(inputs.InputTracker.class)) {
                    try {
                        // Only EditText views are passed to the tracker; other views are ignored.
                        if (inputView instanceof EditText) {
                            tracker.track(inputView);
                            break;
                        }
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(th, inputs.InputTracker.class);
                        break;
                    }
                }
                break;
            case 22:
                MainActivity mainActivity = (MainActivity) this.arg1;
                View mainView = (View) this.arg2;
                String mainLanguage = MainActivity.currentLanguage;
                mainActivity.getWindow().setStatusBarColor(mainActivity.getResources().getColor(R.color.company_color, mainActivity.getTheme()));
                Window mainWindow = mainActivity.getWindow();
                WindowCompat.getInsetsController(mainWindow, mainView).setAppearanceLightStatusBars(false);
                break;
            case 23:
                video.SurfaceOwner surfaceOwner = (video.SurfaceOwner) this.arg1;
                SurfaceTexture newTexture = (SurfaceTexture) this.arg2;
                SurfaceTexture oldTexture = surfaceOwner.surfaceTexture;
                Surface oldSurface = surfaceOwner.surface;
                Surface newSurface = new Surface(newTexture);
                // The owner switches to the new texture and surface before the old ones are
                // released.
                surfaceOwner.surfaceTexture = newTexture;
                surfaceOwner.surface = newSurface;
                Iterator it = surfaceOwner.listeners.iterator();
                if (it.hasNext()) {
                    throw iteration.IterationErrors.unexpectedElement(it);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    break;
                }
                break;
            case 24:
                Integer responseCode = (Integer) this.arg1;
                List pendingItems = (List) this.arg2;
                // Only a code that is retryable and not in the ignored list changes the retry
                // state; every other code leaves it as it is.
                if (!arrays.ArrayUtils.contains(codes.RetryCodes.ignored, responseCode) && arrays.ArrayUtils.contains(codes.RetryCodes.retryable, responseCode)) {
                    // Items are put back at the front of the pending list up to five times in a
                    // row; the next retryable code after that clears the list and resets the count
                    // to 0.
                    if (codes.RetryCodes.retryCount < 5) {
                        codes.RetryCodes.pending().addAll(0, pendingItems);
                        codes.RetryCodes.retryCount++;
                        break;
                    } else {
                        codes.RetryCodes.pending().clear();
                        codes.RetryCodes.retryCount = 0;
                        break;
                    }
                }
                break;
            case 25:
                ((IntentHandler) this.arg1).handle((Intent) this.arg2);
                break;
            case 26:
                FirebaseMessaging messaging = (FirebaseMessaging) this.arg1;
                com.google.android.gms.tasks.TaskCompletionSource tokenSource = (com.google.android.gms.tasks.TaskCompletionSource) this.arg2;
                try {
                    // Completes the task source with the call's result, or with its Exception if
                    // the call throws.
                    tokenSource.setResult(messaging.a());
                    break;
                } catch (Exception e) {
                    tokenSource.setException(e);
                    break;
                }
            default:
                installations.InstallationFetcher fetcher = (installations.InstallationFetcher) this.arg1;
                com.google.android.gms.tasks.TaskCompletionSource idSource = (com.google.android.gms.tasks.TaskCompletionSource) this.arg2;
                try {
                    // Reached for any code not matched above; the fetch result or its Exception
                    // completes idSource.
                    idSource.setResult(fetcher.fetch());
                    break;
                } catch (Exception e) {
                    idSource.setException(e);
                    break;
                }
        }
    }
}
