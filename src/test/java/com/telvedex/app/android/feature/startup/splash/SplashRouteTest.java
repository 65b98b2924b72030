/*
 * Starts the app cold through AppRun and checks where the splash routing lands: on
 * AuthenticationActivity for a new user, on MainActivity for a signed-in onboarded user, and on
 * SplashActivity's status screen for two app status values set on the Backend. The Backend is
 * started once per class and kept in a static field so that tests can change its app status. Each
 * test that changes it sets it back to "ok" in a finally block, so later tests in the same run see
 * the default routing. Every fragment check goes through shows, which matches the end of each path
 * that AppRun.shownFragments reports.
 */
package com.telvedex.app.android.feature.startup.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1, the start: the splash screen routes by the auth state, through the real
 * component and activities, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashRouteTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void newUserLandsOnWelcome() throws Exception {
        Activity screen = AppRun.start();

        assertEquals(AuthenticationActivity.class, screen.getClass());
        // The list of shown fragments is the assertion message, so a failure prints what was on
        // screen instead.
        assertTrue(AppRun.shownFragments(screen).toString(), shows(screen, "WelcomeFragment"));
    }

    @Test
    public void signedInOnboardedUserLandsOnExplore() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("route@example.org", "Secret-123");

        Activity screen = AppRun.start();

        assertTrue(auth.isSignedIn());
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(AppRun.shownFragments(screen).toString(), shows(screen, "MainFragment > ExploreFragment"));
    }

    @Test
    public void blockedAppStatusShowsAppStatusScreen() throws Exception {
        // The status must be set before AppRun.start, since the test expects the splash to act on
        // it; the finally resets it even when an assertion fails.
        backend.setAppStatus("block");
        try {
            Activity screen = AppRun.start();

            // A blocking status keeps the user on SplashActivity and does not move on to
            // authentication.
            assertEquals(SplashActivity.class, screen.getClass());
            assertTrue(AppRun.shownFragments(screen).toString(), shows(screen, "AppStatusFragment"));
        } finally {
            backend.setAppStatus("ok");
        }
    }

    @Test
    public void notificationAppStatusContinuesWhenClosed() throws Exception {
        backend.setAppStatus("notification");
        try {
            Activity splash = AppRun.start();
            assertTrue(AppRun.shownFragments(splash).toString(), shows(splash, "AppStatusFragment"));
            AuthScreens.screenshot(splash, "app-status-notification");
            // A non-null last loaded URL shows that the status screen loaded content into its
            // WebView.
            assertNotNull(shadowOf((WebView) splash.findViewById(R.id.webview)).getLastLoadedUrl());

            splash.findViewById(R.id.close).performClick();
            Intent next = null;
            // The next activity starts asynchronously, so the loop idles up to 100 times and stops
            // as soon as one has started; if none starts, next stays null and the assertion below
            // cannot pass.
            for (int i = 0; i < 100 && next == null; i++) {
                AppRun.idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            backend.setAppStatus("ok");
        }
    }

    private static boolean shows(Activity screen, String fragment) {
        // endsWith lets a short name match a nested path: "MainFragment > ExploreFragment" matches
        // a shown path ending in "MainFragment > ExploreFragment", but not one that ends in a
        // child of ExploreFragment.
        return AppRun.shownFragments(screen).stream().anyMatch(shown -> shown.endsWith(fragment));
    }
}
