package org.lorvonix.smokefreebuddy;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts the backend replacement, points the app at it, and has Robolectric
 * start the app as Android would (the application from the manifest, then the launcher intent).
 * It prints the screen the app reaches: the activity and the texts it shows.
 */
public final class StartApp {

    private StartApp() {
    }

    public static void main(String[] args) {
        AppDriver.backend();
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's host for the start. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void start() {
            Activity screen = AppDriver.launch();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : AppDriver.texts(screen)) {
                System.out.println("  " + text);
            }
        }
    }
}
