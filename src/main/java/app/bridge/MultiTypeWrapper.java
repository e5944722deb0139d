/*
 * Holds one delegate object in target and a kind code, and answers each of many small callback and
 * factory interfaces by casting target to the type that method needs and forwarding to it. The
 * constructor used decides the target: an HTTP client with a disk cache, a context helper, a regex
 * cache, shared preferences, a content-info builder, or any object passed with an explicit kind.
 * The methods that delegate work only when target has the type they cast to. Otherwise a
 * ClassCastException follows. kind is read only by the Context constructor, createLoader and
 * handleEvent to choose between two behaviours.
 */
package app.bridge;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.util.Pools;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.i_2;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import access.ViewCommand;

import async.CompletionListener;
import async.Operation;

import base.HostedComponent;

import cacheutil.CacheUtils;

import collect.NameSet;

import common.JobFactoryConfig;
import common.Transform;

import compat.ContentInfoCalls;
import compat.PatternCache;

import connector.ConnectorHub;
import connector.EventNameHandle;

import content.ContentBuilder;
import content.ContentPayload;

import crop.WheelScrollListener;

import deferred.DeferredCall;

import diag.Diagnostics;

import engine.EngineTask;
import engine.JobListener;

import errors.Failures;

import executor.WorkExecutor;

import factory.InstanceFactory;

import http.ClientBuilder;
import http.DiskCache;
import http.HttpClient;

import inapp.EventNameRules;
import inapp.InAppListener;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import loader.AssetFetcherProvider;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriResourceLoader;

import logs.LogChannel;

import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ContextHelper;
import measurement.EventDispatcher;
import measurement.EventLogger;
import measurement.EventNameMap;
import measurement.LogRegistry;
import measurement.LongPref;
import measurement.MeasurementFlags;
import measurement.MeasurementHub;
import measurement.MeasurementLoggerHost;
import measurement.MeasurementPrefs;
import measurement.MeasurementScheduler;

import messaging.AppHandle;

import ordering.ItemComparator;

import pager.PremiumLockState;

import paging.PageListener;

import platform.ContentInfoHolder;

import positions.PositionTarget;

import sdk.SdkContext;

import selection.PositionListener;

public class MultiTypeWrapper implements Transform, ContentBuilder, EventNameHandle, InstanceFactory, WheelScrollListener, ViewCommand, PositionListener, LoaderFactory, AssetFetcherProvider, CompletionListener, PageListener {
    /**
     * Selects a branch only in the Context constructor, createLoader and handleEvent; every other
     * method ignores it.
     */
    public final int kind;
    /**
     * Declared as Object and cast by each method, so the caller must pair the constructor it used
     * with the methods it calls.
     */
    public Object target;

