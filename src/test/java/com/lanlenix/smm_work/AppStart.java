/*
 * A JUnit entry point that serves as a manual start command. It starts a BackendServer, creates
 * the splash activity, waits up to 20 s for it to route elsewhere, and prints the visible texts of
 * the resulting screen.
 */
package com.lanlenix.smm_work;

import android.app.Activity;

import com.lanlenix.smm_work.Splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The start command (README, "Start the app"): starts the backend stand-in, launches the launcher activity
 * under Robolectric, lets the app's routing run and prints what the screen it lands on shows.
 * Not part of the test run (the pom excludes it from surefire's defaults).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
            System.out.println("Started " + screen.getClass().getSimpleName() + " against " + server.base());
            // Creates the activity the splash started. It stays null when no intent with a
            // component arrives in time.
            Activity next = AppHost.followNextActivity(20000);
            // Falls back to the splash itself, so the texts are printed either way.
            screen = next != null ? next : screen;
            System.out.println("The app routed to " + screen.getClass().getSimpleName() + ", which shows:");
            for (String text : AppHost.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            // Stops the server even when launching throws.
            server.stop();
        }
    }
}
