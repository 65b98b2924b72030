package com.telvedex.app.android.feature.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 24, settings: opened from the me tab's settings item, its sign out signs the user out and
 * restarts the app at the splash screen; its items open the support and import pages, the bug
 * reporter (Instabug stand-in), the audio quality dialog (whose choice is kept) and the about
 * screen, and reset the guides so that they show again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void signOutRestartsAtSplash() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("settings@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();

        SettingsScreens.openSettings(screen).viewModel.resetSettings();
        SettingsScreens.debounce();

        assertFalse(auth.isSignedIn());
        List<String> started = new ArrayList<>();
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SplashActivity.class.getName()));
    }

    @Test
    public void itemsOpenTheirPages() throws Exception {
        AppRun.signedInOnboardedUser("items@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        SettingsViewModel settings = SettingsScreens.openSettings(screen).viewModel;

        settings.onSeptenaryAction();
        SettingsScreens.debounce();
        assertEquals(screen.getString(R.string.support_url), shadowOf(screen).getNextStartedActivity().getDataString());
        settings.onTertiaryAction();
        SettingsScreens.debounce();
        assertEquals(screen.getString(R.string.import_playlist_url), shadowOf(screen).getNextStartedActivity().getDataString());
        settings.onSecondaryAction();
        SettingsScreens.debounce();
        assertFalse(ShadowLog.getLogsForTag("InstabugStandIn").isEmpty());
        settings.onPrimaryAction();
        SettingsScreens.debounce();
        ShadowDialog.getLatestDialog().findViewById(R.id.high_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        SettingsScreens.debounce();
        assertEquals(screen.getString(R.string.settings_item_quality_high), settings.getAudioQuality());
        settings.onQuaternaryAction();
        SettingsScreens.debounce();
        assertNotNull(SettingsScreens.find(screen, AboutFragment.class));
    }

    @Test
    public void resetGuidesShowsThemAgain() throws Exception {
        AppRun.signedInOnboardedUser("guides@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        FlagStore flags = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getTutorialManager();
        flags.enableFlag("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN");

        SettingsScreens.openSettings(screen).viewModel.onSenaryAction();
        SettingsScreens.debounce();

        assertFalse(flags.isEnabled("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN"));
    }
}
