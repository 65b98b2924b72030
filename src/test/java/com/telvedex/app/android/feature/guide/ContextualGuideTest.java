/*
 * Checks the contextual guide for the main screen's telvedex button against the backend that is
 * started once for the class. Its flag reads false at start; the main looper is then moved past
 * the guide's delay, after which the flag reads true and the guide dialog is found. With the
 * dialog still up, the test taps the library tab twice and then the explore tab, and requires each
 * screen to be visible, which shows that the guide does not block tab switching.
 */
package com.telvedex.app.android.feature.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 30, contextual guides: on the main screen of an online device the guide to the telvedex
 * button shows after its delay, and its flag is set so that it shows once. While it shows, the
 * tabs still switch to their screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContextualGuideTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void fabGuideShowsOnceAndLeavesTheTabsWorking() throws Exception {
        AppRun.signedInOnboardedUser("guide@example.org", "Secret-123");
        // Reads the flags through the application's tutorial manager, so the value the guide
        // writes is the value checked here.
        FlagStore flags = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getTutorialManager();
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        // Checked before the delay has passed, so the true asserted below is known to come from
        // this start.
        assertFalse(flags.isEnabled("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN"));

        // Advances 3.1 seconds of main-looper time, past the guide's delay; AppRun.idle then runs
        // whatever that advance released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        AppRun.idle();

        assertTrue(flags.isEnabled("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN"));
        ContextualGuideDialogFragment guide = SettingsScreens.find(screen, ContextualGuideDialogFragment.class);
        assertNotNull(guide);
        MainScreens.screenshot(guide.requireDialog(), new File("target/screens/contextual-guide.png"));

        MainScreens.tab(screen, R.id.main_menu_library);
        LibraryFragment library = SettingsScreens.find(screen, LibraryFragment.class);
        // A new user has no loved items, so the empty title is the text that shows the library has
        // loaded.
        MainScreens.waitForText(library.requireView(), screen.getString(R.string.library_empty_title));
        assertTrue(AppRun.shownFragments(screen).toString(), library.isVisible());
        // A second tap on the tab already shown must leave the library visible, neither hidden nor
        // replaced.
        MainScreens.tab(screen, R.id.main_menu_library);
        assertTrue(AppRun.shownFragments(screen).toString(), library.isVisible());
        MainScreens.tab(screen, R.id.main_menu_explore);
        ExploreFragment explore = SettingsScreens.find(screen, ExploreFragment.class);
        // Waits for an explore text and puts the shown texts into the failure message.
        assertTrue(MainScreens.waitForText(explore.requireView(), "Quick moods").toString(), explore.isVisible());
    }
}
