/*
 * Provides two static helpers used by activities, one for the saved display language and one for
 * opening site pages in a browser.
 */
package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

/**
 * Small helpers: withSavedLanguage wraps a context in the language saved in
 * Settings/Selected_Language, and openSitePage opens the site page named by a key in the browser.
 */
public final class ActivityHelpers {
    /**
     * Reads the saved language code from private preferences, with "en" as the default. It returns
     * a new context whose configuration uses that language, and the given context is left
     * unchanged. The caller must use the returned context for the language to apply.
     */
    public static Context withSavedLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        Locale locale = new Locale(prefs.getString("Selected_Language", "en"));
        // Also changes the process-wide default locale, which affects locale-based formatting
        // everywhere in the app.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * The page address is built from `key` plus ".html". Only `ActivityNotFoundException` is
     * caught, so when no app can open the link a short toast is shown instead of a crash.
     */
    public static void openSitePage(Activity activity, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/" + key + ".html"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No browser found", Toast.LENGTH_SHORT).show();
        }
    }
}
