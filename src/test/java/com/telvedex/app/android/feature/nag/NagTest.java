package com.telvedex.app.android.feature.nag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 28, subscribe: the nag screen offers the backend's product and starts a payment session for
 * it; no checkout runs (Adyen stand-in), so the user stays unsubscribed and the subscribed screen
 * never opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NagTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void subscribeStaysUnpaid() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("nag@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        MainFragment main = AppRun.mainFragment(screen);

        main.showNagScreen(NagTrigger.PROFILE);
        AppRun.idle();
        NagFragment nag = (NagFragment) main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag());
        Button subscribe = nag.requireView().findViewById(R.id.nagButton);
        assertTrue(subscribe.isEnabled());
        subscribe.performClick();
        AppRun.idle();

        assertFalse(auth.getUser().getHasActiveSubscription());
        assertNull(main.getChildFragmentManager().findFragmentByTag(SubscribedFragment.Companion.getTag()));
        assertEquals(nag, main.getChildFragmentManager().findFragmentByTag(NagFragment.Companion.getTag()));
    }
}
