package splashui;

import com.lanlenix.smm_work.Splash.SplashScreen;

import m3.k_2;
import m3.n_2;

/**
 * The version check failed: the splash moves on as if no update were needed.
 */
public final class UpdateErrorListener implements k_2 {
    public final SplashScreen splashScreen;

    public UpdateErrorListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void f(n_2 error) {
        splashScreen.goToNextScreen();
    }
}
