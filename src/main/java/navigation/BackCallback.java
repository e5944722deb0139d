/*
 * OnBackInvokedCallback for the platform back API. Code 2 sends the press to LoginActivity's
 * double-back exit and any other code to BackPressCallback.onMainBack, so both back paths share
 * one main-screen rule. The login code here is 2, while BackPressCallback uses 1. The target must
 * match the class its code names, or the cast throws.
 */
package navigation;

import android.window.OnBackInvokedCallback;

import backpress.BackPressCallback;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

/**
 * The platform (API 33+) back callbacks, picked by code: 2 login, any other the main screen.
 * Each does what the screen's back-press callback does.
 */
public class BackCallback implements OnBackInvokedCallback {
    public final int code;
    public final Object target;

    public BackCallback(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        switch (code) {
            case 2:
                ((LoginActivity) target).exitOnDoubleBack();
                break;
            default:
                BackPressCallback.onMainBack((MainActivity) target);
                break;
        }
    }
}
