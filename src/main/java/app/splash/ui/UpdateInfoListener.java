/*
 * Decides at the splash screen whether to force an in-app update. One object serves as both the
 * success and the failure listener of the update-info task. When an immediate update is available,
 * it starts the update flow and returns without moving on. In every other case, including a failed
 * start, it calls `goToNextScreen`. With the one-argument constructor `manager` is null, and
 * `onSuccess` reaches `manager` only when an immediate update is available.
 */
package app.splash.ui;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanlenix.smm_work.Splash.SplashScreen;

/**
 * Result of the Play in-app update check. When an immediate update is available the update flow
 * starts (its result arrives in SplashScreen.onActivityResult, request code 1); in every other
 * case, including a failed check, the splash moves on.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo>, OnFailureListener {
    public final SplashScreen splashScreen;
    public final AppUpdateManager manager;

    public UpdateInfoListener(SplashScreen splashScreen, AppUpdateManager manager) {
        this.splashScreen = splashScreen;
        this.manager = manager;
    }

    public UpdateInfoListener(SplashScreen splashScreen) {
        this(splashScreen, null);
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both conditions must hold. If an update is available but only the flexible type is
        // allowed, the splash simply moves on.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, splashScreen, 1);
                // Returning here keeps the splash from moving on while the update flow runs.
                return;
            } catch (IntentSender.SendIntentException e) {
                // If the flow cannot start, the stack trace is printed and control falls through
                // to `goToNextScreen`.
                e.printStackTrace();
            }
        }
        splashScreen.goToNextScreen();
    }

    @Override
    public void onFailure(Exception e) {
        // A failed update check never blocks the app; the splash moves on at once.
        splashScreen.goToNextScreen();
    }
}
