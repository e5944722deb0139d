/*
 * Helpers that drive the app under Robolectric from tests and the start command. runUntil pumps
 * the paused main looper in simulated 50 ms steps while real time passes, so the app's callbacks
 * run and the BackendServer thread can answer. followNextActivity builds on runUntil: it takes the
 * next started intent and creates that activity. post sends a request shaped like the app's own
 * encrypted one, forgetSnackbars clears Material's shared snackbar state, and visibleTexts walks a
 * screen's view tree.
 */
package com.lanlenix.smm_work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiCrypto;
import api.ApiUrls;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app in its host, Robolectric: the main looper, started activities, what a screen shows. */
public final class AppHost {
    private AppHost() {
    }

    /** Lets the main looper (and its clock) run until the condition holds; the server answers meanwhile. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, while idleFor moves the looper's own clock, so a 10000
        // ms timeout covers far more simulated time than 10 s. The condition is tested before any
        // wait, so one that already holds returns true even with a timeout of 0.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            // Runs every main-looper task that falls due within the next 50 simulated ms,
            // including delayed posts such as splash timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real pause lets server and network threads make progress between looper
                // steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports the wait as failed, the same as a
                // timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Waits for the app to start an activity, then launches it as the system would; null if none started. */
    public static Activity followNextActivity(long timeoutMs) {
        // A one-element array, because the lambda cannot assign a local variable but can store
        // into an array.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so the caller is the
        // only one to see it.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        // An intent with no component, such as a chooser, is already consumed here and yields
        // null.
        if (next[0] == null || next[0].getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, as the system would, so
            // its views are ready to use.
            return Robolectric.buildActivity(cls, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the backend stand-in as the app does (values encrypted, the API key added), to set up state
     * that other screens make: e.g. post(ApiUrls.REGISTER, "mobile", "01711111111", ...).
     */
    public static JSONObject post(String endpoint, String... namesAndValues) throws Exception {
        // The API key always goes first as "key". Each value is then encrypted on its own, and
        // names stay plain.
        JSONObject body = new JSONObject().put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
        // Arguments alternate name, value. An odd count throws ArrayIndexOutOfBoundsException at
        // the last name.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], ApiCrypto.encrypt(namesAndValues[i + 1]));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(ApiUrls.resolve(endpoint)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException from getInputStream on an error status, so only
        // successful replies are parsed.
        return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Forgets the snackbar showing, so that the next one shows at once: Material's SnackbarManager is a
     * process-wide singleton that otherwise queues it until the shown one has animated away, which an
     * animation left running by an earlier test can keep from ever happening here.
     */
    public static void forgetSnackbars() throws Exception {
        // Private members are reached by reflection, so this relies on the library's field names
        // currentSnackbar and nextSnackbar.
        Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        Object snackbars = instance.invoke(null);
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field field = manager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(snackbars, null);
        }
    }

    /** The texts of the visible TextViews (buttons and fields included) of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first, parent before children, so texts come out in layout order. A view that is not
     * VISIBLE (INVISIBLE or GONE) hides its whole subtree. A TextView with text gives that text,
     * and an empty one with hint "Mobile" gives "[Mobile]".
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
