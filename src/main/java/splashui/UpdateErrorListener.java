/*
 * Volley error listener for the splash screen's version check: it calls goToNextScreen on any
 * failure, so a failed check still lets the splash move on.
 */
package splashui;

import com.lanlenix.smm_work.Splash.SplashScreen;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The version check failed: the splash moves on as if no update were needed.
 */
public final class UpdateErrorListener implements Response.ErrorListener {
    public final SplashScreen splashScreen;

    public UpdateErrorListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        splashScreen.goToNextScreen();
    }
}
