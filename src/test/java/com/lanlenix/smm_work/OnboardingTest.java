/*
 * Tests the onboarding pager: choosing a language on the first page, moving with Next and Skip,
 * and ending at login. A language choice is stored under Selected_Language in the "Settings"
 * preferences and recreates the activity, so tests re-read the activity from the controller, while
 * choosing the language already in use keeps the same instance. Ending onboarding must set
 * IsFirstTime to false in "AppPrefs", start LoginActivity and finish the activity. The default
 * locale is reset after each test so a chosen language does not carry into the next.
 */
package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The application context, used both for preferences and to find the activity started at the
     * end.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /** The view of the pager's page at position, once it is bound. */
    private static View page(OnboardingActivity activity, int position) {
        // ViewPager2's first child is its internal RecyclerView; pages are its view holders, which
        // exist only once laid out, hence the wait.
        RecyclerView list = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.viewPager)).getChildAt(0);
        AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpensLogin(OnboardingActivity activity) {
        assertFalse(app.getSharedPreferences("AppPrefs", 0).getBoolean("IsFirstTime", true));
        // The launch is read from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooseBengaliThenNextAndSkipToLogin() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity english = controller.get();
        assertTrue(AppHost.visibleTexts(english).contains("Choose your language"));

        page(english, 0).findViewById(R.id.bengaliOption).performClick();
        // Choosing Bengali recreates the activity, so the controller then returns a different
        // instance.
        assertTrue(AppHost.runUntil(() -> controller.get() != english, 5000));
        OnboardingActivity bengali = controller.get();
        assertEquals("bn", app.getSharedPreferences("Settings", 0).getString("Selected_Language", ""));
        View first = page(bengali, 0);
        assertTrue(AppHost.visibleTexts(bengali).contains("আপনার ভাষা বেছে নিন"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.checkBengali).getVisibility());

        // Next on page 0 moves the pager to page 1, and Skip there ends onboarding.
        first.findViewById(R.id.nextButton).performClick();
        ViewPager2 pager = bengali.findViewById(R.id.viewPager);
        assertTrue(AppHost.runUntil(() -> pager.getCurrentItem() == 1, 5000));
        page(bengali, 1).findViewById(R.id.skipButton).performClick();
        assertOpensLogin(bengali);
    }

    @Test
    public void storedLanguageAppliesAtStartAndChoosingItAgainKeepsTheScreen() {
        // Stored before the build so the choice applies as the activity is created.
        app.getSharedPreferences("Settings", 0).edit().putString("Selected_Language", "hi").commit();
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity hindi = controller.get();
        View first = page(hindi, 0);
        assertTrue(AppHost.visibleTexts(hindi).contains("अपनी भाषा चुनें"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.checkHindi).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.checkEnglish).getVisibility());

        first.findViewById(R.id.hindiOption).performClick();
        // The wait gives a recreate, if the click caused one, time to happen before assertSame
        // checks that none did.
        AppHost.runUntil(() -> false, 500);
        assertSame(hindi, controller.get());
    }

    @Test
    public void nextOnTheLastPageEndsOnboardingAsSkipDoes() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        page(activity, 1).findViewById(R.id.nextButton).performClick();
        assertOpensLogin(activity);
    }
}