    /**
     * kind 18 wraps a ContextHelper; every other kind builds an HTTP client whose disk cache lives
     * in a subdirectory of the app cache directory.
     */
    public MultiTypeWrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                {
                    ContextHelper helper = new ContextHelper(context, 1);
                    target = helper;
                    return;
                }
            default:
                {
                    StringBuilder keyBuilder = CacheUtils.KEY_BUILDER;
                    File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                    // The directory is created before StatFs queries it, since StatFs is asked
                    // about its path to size the cache.
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    // Disk cache takes 2% of the volume, clamped to 5-50 MB.
                    long size = 5242880L;
                    // StatFs throws IllegalArgumentException for a path it cannot read; the catch
                    // leaves size at the 5 MiB default.
                    try {
                        StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                        // Example: a 64 GiB volume gives about 1.28 GiB, cut to 50 MiB; a 200 MiB
                        // volume gives 4 MiB, raised to 5 MiB.
                        size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
                    } catch (IllegalArgumentException ignored) {}
                    long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
                    ClientBuilder builder = new ClientBuilder();
                    builder.cache = new DiskCache(cacheDir, maxSize);
                    HttpClient client = new HttpClient(builder);
                    target = client;
                    return;
                }
        }
    }

    /**
     * Returns normally only for an empty list; when any element is present it throws whatever
     * Failures.castFailure builds from the iterator.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw Failures.castFailure(iterator);
        }
    }

    /**
     * Wraps a CollectionItemInfo under kind 8. The heading flag is always false, and the selected
     * flag is passed last.
     */
    public static MultiTypeWrapper obtainItemInfo(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new MultiTypeWrapper(8, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * Only a one-character code is looked up through ConsentSettings; null, empty or longer codes
     * give UNINITIALIZED. The result carries kind 9.
     */
    public static MultiTypeWrapper fromConsentCode(String code) {
        ConsentStatus status = !TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentSettings.statusFor(code.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new MultiTypeWrapper(9, status);
    }

    /**
     * The step is (maxScale - minScale) / 15000 per unit of delta. With min 1, max 10 and delta
     * 300, the step is 0.18. A positive delta passes the new absolute scale to view.i. A negative
     * delta passes the ratio of new to current scale to view.h, and only when the new scale is not
     * below the minimum. From current scale 2 and delta -300, the ratio is 1.82 / 2 = 0.91. From
     * 1.1, the result 0.92 is below 1, so nothing happens.
     */
    @Override
    public void onScroll(float delta) {
        UCropActivity activity = (UCropActivity) this.target;
        GestureCropImageView view = activity.Z;
        if (delta > 0.0F) {
            float currentScale = view.getCurrentScale();
            float scale = (activity.Z.getMaxScale() - activity.Z.getMinScale()) / 15000.0F * delta + currentScale;
            RectF cropRect = view.G;
            view.i(scale, cropRect.centerX(), cropRect.centerY());
            return;
        }
        float currentScale = view.getCurrentScale();
        float scale = (activity.Z.getMaxScale() - activity.Z.getMinScale()) / 15000.0F * delta + currentScale;
        RectF cropRect = view.G;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        if (scale >= view.getMinScale()) {
            view.h(scale / view.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public Object apply(Object input) {
        // Sorts the given list in place with the target comparator and returns the same instance,
        // so the list must be mutable.
        List list = (List) input;
        Collections.sort(list, (ItemComparator) target);
        return list;
    }

    @Override
    public void onScrollEnd() {
        ((UCropActivity) target).Z.setImageToWrapCropBounds(true);
    }

    @Override
    public ContentPayload build() {
        // The target builder comes from the ClipData constructor; each call builds a fresh
        // ContentInfo and wraps it.
        return new ContentPayload(new ContentInfoHolder(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object create() {
        // Each call creates a new EngineTask from the shared config's executors, listeners and
        // pool, so the tasks share those objects.
        JobFactoryConfig config = (JobFactoryConfig) this.target;
        return new EngineTask((WorkExecutor) config.diskCacheExecutor, (WorkExecutor) config.sourceExecutor, (WorkExecutor) config.unlimitedExecutor, (WorkExecutor) config.animationExecutor, (JobListener) config.jobListener, (JobListener) config.resourceListener, (Pools.Pool) config.pool);
    }

    @Override
    public boolean perform(View view) {
        // The position is read from the view argument, but the move is applied to the pager stored
        // in the lock state.
        ViewPager2 pager = (ViewPager2) view;
        PremiumLockState state = (PremiumLockState) this.target;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 owner = (ViewPager2) state.pager;
        // Steps one item back only while user input is enabled.
        if (owner.isUserInputEnabled()) {
            owner.setCurrentItem(previousItem);
        }
        // Returns true even when input is disabled and no move happens.
        return true;
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public d_2 openFetcher(AssetManager manager, String path) {
        return new i_2(manager, path, 0);
    }

    @Override
    public void onPositionChanged(int position) {
        ((PositionTarget) target).select(position);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        switch (kind) {
            case 23:
                // The AssetManager target is paired with this wrapper as fetcher provider, so
                // openFetcher supplies the fetchers for this loader.
                return new UriResourceLoader(0, (AssetManager) target, this);
            default:
                // Any other kind treats target as Resources and delegates to the registry's
                // Uri-to-AssetFileDescriptor loader.
                return new UriResourceLoader((Resources) target, registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Each completed operation counts the latch down once, so a waiter is released after as many
     * completions as the latch's initial count.
     */
    @Override
    public void onComplete(Operation operation) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void registerEventNames(Set names) {
        ConnectorHub hub = (ConnectorHub) this.target;
        ConcurrentHashMap listeners = hub.listeners;
        // Nothing changes unless a non-null "fiam" listener is registered and names is non-null
        // and non-empty.
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && names != null && !names.isEmpty()) {
            HashSet eventNames = ((InAppListener) hub.listeners.get("fiam")).eventNames;
            // The listener's set is cleared before any filtering, so if no name passes, the
            // listener ends with an empty set.
            eventNames.clear();
            HashSet accepted = new HashSet<>();
            // Keeps at most 50 names that start with a letter and contain only letters, digits or '_'.
            outer: for (String name : (Set<String>) names) {
                // The cap counts distinct accepted names; a duplicate, even after mapping, adds
                // nothing to the HashSet.
                if (accepted.size() >= 50) {
                    break;
                }
                NameSet reserved = EventNameRules.RESERVED;
                if (name == null || name.length() == 0) {
                    continue;
                }
                int first = name.codePointAt(0);
                if (!Character.isLetter(first)) {
                    if (first != 95) {
                        continue;
                    }
                    // The first pass lets a leading '_' through, but the second block below
                    // requires a leading letter, so such names are still dropped without being
                    // added.
                    first = 95;
                }
                int length = name.length();
                int codePoint;
                for (int offset = Character.charCount(first); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = name.codePointAt(offset);
                    if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                        continue outer;
                    }
                }
                // Example: from {"purchase", "_tmp", "2fast", "add-to-cart"} only "purchase"
                // survives, because of the leading '_', the leading digit and the '-'.
                if (name.length() != 0) {
                    int leading = name.codePointAt(0);
                    if (Character.isLetter(leading)) {
                        int nameLength = name.length();
                        int current;
                        for (int offset = Character.charCount(leading); offset < nameLength; offset += Character.charCount(current)) {
                            current = name.codePointAt(offset);
                            if (current != 95 && !Character.isLetterOrDigit(current)) {
                                continue outer;
                            }
                        }
                        // When EventNameMap has an entry for the name, the mapped form is stored
                        // instead; a null result keeps the name as given.
                        String mapped = EventNameMap.map(name, EventNameMap.FULL_NAMES, EventNameMap.SHORT_NAMES);
                        if (mapped != null) {
                            name = mapped;
                        }
                        accepted.add(name);
                    }
                }
            }
            // Accepted names are copied in only after the loop, so the listener's set is filled in
            // one step.
            eventNames.addAll(accepted);
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        // This method, setFlags and setExtras forward to the same builder that build later reads.
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void onPageScrolled(int position, float offset) {}

    @Override
    public void setFlags(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public void onScrollStart() {
        ((UCropActivity) target).Z.f();
    }

    /**
     * The lookup holds the cache's lock, but compiling and put run outside it, so two callers
     * missing on the same regex may each compile it and both put.
     */
    public Pattern cachedPattern(String regex) {
        PatternCache cache = (PatternCache) this.target;
        Object cached;
        synchronized (cache) {
            cached = ((BoundedMap) cache.entries).get(regex);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            // An invalid regex makes Pattern.compile throw, and nothing is cached for it.
            Pattern compiled = Pattern.compile(regex);
            ((PatternCache) this.target).put(regex, compiled);
            return compiled;
        }
        return pattern;
    }

    public void setPreference(String key, boolean value) {
        AppHandle app = (AppHandle) this.target;
        // The deleted check runs before any write, so a deleted handle fails without touching
        // preferences.
        app.checkNotDeleted();
        SharedPreferences.Editor editor = ((Application) app.context)
                .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply queues the write to disk and returns without waiting for it.
        editor.apply();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Level 1 gives verbose, level 2 gives an error channel, level 4 gives debug, level 5 gives a
     * warning channel, and any other level gives info. For levels 2 and 5, fromService picks the
     * service channel first. Otherwise plain picks the plain channel, and false picks the flagged
     * one. Example: level 5, fromService false, plain false gives flaggedWarning. Each branch
     * calls ensureReady on the log registry before reading a channel.
     */
    public void logWithLevel(int level, String message, List args, boolean fromService, boolean plain) {
        HostedComponent component = (MeasurementLoggerHost) this.target;
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        LogRegistry logs = ((MeasurementHub) component.host).logs;
                        MeasurementHub.ensureReady(logs);
                        channel = logs.info;
                    } else if (fromService) {
                        LogRegistry logs = ((MeasurementHub) component.host).logs;
                        MeasurementHub.ensureReady(logs);
                        channel = logs.warningFromService;
                    } else if (!plain) {
                        LogRegistry logs = ((MeasurementHub) component.host).logs;
                        MeasurementHub.ensureReady(logs);
                        channel = logs.flaggedWarning;
                    } else {
                        LogRegistry logs = ((MeasurementHub) component.host).logs;
                        MeasurementHub.ensureReady(logs);
                        channel = logs.warning;
                    }
                } else {
                    LogRegistry logs = ((MeasurementHub) component.host).logs;
                    MeasurementHub.ensureReady(logs);
                    channel = logs.debug;
                }
            } else if (fromService) {
                LogRegistry logs = ((MeasurementHub) component.host).logs;
                MeasurementHub.ensureReady(logs);
                channel = logs.errorFromService;
            } else if (!plain) {
                LogRegistry logs = ((MeasurementHub) component.host).logs;
                MeasurementHub.ensureReady(logs);
                channel = logs.flaggedError;
            } else {
                LogRegistry logs = ((MeasurementHub) component.host).logs;
                MeasurementHub.ensureReady(logs);
                channel = logs.error;
            }
        } else {
            LogRegistry logs = ((MeasurementHub) component.host).logs;
            MeasurementHub.ensureReady(logs);
            channel = logs.verbose;
        }
        // Only 1 to 3 args are passed on. With none or more than 3, just the message is logged and
        // the args are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.log(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.log(message, args.get(0), args.get(1));
            return;
        }
        channel.log(message, args.get(0));
    }

    public void handleEvent(String appId, String eventName, Bundle params) {
        switch (kind) {
            // Kind 11 logs an "_err" event with origin "auto" when appId is empty; a non-empty
            // appId is only reported to Diagnostics.
            case 11:
                {
                    boolean empty = TextUtils.isEmpty(appId);
                    EventLogger logger = (EventLogger) this.target;
                    if (empty) {
                        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
                    } else {
                        Diagnostics.report("Unexpected call on client side");
                    }
                    return;
                }
            default:
                {
                    boolean empty = TextUtils.isEmpty(appId);
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    if (empty) {
                        MeasurementHub hub = dispatcher.hub;
                        // With an empty appId and no hub, the event is dropped silently.
                        if (hub != null) {
                            LogRegistry logs = hub.logs;
                            MeasurementHub.ensureReady(logs);
                            logs.error.log("AppId not known when logging event", eventName);
                        }
                    } else {
                        // A non-empty appId is not handled here; a DeferredCall is posted to the
                        // scheduler and runs later on it.
                        dispatcher.scheduler().post(new DeferredCall(this, appId, eventName, params, 14));
                    }
                    return;
                }
        }
    }

    public void storeDeferredLink(String origin, Bundle params) {
        MeasurementHub hub = (MeasurementHub) this.target;
        MeasurementScheduler scheduler = hub.scheduler;
        MeasurementPrefs prefs = hub.prefs;
        MeasurementHub.ensureReady(scheduler);
        // Must be called on the scheduler's worker thread, after ensureReady has confirmed the
        // scheduler.
        scheduler.checkOnWorkerThread();
        if (!hub.isSuspended()) {
            String link;
            // Nothing is stored when the hub is suspended or params is empty.
            if (params.isEmpty()) {
                link = null;
            } else {
                // Example: origin "" with params {a="1"} builds a Uri with path "auto" and query
                // a=1.
                String path = origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                link = builder.build().toString();
            }
            if (!TextUtils.isEmpty(link)) {
                MeasurementHub.ensureInitialized(prefs);
                // The link and its timestamp are written together; isLinkExpired and
                // hasLinkTimestamp read that timestamp.
                prefs.deferredLink.store(link);
                LongPref linkTime = prefs.deferredLinkTime;
                linkTime.set(System.currentTimeMillis());
            }
        }
    }

    public boolean isLinkExpired() {
        if (hasLinkTimestamp()) {
            MeasurementHub hub = (MeasurementHub) this.target;
            long currentTimeMillis = System.currentTimeMillis();
            MeasurementPrefs prefs = hub.prefs;
            MeasurementHub.ensureInitialized(prefs);
            // The comparison is strict: with a TTL of 3600000 ms, an age of exactly 3600000 ms is
            // not expired, and 3600001 ms is.
            if (currentTimeMillis - prefs.deferredLinkTime.get() > hub.config.getLong(null, MeasurementFlags.DEFERRED_LINK_TTL)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLinkTimestamp() {
        MeasurementPrefs prefs = ((MeasurementHub) target).prefs;
        MeasurementHub.ensureInitialized(prefs);
        // A stored time of 0 or below counts as no link recorded, so isLinkExpired returns false.
        return prefs.deferredLinkTime.get() > 0L;
    }

    /**
     * The caller picks both values and must match kind to the target type the later methods cast
     * to.
     */
    public MultiTypeWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeWrapper(int maxSize) {
        kind = 0;
        PatternCache cache = new PatternCache();
        cache.maxSize = maxSize;
        // Example: maxSize 100 gives an initial capacity of 100 * 4 / 3 + 1 = 134.
        cache.entries = new BoundedMap(cache, maxSize * 4 / 3 + 1);
        target = cache;
    }

    public MultiTypeWrapper() {
        kind = 25;
        // Kind 25 keeps the named shared preferences file from the SDK's application context as
        // target.
        SharedPreferences sharedPreferences = SdkContext.applicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        target = sharedPreferences;
    }

    /**
     * The byte only selects this overload and is not stored; target stays null, so every method
     * that reads target fails until it is set.
     */
    public MultiTypeWrapper(int kind, byte marker) {
        this.kind = kind;
    }

    public MultiTypeWrapper(ClipData data, int source) {
        kind = 4;
        // Kind 4 holds a ContentInfo.Builder made from the clip and source, and build, setLinkUri,
        // setFlags and setExtras operate on it.
        target = ContentInfoCalls.newBuilder(data, source);
    }
}
