/*
 * Forces the offline sign-out path. A signed-in, onboarded user's last sign-in time is pushed back
 * 15 days, every network callback is told its network is lost, and a fresh sign-in attempt must
 * then sign the user out. A new SplashActivity must then show the forced sign-out dialog. Tapping
 * OK must hide the dialog and start AuthenticationActivity. Each wait is bounded at 100 idles
 * instead of a sleep.
 */
package com.telvedex.app.android.feature.startup.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.SharedPreferencesStore;
import com.telvedex.app.android.core.framework.view.AlertView;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Job 1, the forced sign-out: offline, a user last signed in more than 14 days ago is signed out
 * and the splash shows the dialog. Its own class (own JVM): ConnectivityMonitor is a process-wide
 * object, and an earlier test's app would leave its networks connected there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForcedSignOutTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void offlineStartLongAfterTheLastSignInSignsOutWithADialog() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("forced@example.org", "Secret-123");
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesStore store = new SharedPreferencesStore(app);
        // Waits until the app has stored its own sign-in time, so that a late write cannot land
        // after the backdating below and undo it.
        for (int i = 0; i < 100 && store.getLong("LAST_SUCCESSFUL_SIGN_IN", false) == 0; i++) {
            AppRun.idle();
        }
        // 15 × 24 × 3600 × 1000 = 1,296,000,000 ms, fifteen days back, which is past the 14-day
        // limit.
        store.saveLong("LAST_SUCCESSFUL_SIGN_IN", System.currentTimeMillis() - 15L * 24 * 3600 * 1000, false);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback the app registered hears that network 1 is lost, so the app sees itself
        // as offline.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        // The sign-in attempt runs offline with the stale time; the loop waits until it has signed
        // the user out.
        auth.signInExistingUser();
        for (int i = 0; i < 100 && auth.isSignedIn(); i++) {
            AppRun.idle();
        }

        // The splash is built after the sign-out, so it starts with the sign-out already done.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.idle();

        AlertView dialog = splash.findViewById(R.id.errorView);
        assertFalse(auth.isSignedIn());
        assertEquals(View.VISIBLE, dialog.getVisibility());
        String shown = AuthScreens.texts(dialog);
        assertTrue(shown, shown.contains(app.getString(R.string.offline_forced_sign_out_dialog_title))
                && shown.contains(app.getString(R.string.offline_forced_sign_out_dialog_message)));
        AuthScreens.screenshot(splash, "forced-sign-out");
        // row finds the dialog's OK row by its text and taps its clickable part.
        AuthScreens.row(dialog, app.getString(R.string.general_ok)).performClick();
        Intent next = null;
        // Starting the next activity can take several idles, so it is polled up to 100 times.
        for (int i = 0; i < 100 && next == null; i++) {
            AppRun.idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(View.GONE, dialog.getVisibility());
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

}
