/*
 * Runs one Robolectric test whose output is printed rather than asserted: the backend is started
 * once for the class, then the app is started and the resulting activity's class, its shown
 * fragments and the result of the screenshot call are written to standard output.
 */
package com.telvedex.app.android;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): {@code mvn -B test -Dtest=StartProgram}. Robolectric
 * creates BaseApplication from the manifest, with the backend replacement running and the app
 * pointed at it; SplashActivity is launched and followed to the next activity; the activity and
 * the fragments shown are printed and the screen is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @BeforeClass
    public static void backend() throws Exception {
        // This must run before the test method, because AppRun.start points the app at this
        // backend.
        AppRun.backend();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.start();
        System.out.println("activity: " + screen.getClass().getName());
        for (String fragment : AppRun.shownFragments(screen)) {
            System.out.println("fragment: " + fragment);
        }
        // Prints whatever AppRun.screenshot returns for the file under target; no assertion checks
        // it.
        System.out.println("screenshot: " + AppRun.screenshot(screen, new File("target/start-screen.png")));
    }
}
