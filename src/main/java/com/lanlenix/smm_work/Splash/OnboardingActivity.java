/*
 * Runs the first-launch onboarding screen and applies the saved language choice. The language code
 * lives in the "Settings" preferences under "Selected_Language", defaulting to "en". It is applied
 * once in attachBaseContext and again in onCreate, so the screen's resources use it from the
 * start. onCreate also copies the code into the static selectedLanguage field, which
 * changeLanguage compares against, so changeLanguage depends on onCreate having run. A two-page
 * ViewPager2 with a dots indicator holds the onboarding pages.
 */
package com.lanlenix.smm_work.Splash;

import app.dispatch.RunnableTask;
import app.dispatch.TaskRunnable;

import app.splash.ui.RecyclerAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlenix.smm_work.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import insets.InsetsListener;

import java.util.Locale;

public class OnboardingActivity extends AppCompatActivity {

    /**
     * Static, so the value outlives this instance and is shared with any code that reads the class
     * field.
     */
    public static String selectedLanguage;

    public LinearLayout englishOption, bengaliOption, hindiOption, nextButton;
    public TextView englishLabel, bengaliLabel, hindiLabel;
    public ImageView englishCheck, bengaliCheck, hindiCheck;
    public Button skipButton;

    @Override
    public final void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so the locale must be read from the incoming
        // context here rather than from this activity.
        SharedPreferences prefs = context.getSharedPreferences("Settings", MODE_PRIVATE);
        String languageCode = prefs.getString("Selected_Language", "en");

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        // From API 24 a new context is created with the locale; older versions change the existing
        // Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        selectedLanguage = prefs.getString("Selected_Language", "en");
        // Applies the locale to this activity's own Resources as well, after the base-context
        // setup.
        setAppLocale(this, selectedLanguage);
        getWindow().setStatusBarColor(getColor(R.color.company_color));
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_onboarding);
        View decorView = getWindow().getDecorView();
        // Posting to the decor view delays the task until the message queue runs it, after the
        // content view is set.
        decorView.post(new TaskRunnable(8,this,decorView));

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(8));

        // Legacy flags let the layout extend under the status bar and request dark status-bar
        // icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        DotsIndicator dotsIndicator = findViewById(R.id.dotsIndicator);

        // The pager gets one page per layout in this array, two here.
        int[] layouts = {
                R.layout.onboarding_screen_1,
                R.layout.onboarding_screen_3
        };

        RecyclerAdapter adapter = new RecyclerAdapter(this,layouts);
        viewPager.setAdapter(adapter);

        // The indicator is linked after the adapter is set, so it can read the page count.
        dotsIndicator.setViewPager2(viewPager);
    }

    /**
     * Does nothing when the code equals the current one; otherwise it saves the code with apply(),
     * which writes in the background, and updates the resources.
     */
    public final void changeLanguage(String languageCode) {
        if (!selectedLanguage.equals(languageCode)) {
            SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editor.putString("Selected_Language", languageCode);
            editor.apply();

            setAppLocale(this, languageCode);

            // The 100 ms delay lets the configuration change take effect before the posted task
            // runs.
            new Handler().postDelayed(new RunnableTask(15,this), 100);
        }
    }

    /**
     * Sets the JVM default locale for the whole process and updates the activity's Resources in
     * place on every API level.
     */
    public static void setAppLocale(OnboardingActivity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Styles one option as chosen: transparent background, dark tint on text and check icon, and a
     * visible icon; it leaves the other options unchanged.
     */
    public static void highlightTab(OnboardingActivity activity, LinearLayout layout, TextView textView, ImageView imageView) {
        layout.setBackgroundResource(R.drawable.circle_transparent);
        imageView.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.gray_blue_dark)));
        textView.setTextColor(activity.getResources().getColor(R.color.gray_blue_dark));
        imageView.setVisibility(View.VISIBLE);
    }
}
