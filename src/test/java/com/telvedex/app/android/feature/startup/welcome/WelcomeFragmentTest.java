/*
 * Checks the first-run flow. On a cold start the welcome carousel shows with its continue button,
 * and AuthScreens.atSelection brings the user to the sign-in choice. A second start skips the
 * carousel because it is shown only once. The second test goes from the choice to email sign-in
 * and back with the device Back, and expects the activity to stay open. Both tests need the
 * Backend started in the class setup.
 */
package com.telvedex.app.android.feature.startup.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.databinding.AuthenticationSelectionBinding;
import com.telvedex.app.android.databinding.OnboardPagerBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 2: the welcome carousel leads a new user page by page to the choice of how to sign in, once;
 * the device's Back goes back a step in the authentication screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        // The returned Backend is not kept; the call only has to run before any test starts the
        // app.
        AppRun.backend();
    }

    @Test
    public void carouselEndsAtTheChoiceOfSignIn() throws Exception {
        Activity welcome = AppRun.start();
        OnboardPagerBinding pager = AuthScreens.binding(AuthScreens.shown(welcome, WelcomeFragment.class));
        // The continue label is compared with the string resource, so the check holds in any
        // locale the resources provide.
        assertEquals(welcome.getString(R.string.general_action_continue), pager.btnContinue.getText().toString());
        AuthScreens.screenshot(welcome, "welcome");

        Activity activity = AuthScreens.atSelection();
        // After atSelection the carousel must be gone and the selection fragment shown in its
        // place.
        assertNull(AuthScreens.shown(activity, WelcomeFragment.class));
        assertNotNull(AppRun.shownFragments(activity).toString(),
                AuthScreens.shown(activity, AuthenticationSelectionFragment.class));
        AuthScreens.screenshot(activity, "selection");

        // A second start in the same test checks the once-only rule: once the user has reached the
        // selection, the welcome fragment must not come back.
        Activity again = AppRun.start();
        assertNull(AuthScreens.shown(again, WelcomeFragment.class));
        assertNotNull(AppRun.shownFragments(again).toString(), AuthScreens.shown(again, AuthenticationSelectionFragment.class));
    }

    @Test
    public void backGoesBackAStep() throws Exception {
        Activity activity = AuthScreens.atSelection();
        AuthenticationSelectionBinding selection = AuthScreens.binding(AuthScreens.shown(activity, AuthenticationSelectionFragment.class));
        // The action button leads to email authentication, as the assertion after idle shows.
        selection.actionButton.performClick();
        AppRun.idle();
        assertNotNull(AuthScreens.shown(activity, EmailAuthenticationFragment.class));

        activity.onBackPressed();
        AppRun.idle();
        // Back must pop one step and not finish the activity; isFinishing staying false shows that
        // the activity survives.
        assertFalse(activity.isFinishing());
        assertNull(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, AuthenticationSelectionFragment.class));
    }
}
