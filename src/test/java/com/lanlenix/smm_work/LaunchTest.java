package com.lanlenix.smm_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.Splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsWithoutServerAndRoutesToOnboarding() {
        System.setProperty("smm.api.base", "http://127.0.0.1:9/api/");
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity next = AppHost.followNextActivity(20000);
        assertNotNull(next);
        assertEquals(OnboardingActivity.class, next.getClass());
    }
}
