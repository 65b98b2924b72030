package com.telvedex.app.android.feature.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 15, view a release: a release row of explore opens the release page, which shows the
 * release the backend replacement serves: its title, artist, tracks and copyright.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** Opens the explore tab and taps the row that shows this release's title; returns the release page. */
    public static ReleaseFragment openFromExplore(MainActivity main, String title) throws Exception {
        ReleaseFragment release = Pages.openFromExplore(main, title, ReleaseFragment.class);
        // Waiting for a track title means the track list has loaded, so callers can find rows
        // right away. It only suits releases that contain this track.
        MainScreens.waitForText(release.requireView(), "Morning Road");
        return release;
    }

    @Test
    public void releaseRowOpensThePageWithItsTracks() throws Exception {
        AppRun.signedInOnboardedUser("release@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = openFromExplore(main, "Open Fields");
        AppRun.screenshot(main, new File("target/screens/release.png"));

        List<String> shown = MainScreens.texts(release.requireView());
        // The release title is read from the collapsing toolbar, not from a text view in the body.
        assertEquals("Open Fields", ((CollapsingToolbarLayout) release.requireView().findViewById(R.id.collapsingToolbar)).getTitle().toString());
        assertTrue(shown.toString(), shown.containsAll(List.of("Aster Vale", "Morning Road", "Wheat",
                main.getString(R.string.release_copyright, "(C) 2019 Local Label"))));
    }
}
