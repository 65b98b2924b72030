/*
 * Drives sign-up from the e-mail form through birthday, name, activation code, username and
 * welcome. Along the way it checks the account's pendingVerification flag in CognitoUserPool and
 * the backend's answers. toBirthday and toActivation chain the early steps so that each test
 * starts at the screen it checks. claim must run before the flow so the username is already held.
 * The country test sets the account's country between reaching activation and activating it, and
 * the age test checks the continue button at the sixteenth-birthday boundary.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.databinding.FragmentSignUpUsernameBinding;
import com.telvedex.app.android.databinding.SignUpActivationBinding;
import com.telvedex.app.android.databinding.SignUpBirthdayBinding;
import com.telvedex.app.android.databinding.SignUpNameFragmentBinding;
import com.telvedex.app.android.databinding.SignUpWelcomeBinding;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.backend.Backend;

import java.net.HttpURLConnection;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 5: sign up with e-mail, birthday, name, the activation code (resent once), a username (a
 * taken one first: 409), then the welcome leads to onboarding; against the Cognito stand-in and the
 * backend replacement. Job 7: a user whose country the service does not serve (451) meets the
 * country wall.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpFlowTest {
    /**
     * Kept for setCountry in the country-wall test.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void newAccountIsActivatedNamedAndOnboarded() throws Exception {
        // The name is claimed first by another user, so typing it later meets the taken-name
        // dialog.
        claim("taken_name");
        Activity activity = toActivation("new@example.org");
        // Sign-up leaves the account waiting for its code until activation.
        assertEquals("true", CognitoUserPool.lookupEmail("new@example.org").get("pendingVerification"));

        SignUpActivationBinding activation = AuthScreens.binding(AuthScreens.shown(activity, SignUpActivationFragment.class));
        AuthScreens.screenshot(activity, "sign-up-activation");
        // The first code is remembered so the test can show that the resend issues a different
        // one.
        String first = AppRun.lastCode();
        activation.resendButton.performClick();
        AuthScreens.settle();
        assertNotEquals(first, AppRun.lastCode());
        // A three-digit code leaves the activate button disabled.
        AuthScreens.type(activation.codeField, "123");
        AuthScreens.settle();
        assertFalse(activation.activateButton.isEnabled());
        AuthScreens.type(activation.codeField, AppRun.lastCode());
        AuthScreens.settle();
        activation.activateButton.performClick();
        AuthScreens.settle();
        // The flag flips to "false" once the right code is accepted.
        assertEquals("false", CognitoUserPool.lookupEmail("new@example.org").get("pendingVerification"));

        FragmentSignUpUsernameBinding username = AuthScreens.binding(AuthScreens.shown(activity, SignUpUsernameFragment.class));
        AuthScreens.screenshot(activity, "sign-up-username");
        AuthScreens.type(username.usernameField, "taken_name");
        AuthScreens.settle();
        // The backend answers 409 for a held name; the app shows the taken-name dialog and stays
        // on the username screen.
        username.submitButton.performClick();
        AuthScreens.settle();
        assertTrue(AuthScreens.dialogSays(activity.getString(R.string.sign_up_username_taken_description)));
        AuthScreens.dialogScreenshot("sign-up-username-taken");
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is dismissed, a free name moves on to the welcome screen.
        AuthScreens.type(username.usernameField, "ada_lovelace");
        AuthScreens.settle();
        username.submitButton.performClick();
        AuthScreens.settle();

        SignUpWelcomeBinding welcome = AuthScreens.binding(AuthScreens.shown(activity, SignUpWelcomeFragment.class));
        AuthScreens.screenshot(activity, "sign-up-welcome");
        welcome.continueButton.performClick();
        AuthScreens.settle();
        // Continue must start OnboardingActivity and finish this activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activationInAnUnservedCountryShowsTheCountryWall() throws Exception {
        Activity activity = toActivation("abroad@example.org");
        // Set after the account is created but before activation, so the 451 comes back at the
        // activation step.
        backend.setCountry("abroad@example.org", "XX");

        SignUpActivationBinding activation = AuthScreens.binding(AuthScreens.shown(activity, SignUpActivationFragment.class));
        AuthScreens.type(activation.codeField, AppRun.lastCode());
        AuthScreens.settle();
        activation.activateButton.performClick();
        AuthScreens.settle();

        // The country wall shows, and the user is left signed out.
        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, AuthenticationCountryWallFragment.class));
        AuthScreens.screenshot(activity, "country-wall");
        assertFalse(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
    }

    /** Another user, signed in and out again, who holds this username at the backend. */
    private static void claim(String taken) throws Exception {
        // signOut(false) afterwards leaves the app with no signed-in user before the flow under
        // test starts; the POST must answer 200 for the name to count as held.
        AuthRepository auth = AppRun.signedInUser("owner@example.org", "Secret-123");
        HttpURLConnection post = AppRun.post("v1/users/me/username", auth.getSession().getAccessToken().getValue(),
                "{\"newUsername\":\"" + taken + "\"}");
        assertEquals(200, post.getResponseCode());
        auth.signOut(false);
    }

    @Test
    public void onlyUsersOfSixteenOrMoreMayGoOn() throws Exception {
        Activity activity = toBirthday("young@example.org");
        SignUpBirthdayBinding birthday = AuthScreens.binding(AuthScreens.shown(activity, SignUpBirthdayFragment.class));
        AuthScreens.screenshot(activity, "sign-up-birthday");
        // A birthday exactly sixteen years before today is accepted; one day later, someone who
        // turns sixteen tomorrow, is not.
        LocalDate sixteen = LocalDate.now().minusYears(16);
        LocalDate tooYoung = sixteen.plusDays(1);

        // DatePicker months run from 0 to 11, hence getMonthValue() - 1: March (3) goes in as 2.
        // The button follows the picker change without a settle.
        birthday.datePicker.updateDate(tooYoung.getYear(), tooYoung.getMonthValue() - 1, tooYoung.getDayOfMonth());
        assertFalse(birthday.continueButton.isEnabled());
        birthday.datePicker.updateDate(sixteen.getYear(), sixteen.getMonthValue() - 1, sixteen.getDayOfMonth());
        assertTrue(birthday.continueButton.isEnabled());
    }

    /** From the start through the e-mail of a new account to the birthday screen. */
    private static Activity toBirthday(String email) throws Exception {
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        // There is no switchMode, so the form stays in sign-up mode and the action creates the
        // account and leads to the birthday screen.
        AuthScreens.type(form.email, email);
        AuthScreens.type(form.password, "Secret-123");
        AuthScreens.settle();
        form.performAction.performClick();
        AuthScreens.settle();
        return activity;
    }

    /** From the start through e-mail, birthday and name to the activation screen. */
    private static Activity toActivation(String email) throws Exception {
        Activity activity = toBirthday(email);
        SignUpBirthdayBinding birthday = AuthScreens.binding(AuthScreens.shown(activity, SignUpBirthdayFragment.class));
        // 1 January 1990 (month 0) is well past sixteen, so continue is enabled.
        birthday.datePicker.updateDate(1990, 0, 1);
        birthday.continueButton.performClick();
        AuthScreens.settle();

        SignUpNameFragmentBinding name = AuthScreens.binding(AuthScreens.shown(activity, SignUpNameFragment.class));
        AuthScreens.screenshot(activity, "sign-up-name");
        AuthScreens.type(name.firstNameField, "Ada");
        AuthScreens.type(name.lastNameField, "Lovelace");
        AuthScreens.settle();
        // This leads to the activation screen, where the callers read the sent code through
        // AppRun.lastCode.
        name.signUpPerformAction.performClick();
        AuthScreens.settle();
        return activity;
    }
}
