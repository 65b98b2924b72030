/*
 * Robolectric tests drive the email form of the startup authentication flow against a backend that
 * is fetched once for the whole class. Each sign-in test creates a confirmed user through AppRun,
 * reaches the email form through AuthScreens, types the credentials and clicks the action. It then
 * checks the application's authentication manager and which fragment AuthScreens reports as shown.
 * The get helper reads the signed-in user's record from the backend, which needs the session
 * produced by a successful sign-in.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.Session;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.backend.Backend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Job 3: sign in with e-mail and password from the choice screen, against the Cognito stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailAuthenticationFragmentTest {
    /**
     * Set once in the BeforeClass method; get reads its base URL, so get can only run after that
     * setup.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void signInLoadsTheUserAndUpdatesItsLanguage() throws Exception {
        // The user must exist and be confirmed before the form is used, or the sign-in checks
        // below cannot pass.
        AppRun.confirmedUser("signin@example.org", "Secret-123");
        Activity activity = signIn("signin@example.org", "Secret-123");

        AuthRepository auth = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager();
        assertTrue(auth.isSignedIn());
        // The message lists every shown fragment, so a failed navigation says where the flow
        // actually stopped.
        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, SignUpWelcomeFragment.class));
        // The backend checks the record itself, so the test proves the language was stored there
        // and not just held in the app.
        String me = get("v1/users/me", auth.getSession());
        assertTrue(me, me.contains("\"email\":\"signin@example.org\"") && me.contains("\"language\":\"en\""));
    }

    @Test
    public void wrongPasswordShowsItsError() throws Exception {
        AppRun.confirmedUser("wrong@example.org", "Secret-123");
        Activity activity = signIn("wrong@example.org", "Not-the-password-1");

        // The dialog text is matched against the string resource, so the check follows the app's
        // localized wording.
        assertTrue(AuthScreens.dialogSays(activity.getString(R.string.sign_up_wrong_credentials_description)));
        AuthScreens.dialogScreenshot("sign-in-wrong-password");
        assertFalse(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
        assertNotNull(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
    }

    @Test
    public void actionWaitsForAValidEmailAndAPassword() throws Exception {
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        AuthScreens.screenshot(activity, "sign-up-email");
        // The address without a full domain is rejected, and the error view inside the email field
        // shows the regex requirements text.
        AuthScreens.type(form.email, "someone@example");
        AuthScreens.type(form.password, "Secret-123");
        AuthScreens.settle();
        assertFalse(form.performAction.isEnabled());
        assertEquals(activity.getString(R.string.sign_up_email_regex_requirements),
                ((TextView) form.email.findViewById(R.id.error)).getText().toString());

        AuthScreens.type(form.email, "someone@example.org");
        // The valid email with the short password still keeps the action disabled, so each field
        // gates the button on its own.
        AuthScreens.type(form.password, "short");
        AuthScreens.settle();
        assertFalse(form.performAction.isEnabled());

        AuthScreens.type(form.password, "Secret-123");
        AuthScreens.settle();
        assertTrue(form.performAction.isEnabled());

        // Back within the half second after a keystroke: the form is gone before its check runs.
        AuthScreens.type(form.email, "other@example.org");
        activity.onBackPressed();
        AuthScreens.settle();
        assertNotNull(AuthScreens.shown(activity, AuthenticationSelectionFragment.class));
    }

    @Test
    public void signInAfterARotationLeadsOn() throws Exception {
        AppRun.confirmedUser("turned@example.org", "Secret-123");
        // The form is looked up again in the activity that rotated returns, so the sign-in runs on
        // the recreated screen.
        Activity activity = signIn(AuthScreens.rotated(AuthScreens.atEmailForm()), "turned@example.org", "Secret-123");

        assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
        assertNotNull(AppRun.shownFragments(activity).toString(), AuthScreens.shown(activity, SignUpWelcomeFragment.class));
    }

    private static Activity signIn(String email, String password) throws Exception {
        return signIn(AuthScreens.atEmailForm(), email, password);
    }

    private static Activity signIn(Activity activity, String email, String password) throws Exception {
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        // Switches mode before typing so the click submits a sign-in; the screenshot is named
        // sign-in-email, while the untouched form is captured as sign-up-email.
        form.switchMode.performClick();
        AuthScreens.type(form.email, email);
        AuthScreens.type(form.password, password);
        // Lets the delayed field checks run so performAction is enabled before it is clicked.
        AuthScreens.settle();
        AuthScreens.screenshot(activity, "sign-in-email");
        form.performAction.performClick();
        // Waits for the sign-in and any navigation to finish before callers assert on the result.
        AuthScreens.settle();
        return activity;
    }

    /**
     * The path is appended directly to baseUrl, so it is passed without a leading slash. An error
     * status makes getInputStream throw, which fails the calling test. Otherwise the whole body is
     * returned, decoded as UTF-8.
     */
    private static String get(String path, Session session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestProperty("Token", session.getAccessToken().getValue());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
