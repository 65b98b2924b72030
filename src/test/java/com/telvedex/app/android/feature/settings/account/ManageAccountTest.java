package com.telvedex.app.android.feature.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25, manage account: from settings, a subscriber cancels the subscription after confirming
 * in the dialog, then undoes the cancellation, both at the backend; a user whose subscription ran
 * out is offered the nag screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void cancelThenUndoCancel() throws Exception {
        AppRun.signedInOnboardedUser("account@example.org", "Secret-123");
        backend.grantSubscription("account@example.org");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        SettingsScreens.openSettings(screen).viewModel.onQuinaryAction();
        SettingsScreens.debounce();
        ManageAccountViewModel account = SettingsScreens.find(screen, ManageAccountFragment.class).viewModel;
        assertEquals(screen.getString(R.string.settings_account_premium_user_title), account.getSubscriptionType());

        account.requestPaymentAction();
        SettingsScreens.debounce();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        SettingsScreens.debounce();
        assertEquals(screen.getString(R.string.settings_account_cancelled_title), account.getSubscriptionType());

        account.requestPaymentAction();
        SettingsScreens.debounce();
        assertEquals(screen.getString(R.string.settings_account_premium_user_title), account.getSubscriptionType());
    }

    @Test
    public void expiredUserIsOfferedTheNag() throws Exception {
        AppRun.signedInOnboardedUser("expired@example.org", "Secret-123");
        backend.expireSubscription("expired@example.org");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        MainFragment main = AppRun.mainFragment(screen);
        SettingsScreens.openSettings(screen).viewModel.onQuinaryAction();
        SettingsScreens.debounce();
        ManageAccountViewModel account = SettingsScreens.find(screen, ManageAccountFragment.class).viewModel;
        assertEquals(screen.getString(R.string.settings_account_no_subscription_title), account.getSubscriptionType());
        assertNull(main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));

        account.requestPaymentAction();
        SettingsScreens.debounce();

        assertNotNull(main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));
    }
}
