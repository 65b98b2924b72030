/*
 * Drives the manage-account screen end to end under Robolectric against the shared test backend,
 * and checks every outcome twice: on the screen by its visible strings, and at the backend by
 * reading the user's plan over HTTP. Each test signs a user in, sets the backend state, starts the
 * app and reaches the account view through openAccount. The backend is fetched once per class, and
 * the same handle is used to change the subscription mid-test. openAccount is public and static so
 * the password tests can reuse the same route.
 */
package com.telvedex.app.android.feature.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.backend.Backend;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25, manage account: from settings, a subscriber taps the plan card, confirms in the dialog
 * and the subscription is cancelled at the backend; a second tap undoes it. A new user, who never
 * subscribed, is shown that and offered the nag screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageAccountTest {
    /**
     * Shared by all tests in the class and set once before any of them runs; its grantSubscription
     * and expireSubscription calls change what the app reads next.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void cancelThenUndoCancel() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("account@example.org", "Secret-123");
        // Granted before AppRun.start, so the account screen opens on the premium card.
        backend.grantSubscription("account@example.org");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View account = openAccount(screen);
        SettingsScreens.shot(screen, "account-premium");
        assertTrue(SettingsScreens.shows(account, screen.getString(R.string.settings_account_premium_user_title)));
        assertTrue(SettingsScreens.shows(account, "account@example.org"));

        SettingsScreens.tap(account, screen.getString(R.string.settings_account_premium_user_action));
        // The confirm dialog is the most recently shown one, so the test picks it up without
        // holding a reference from the fragment.
        Dialog confirm = ShadowDialog.getLatestDialog();
        SettingsScreens.shot(confirm, "cancel-dialog");
        confirm.findViewById(R.id.confirm).performClick();
        // Lets the cancel request and the screen update settle; without it the title check below
        // could see the premium card still.
        SettingsScreens.debounce();
        SettingsScreens.shot(screen, "account-cancelled");
        assertTrue(SettingsScreens.shows(account, screen.getString(R.string.settings_account_cancelled_title)));
        // product asks the backend itself, so this proves the cancel reached the server and not
        // just the screen.
        assertEquals("SubscriptionCancelled", product(auth));

        // Undoing needs no dialog: the asserts follow the tap directly, with no debounce.
        SettingsScreens.tap(account, screen.getString(R.string.settings_account_cancelled_action));
        assertTrue(SettingsScreens.shows(account, screen.getString(R.string.settings_account_premium_user_title)));
        assertEquals("SubscriptionActive", product(auth));

        // A cancel that the backend refuses, the plan having run out meanwhile, shows the error.
        backend.expireSubscription("account@example.org");
        // After the undo the premium card shows again, so the same action text opens the confirm
        // dialog a second time.
        SettingsScreens.tap(account, screen.getString(R.string.settings_account_premium_user_action));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        SettingsScreens.debounce();
        // Searched in the whole window rather than the account view, so the error text is found
        // wherever it is drawn.
        assertTrue(SettingsScreens.shows(screen.getWindow().getDecorView(), screen.getString(R.string.error_general)));
    }

    @Test
    public void newUserIsOfferedTheNag() throws Exception {
        // No grantSubscription here, so the backend has never held a plan for this user and the
        // screen shows the no-subscription card.
        AppRun.signedInOnboardedUser("new@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        MainFragment main = AppRun.mainFragment(screen);
        View account = openAccount(screen);
        SettingsScreens.shot(screen, "account-new-user");
        assertTrue(SettingsScreens.shows(account, screen.getString(R.string.settings_account_no_subscription_title)));
        // The nag is looked up by its tag among the main fragment's children; it must be absent
        // before the tap, so the assert after the tap shows the tap added it.
        assertNull(main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));

        SettingsScreens.tap(account, screen.getString(R.string.settings_account_no_subscription_action));

        assertNotNull(main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));
    }

    /** Opens manage account from its settings row. */
    public static View openAccount(FragmentActivity screen) throws Exception {
        // Settings must be open first; its view holds the account row, which is found by its
        // label.
        SettingsScreens.tap(SettingsScreens.openSettings(screen).requireView(), screen.getString(R.string.binding_text_account));
        return SettingsScreens.find(screen, ManageAccountFragment.class).requireView();
    }

    /** The plan the backend holds for the signed-in user. */
    private static String product(AuthRepository auth) throws Exception {
        // Reads GET v1/users/me with the session's access token in the Token header;
        // HttpURLConnection throws an IOException from getInputStream on an error status, so a
        // failed request fails the test.
        HttpURLConnection me = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/users/me").openConnection();
        me.setRequestProperty("Token", auth.getSession().getAccessToken().getValue());
        try (InputStreamReader in = new InputStreamReader(me.getInputStream(), StandardCharsets.UTF_8)) {
            // A missing product field makes get return null, and getAsString then throws.
            return JsonParser.parseReader(in).getAsJsonObject().get("product").getAsString();
        }
    }
}
