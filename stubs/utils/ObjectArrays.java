// Stand-in: merged helper: createQueue = Volley.newRequestQueue (the second argument is an opaque code,
// ignored); setLightStatusBar = WindowInsetsControllerCompat.setAppearanceLightStatusBars.
package utils;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.toolbox.Volley;

import queues.VolleyRequestQueue;

public final class ObjectArrays {
    private ObjectArrays() {
    }

    public static VolleyRequestQueue createQueue(Context context, Object code) {
        return new VolleyRequestQueue(Volley.newRequestQueue(context));
    }

    public static void setLightStatusBar(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
