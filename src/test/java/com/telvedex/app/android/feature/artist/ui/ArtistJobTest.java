package com.telvedex.app.android.feature.artist.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14, view an artist: MainFragment.openArtist (as "go to artist" calls it) shows the artist
 * container with the artist page.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void openedArtistShowsTheArtistPage() throws Exception {
        AppRun.signedInOnboardedUser("artist@example.org", "Secret-123");
        Activity main = AppRun.start();
        AppRun.mainFragment(main).openArtist("101");
        AppRun.idle();

        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("ArtistContainerFragment > ArtistFragment")));
    }
}
