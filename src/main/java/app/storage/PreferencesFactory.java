/*
 * Supplies a storage object chosen by kind: a private SharedPreferences instance for kind 0, or,
 * for any other kind, the File where a datastore preferences file is kept.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import df.j;

import java.io.File;

public final class PreferencesFactory extends j implements cf.a_2 {
    public final int kind;
    public final Context context;
    public final Object source;

    public PreferencesFactory(Context context, Object source, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    /**
     * The result type depends on kind, so callers must cast it. source must be a String for kind 0
     * and a c1.a_2 for any other kind, or the cast throws.
     */
    @Override
    public final Object a() {
        // 0: shared preferences named by source; otherwise the datastore preferences file
        switch (kind) {
            case 0: {
                String key = (String) source;
                // Files are not shared, so only this app can open the file.
                SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
                return preferences;
            }
            default: {
                c1.a_2 spec = (c1.a_2) source;
                // Example: spec.b of "settings" resolves to
                // filesDir/datastore/settings.preferences_pb. Using the application context keeps
                // the path independent of which Context was passed in.
                String fileName = spec.b.concat(".preferences_pb");
                Context applicationContext = context.getApplicationContext();
                return new File(applicationContext.getFilesDir(), "datastore/".concat(fileName));
            }
        }
    }
}
