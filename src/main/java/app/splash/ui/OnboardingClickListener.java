/*
 * Reacts to clicks on onboarding pages. Code 0 marks onboarding as finished and opens the login
 * screen; the other codes highlight one language option and switch the app language.
 */
package app.splash.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

/**
 * Handles clicks on the onboarding pages: the skip button and the language options.
 */
public final class OnboardingClickListener implements View.OnClickListener {

    public final RecyclerAdapter adapter;
    /**
     * Codes 1 and 2 are matched exactly; 3 and any other value fall to the Hindi branch.
     */
    public final int action;  // 0 = skip, 1 = English, 2 = Bengali, 3 = Hindi

    public OnboardingClickListener(RecyclerAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The adapter must have been built with the onboarding constructor, which stores the
        // activity in context; other adapter types fail this cast.
        OnboardingActivity activity = (OnboardingActivity) adapter.context;
        switch (action) {
            case 0: // Skip button
                // Save onboarding completion
                SharedPreferences preferences = activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("IsFirstTime", false);
                editor.apply();

                // Navigate to login screen
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing removes onboarding from the back stack, so Back from the login screen
                // does not return here.
                activity.finish();
                break;
            case 1:
                OnboardingActivity.highlightTab(activity, activity.englishOption, activity.englishLabel, activity.englishCheck);
                activity.changeLanguage("en");
                break;
            case 2:
                OnboardingActivity.highlightTab(activity, activity.bengaliOption, activity.bengaliLabel, activity.bengaliCheck);
                activity.changeLanguage("bn");
                break;
            default:
                OnboardingActivity.highlightTab(activity, activity.hindiOption, activity.hindiLabel, activity.hindiCheck);
                activity.changeLanguage("hi");
                break;
        }
    }
}
