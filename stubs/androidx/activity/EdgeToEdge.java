// Stand-in: androidx.activity.EdgeToEdge (activity 1.8+), which the served activity 1.6.0 does not have.
package androidx.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Lets the activity's window draw behind transparent status and navigation bars. */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /**
     * Unlike the library's enable, this takes no bar styles, uses no scrims and leaves the
     * display-cutout mode unchanged.
     */
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        boolean night = (decorView.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(!night);
        controller.setAppearanceLightNavigationBars(!night);
    }
}
