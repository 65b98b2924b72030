package com.telvedex.app.android.feature.startup.welcome;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the welcome carousel leads a new user page by page to the choice of how to sign in, once. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void carouselEndsAtTheChoiceOfSignIn() throws Exception {
        Activity activity = AuthScreens.atSelection();

        assertNull(AuthScreens.shown(activity, WelcomeFragment.class));
        assertNotNull(AppRun.shownFragments(activity).toString(),
                AuthScreens.shown(activity, AuthenticationSelectionFragment.class));

        Activity again = AppRun.start();
        assertNull(AuthScreens.shown(again, WelcomeFragment.class));
        assertNotNull(AppRun.shownFragments(again).toString(), AuthScreens.shown(again, AuthenticationSelectionFragment.class));
    }
}
