/*
 * Signs in a user, opens an artist from the explore tab through Pages, and checks the texts on the
 * artist page. The name and top tracks show, the releases appear once the section list is scrolled
 * to its end, and a track that is only in the full list stays hidden. Tapping the show-all text
 * then opens the expanded section, where that track appears. Screenshots of both pages are written
 * under target/screens.
 */
package com.telvedex.app.android.feature.artist.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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
 * Job 14, view an artist: an artist row of explore opens the artist page with its top tracks and
 * releases, five top tracks at most; the top tracks' "Show all" opens the expanded section
 * with all of the artist's tracks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtistJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** Opens the explore tab and taps the artist row that shows this name; returns the artist page once it shows its sections. */
    public static ArtistFragment openFromExplore(MainActivity main, String name) throws Exception {
        // Pages.openFromExplore scrolls explore until the name shows, taps it and waits for the
        // fragment and its view. This method then also waits for the top tracks heading.
        ArtistFragment artist = Pages.openFromExplore(main, name, ArtistFragment.class);
        MainScreens.waitForText(artist.requireView(), "Top tracks");
        return artist;
    }

    @Test
    public void artistRowOpensThePageAndShowAllTheExpandedSection() throws Exception {
        AppRun.signedInOnboardedUser("artist@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ArtistFragment artist = openFromExplore(main, "Copper Hollow");
        AppRun.screenshot(main, new File("target/screens/artist.png"));
        List<String> shown = MainScreens.texts(artist.requireView());
        // Night Shore is among the artist's tracks but not among the top tracks shown on the page,
        // so its absence checks that limit.
        assertFalse(shown.toString(), shown.contains("Night Shore"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Copper Hollow", "Top tracks", "Undertow", "Slow Ferry")));
        RecyclerView sections = artist.requireView().findViewById(R.id.contentList);
        // The section list is a RecyclerView, so sections off screen have no views to read.
        // Jumping to the last position brings the releases into view.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        shown = MainScreens.waitForText(artist.requireView(), "Low Tide");
        assertTrue(shown.toString(), shown.containsAll(List.of("Releases", "Low Tide")));
        // Back to the top, so that the show-all text of the top tracks is on screen to be tapped.
        sections.scrollToPosition(0);
        AppRun.idle();

        MainScreens.tapText(artist.requireView(), main.getString(R.string.show_all));
        ArtistExpandedSectionFragment expanded = Pages.shown(main, ArtistExpandedSectionFragment.class);
        // On failure, the message lists the fragments that are shown.
        assertNotNull(AppRun.shownFragments(main).toString(), expanded);
        shown = MainScreens.waitForText(expanded.requireView(), "Night Shore");
        AppRun.screenshot(main, new File("target/screens/artist-expanded.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Top tracks", "Undertow", "Night Shore")));
    }
}
