/*
 * Exercises the settings screen under Robolectric: row taps are checked by the intent they start,
 * the log line they leave, the fragment they show or the flag they clear. Each test signs its own
 * user in, starts the app, opens settings through SettingsScreens and taps rows by their visible
 * text. Back navigation is checked through AppRun.shownFragments, narrowed by meTab to the me
 * tab's path. The audio-quality test switches its section on in FeaturesActivity before the app
 * starts, so settings reads the switch as it builds.
 */
package com.telvedex.app.android.feature.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.features.FeatureListItem;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 24, settings: opened from the me tab's settings item, its rows open the support and import
 * pages, the bug reporter (Instabug stand-in) and the about screen with its licences, reset the
 * guides so that they show again, and sign out, which restarts the app at the splash screen; with the audio quality
 * section switched on, its row opens the quality dialog and shows the quality chosen there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Called once before the class runs; the returned backend is not kept because these tests
     * check only the app side.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void signOutRestartsAtSplash() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("settings@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View settings = SettingsScreens.openSettings(screen).requireView();
        SettingsScreens.shot(screen, "main");
        // The me screen's own item is not in the settings toolbar, and the audio quality row stays
        // hidden while its section is switched off.
        assertNull(SettingsScreens.menuItem(settings, R.id.settings));
        assertFalse(SettingsScreens.shows(settings, screen.getString(R.string.settings_audio_quality_title)));

        SettingsScreens.tap(settings, screen.getString(R.string.binding_text_sign_out));

        assertFalse(auth.isSignedIn());
        // Every started activity is drained, not just the first, since the splash need not be the
        // first one started; the list goes into the failure message.
        List<String> started = new ArrayList<>();
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SplashActivity.class.getName()));
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        AppRun.signedInOnboardedUser("items@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View settings = SettingsScreens.openSettings(screen).requireView();

        SettingsScreens.tap(settings, screen.getString(R.string.settings_item_support));
        // getNextStartedActivity consumes the intent it returns, so each later check sees only the
        // intent from its own tap.
        assertEquals(screen.getString(R.string.support_url), shadowOf(screen).getNextStartedActivity().getDataString());
        SettingsScreens.tap(settings, screen.getString(R.string.binding_text_import));
        assertEquals(screen.getString(R.string.import_playlist_url), shadowOf(screen).getNextStartedActivity().getDataString());
        SettingsScreens.tap(settings, screen.getString(R.string.binding_text_contact));
        // The contact row leaves a log line under this tag, which ShadowLog captures.
        assertFalse(ShadowLog.getLogsForTag("InstabugStandIn").isEmpty());
        SettingsScreens.tap(settings, screen.getString(R.string.binding_text_about));
        AboutFragment about = SettingsScreens.find(screen, AboutFragment.class);
        assertNotNull(about);
        SettingsScreens.shot(screen, "about");
        SettingsScreens.tap(about.requireView(), screen.getString(R.string.binding_text_licenses));
        // The licences row starts OssLicensesMenuActivity by class rather than opening a page.
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Terms of use over about; the device's Back then steps back one screen at a time, each
        // screen alone in the me tab and shown anew, the me screen with its list and settings item.
        SettingsScreens.tap(about.requireView(), screen.getString(R.string.binding_text_terms));
        SettingsScreens.shot(screen, "terms");
        // shownFragments names each fragment by its parent path joined with " > ", so this prefix
        // picks out the screens inside the me tab.
        String tab = "MainFragment > MeHostFragment > ";
        assertEquals(List.of(tab + "LegalFragment"), meTab(screen, tab));
        // Parallel arrays: back step i must leave screens[i] alone in the tab with texts[i]
        // visible. Step 0 goes from LegalFragment to AboutFragment, which shows the terms row.
        String[] screens = {"AboutFragment", "SettingsFragment", "MeFragment"};
        int[] texts = {R.string.binding_text_terms, R.string.binding_text_sign_out, R.string.profile_section_shared_music};
        for (int step = 0; step < screens.length; step++) {
            screen.onBackPressed();
            // Lets the fragment transaction finish before the tab is inspected.
            SettingsScreens.debounce();
            SettingsScreens.shot(screen, "back-to-" + screens[step]);
            assertEquals(List.of(tab + screens[step]), meTab(screen, tab));
            assertTrue(SettingsScreens.shows(screen.getWindow().getDecorView(), screen.getString(texts[step])));
        }
        // Once back on the me screen, its own settings item is in the toolbar again.
        assertNotNull(SettingsScreens.menuItem(screen, R.id.settings));
    }

    /**
     * Keeps only the names under the tab prefix, so fragments from other tabs do not spoil the
     * one-element comparisons.
     */
    private static List<String> meTab(FragmentActivity screen, String tab) {
        return AppRun.shownFragments(screen).stream().filter(name -> name.startsWith(tab)).collect(Collectors.toList());
    }

    @Test
    public void chosenAudioQualityIsShown() throws Exception {
        // The feature switch is flipped before signing in and starting the app, so settings reads
        // it as on; every item whose display name matches is clicked.
        FeaturesActivity features = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        for (Object item : features.viewModel.getItemViewModels()) {
            if (((FeatureListItem) item).getDisplayName().equals("Audio quality section")) {
                ((FeatureListItem) item).click();
            }
        }
        AppRun.signedInOnboardedUser("quality@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View settings = SettingsScreens.openSettings(screen).requireView();
        // Before any choice, the row shows the normal quality.
        assertTrue(SettingsScreens.shows(settings, screen.getString(R.string.settings_item_quality_normal)));

        SettingsScreens.tap(settings, screen.getString(R.string.settings_audio_quality_title));
        Dialog dialog = ShadowDialog.getLatestDialog();
        SettingsScreens.shot(dialog, "audio-quality");
        // The high option is picked and then confirmed; the debounce lets the row refresh before
        // the check.
        dialog.findViewById(R.id.high_layout).performClick();
        dialog.findViewById(R.id.positiveButton).performClick();
        SettingsScreens.debounce();

        assertTrue(SettingsScreens.shows(settings, screen.getString(R.string.settings_item_quality_high)));
        SettingsScreens.shot(screen, "audio-quality-high");
    }

    @Test
    public void resetGuidesShowsThemAgain() throws Exception {
        AppRun.signedInOnboardedUser("guides@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        // The tutorial manager is the FlagStore that the reset row clears.
        FlagStore flags = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getTutorialManager();
        // Set first so the reset has something to clear; a flag already off would pass the check
        // without the row doing anything.
        flags.enableFlag("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN");

        SettingsScreens.tap(SettingsScreens.openSettings(screen).requireView(), screen.getString(R.string.binding_text_reset_guides));

        assertFalse(flags.isEnabled("CONTEXTUAL_GUIDE_FIRST_FEED_SHOWN"));
    }
}
