package com.telvedex.app.android.feature.me.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 13, the me tab: MainFragment's me tab shows MeHostFragment holding MeFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void meTabShowsTheProfile() throws Exception {
        AppRun.signedInOnboardedUser("me@example.org", "Secret-123");
        Activity main = AppRun.start();
        AppRun.mainFragment(main).selectMeTab();
        AppRun.idle();

        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("MeHostFragment > MeFragment")));
    }
}
