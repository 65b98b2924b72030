/*
 * Covers the two subscription screens that MainFragment hosts as child fragments, which are looked
 * up by their companion tags. One test opens the nag from manage account, taps Subscribe and
 * checks that nothing changes: the user stays unsubscribed, the subscribed screen is absent, and
 * the same nag instance remains. The other test grants a subscription at the backend and calls
 * showSubscribedScreen directly. It then checks that Continue removes that screen and leaves
 * explore visible.
 */
package com.telvedex.app.android.feature.nag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.account.ManageAccountTest;
import com.telvedex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 28, subscribe: the nag screen, offered from manage account, shows the backend's product and
 * its Subscribe starts a payment session for it; no checkout runs (Adyen stand-in), so the user
 * stays unsubscribed and the subscribed screen never opens. The subscribed screen, which the nag
 * opens after a verified payment, closes with Continue.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NagTest {
    /**
     * Kept so that the second test can grant a subscription at the same backend instance.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void subscribeStaysUnpaid() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("nag@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        MainFragment main = AppRun.mainFragment(screen);
        // openAccount returns the manage-account view; tapping its no-subscription action opens
        // the nag inside the main fragment's child manager.
        SettingsScreens.tap(ManageAccountTest.openAccount(screen), screen.getString(R.string.settings_account_no_subscription_action));
        NagFragment nag = (NagFragment) main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag());
        View shown = nag.requireView();
        SettingsScreens.shot(screen, "nag");
        assertTrue(SettingsScreens.shows(shown, screen.getString(R.string.nag_title)));
        // Checked before the tap so that the tap below reaches an enabled button; a disabled one
        // would ignore it and pass the test vacuously.
        assertTrue(SettingsScreens.text(shown, screen.getString(R.string.binding_text_subscribe)).isEnabled());

        SettingsScreens.tap(shown, screen.getString(R.string.binding_text_subscribe));

        assertFalse(auth.getUser().getHasActiveSubscription());
        assertNull(main.getChildFragmentManager().findFragmentByTag(SubscribedFragment.Companion.getTag()));
        // Compared by instance: the nag was neither closed nor replaced after Subscribe.
        assertEquals(nag, main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));
    }

    @Test
    public void subscribedScreenContinues() throws Exception {
        AppRun.signedInOnboardedUser("subscribed@example.org", "Secret-123");
        backend.grantSubscription("subscribed@example.org");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        MainFragment main = AppRun.mainFragment(screen);
        // What the nag does once a payment is verified, which the Adyen stand-in never gives.
        main.showSubscribedScreen(false);
        // Lets the fragment transaction commit; without it the lookup by tag below returns null
        // and requireView fails on null.
        AppRun.idle();
        SettingsScreens.shot(screen, "subscribed");
        View shown = main.getChildFragmentManager().findFragmentByTag(SubscribedFragment.Companion.getTag()).requireView();
        assertTrue(SettingsScreens.shows(shown, screen.getString(R.string.subscribed_subheader)));

        SettingsScreens.tap(shown, screen.getString(R.string.binding_text_continue));

        SettingsScreens.shot(screen, "subscribed-closed");
        assertNull(main.getChildFragmentManager().findFragmentByTag(SubscribedFragment.Companion.getTag()));
        // Once Continue removes the subscribed screen, the explore page under it must be the one
        // visible.
        assertTrue(SettingsScreens.find(screen, ExploreFragment.class).isVisible());
    }
}
