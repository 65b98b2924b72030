package com.telvedex.app.android.feature.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 15, view a release: MainFragment.openRelease (as the release rows and deep links call it)
 * shows ReleaseFragment with the release the backend replacement serves.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void openedReleaseShowsItsArtistAndCopyright() throws Exception {
        AppRun.signedInOnboardedUser("release@example.org", "Secret-123");
        Activity main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);

        mainFragment.openRelease("201");
        AppRun.idle();

        ReleaseFragment release = (ReleaseFragment) mainFragment.getChildFragmentManager()
                .findFragmentByTag(ReleaseFragment.Companion.getTag());
        assertNotNull(AppRun.shownFragments(main).toString(), release);
        TextView artist = release.requireView().findViewById(R.id.artistName);
        for (int i = 0; i < 50 && artist.getText().length() == 0; i++) {
            AppRun.idle();
        }
        assertEquals("Aster Vale", artist.getText().toString());
        assertEquals(main.getString(R.string.release_copyright, "(C) 2019 Local Label"),
                ((TextView) release.requireView().findViewById(R.id.releaseCopyright)).getText().toString());
    }
}
