package com.telvedex.app.android.feature.library.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12, the library tab: with the "new-library-screen" feature on (its registered default)
 * MainFragment shows the new LibraryFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void libraryTabShowsTheNewLibraryScreen() throws Exception {
        AppRun.signedInOnboardedUser("library@example.org", "Secret-123");
        Activity main = AppRun.start();
        AppRun.mainFragment(main).selectLibraryTab();
        AppRun.idle();

        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("> LibraryFragment")));
    }
}
