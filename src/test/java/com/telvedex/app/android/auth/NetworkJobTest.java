/*
 * Tests how the app reacts to backend refusals through real screens. First the backend places a
 * user in country XX, and both the email sign-in form and an app start must keep that user out.
 * Then the account's token is replaced behind the app's back, and a search must end in sign-out.
 * The backend handle is kept in a static field so tests can change per-user backend state. auth()
 * reads the sign-in state from the running application's app data each time it is called.
 */
package com.telvedex.app.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.databinding.SearchSectionsBinding;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.backend.Backend;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gates that every call through the app's network module keeps: a user in a country the
 * service does not serve (451) is not let in, by sign-in or by a start (the wall itself, where the
 * first commit routes a 451 to it, is shown at sign-up in SignUpFlowTest); a token the backend no
 * longer knows (401) signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkJobTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    private static AuthRepository auth() {
        // Looked up anew on every call, so it always reflects the current sign-in state rather
        // than a stale copy.
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager();
    }

    @Test
    public void signInInAnUnservedCountryIsRefused() throws Exception {
        AppRun.confirmedUser("abroad@example.org", "Secret-123");
        backend.setCountry("abroad@example.org", "XX");
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        form.switchMode.performClick();
        AuthScreens.type(form.email, "abroad@example.org");
        AuthScreens.type(form.password, "Secret-123");
        // settle runs both before and after the click, so the typed text is taken in before
        // submitting and the sign-in reply has arrived before the checks.
        AuthScreens.settle();
        form.performAction.performClick();
        AuthScreens.settle();

        assertFalse(auth().isSignedIn());
        // The refusal must show the general error description in a dialog while the email form
        // stays on screen.
        assertTrue(AuthScreens.dialogSays(activity.getString(R.string.error_general_description)));
        assertNotNull(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
    }

    @Test
    public void startInAnUnservedCountryStaysOutOfTheApp() throws Exception {
        AppRun.signedInOnboardedUser("moved@example.org", "Secret-123");
        backend.setCountry("moved@example.org", "XX");

        // The account is already signed in and onboarded, so only the country change can keep this
        // start from reaching MainActivity.
        Activity screen = AppRun.start();

        // The shown fragments are the failure message, so a failure reveals which screen the start
        // reached.
        assertEquals(AppRun.shownFragments(screen).toString(), AuthenticationActivity.class, screen.getClass());
    }

    @Test
    public void aTokenReplacedElsewhereSignsTheUserOut() throws Exception {
        CognitoUser user = AppRun.confirmedUser("elsewhere@example.org", "Secret-123");
        AppRun.onboardedSignIn(user, "elsewhere@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        assertEquals(MainActivity.class, main.getClass());
        // The user is signed out in the SDK first and a new token is fetched after, so the token
        // the app holds is no longer the backend's current one.
        user.signOut();
        AppRun.sessionToken(user, "Secret-123"); // a sign-in on another device replaces the app's token

        // Opening search and typing makes the app send a network call with the old token, and that
        // call's answer is what must sign the user out.
        main.findViewById(R.id.searchText).performClick();
        AppRun.idle();
        SearchSectionsBinding search = DataBindingUtil.getBinding(find(main, SearchSectionsFragment.class).requireView());
        search.searchText.setText("Aster");
        // Advances the main looper clock by 700 ms so delayed work posted by the typing runs
        // before polling starts.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        // Polls up to 50 idle rounds and stops as soon as the user is signed out; if that never
        // happens, the final assertion fails.
        for (int i = 0; i < 50 && auth().isSignedIn(); i++) {
            AppRun.idle();
        }
        assertFalse(auth().isSignedIn());
    }

    /**
     * Searches two levels: each tab under the main fragment, then that tab's child fragments. It
     * returns the first child of the requested type, or null if there is none. On null, the
     * caller's requireView throws a NullPointerException.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment tab : AppRun.mainFragment(activity).getChildFragmentManager().getFragments()) {
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }
}
