/*
 * Signs in through the Facebook button on the choice screen. signInWithFacebook taps the button,
 * then finishes the login held by LoginManager as a given Facebook id, and the app goes on from
 * there. A new id ends signed in on the sign-up welcome. An id that was given an unserved country
 * at the backend beforehand ends at the country wall, signed out. Each test ends with logOut so
 * the next one starts without a Facebook token.
 */
package com.telvedex.app.android.feature.startup.authentication.facebook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.login.LoginManager;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.AuthenticationSelectionBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 4: sign in with Facebook from the choice screen, through the Facebook stand-in. Job 7: a
 * Facebook user in a country the service does not serve (451) meets the country wall.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacebookSignInTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class.
        AppRun.backend();
    }

    /** Taps the choice screen's Facebook button and completes the login that the Facebook stand-in then holds, as this Facebook user. */
    private static Activity signInWithFacebook(String facebookId) throws Exception {
        Activity activity = AuthScreens.atSelection();
        AuthenticationSelectionBinding selection = AuthScreens.binding(AuthScreens.shown(activity, AuthenticationSelectionFragment.class));
        // loadingButton is the choice screen's Facebook button; settle lets the login request
        // reach LoginManager before it is completed.
        selection.loadingButton.performClick();
        AuthScreens.settle();

        // Completing the login as this id lets the app continue; the settle after it lets the
        // backend exchange finish.
        LoginManager.getInstance().completePendingLogin(facebookId);
        AuthScreens.settle();
        return activity;
    }

    @Test
    public void facebookLoginSignsInAndLeadsANewUserOn() throws Exception {
        Activity activity = signInWithFacebook("facebook-user-1");

        // A fresh Facebook id gets an account, ends signed in and sees the welcome screen of a new
        // user.
        assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, SignUpWelcomeFragment.class));
    }

    @Test
    public void facebookLoginInAnUnservedCountryShowsTheCountryWall() throws Exception {
        // Must come before the sign-in, because the backend answers with the country when the
        // login reaches it.
        AppRun.backend().setFacebookCountry("facebook-abroad", "XX");
        Activity activity = signInWithFacebook("facebook-abroad");

        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, AuthenticationCountryWallFragment.class));
        AuthScreens.screenshot(activity, "country-wall-facebook");
        // The country wall shows and no user is signed in.
        assertFalse(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
    }

    /** The Facebook stand-in keeps its token in a static field, which outlives the test's app. */
    @After
    public void signOutOfFacebook() {
        LoginManager.getInstance().logOut();
    }
}
