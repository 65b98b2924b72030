/*
 * Starts the app the way a tapped link does. An ACTION_VIEW intent carrying the link goes to the
 * splash activity, and the main activity is then built from the intent that the splash asks to
 * start. One test requires the release page for a release action. The other requires the start tab
 * and no release page for an unknown action. Each test signs in its user before opening the link,
 * so the splash moves on to the main screen.
 */
package com.telvedex.app.android.feature.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 22, an incoming deep link: the program opened with a share link (as the share screen makes
 * them, through the Branch stand-in) goes from the splash to the main screen, which opens the
 * linked release; a link without a known action leaves the start tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeepLinkJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** Opens the program with this link, as a tap on it does, and returns the activity that the splash starts. */
    private static MainActivity openedWith(String link) throws Exception {
        AppRun.online();
        // Setting the package limits the intent to this app's own activities.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = null;
        // The splash starts the next activity some time later; each of up to 100 passes idles and
        // then checks for a recorded start.
        for (int i = 0; i < 100 && next == null; i++) {
            AppRun.idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Robolectric records the activities an activity starts but does not launch them, so the
        // main activity is built here from the intent the splash asked for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppRun.idle();
        return main;
    }

    @Test
    public void releaseLinkOpensTheRelease() throws Exception {
        AppRun.signedInOnboardedUser("link@example.org", "Secret-123");
        // The action resource_release with resource_id 201 is expected to open release 201.
        MainActivity main = openedWith("https://share.link.example/release/201?action=resource_release&resource_id=201");

        ReleaseFragment release = Pages.shown(main, ReleaseFragment.class);
        List<String> shown = MainScreens.waitForText(release.requireView(), "Morning Road");
        AppRun.screenshot(main, new File("target/screens/deep-link-release.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Aster Vale", "Morning Road")));
    }

    @Test
    public void unknownActionLeavesTheStartTab() throws Exception {
        AppRun.signedInOnboardedUser("nolink@example.org", "Secret-123");
        MainActivity main = openedWith("https://share.link.example/release/201?action=resource_unknown&resource_id=201");

        // Matches the end of each shown fragment's description, with ExploreFragment standing for
        // the start tab.
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("ExploreFragment")));
        assertNull(SettingsScreens.find(main, ReleaseFragment.class));
    }
}
