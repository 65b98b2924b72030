package com.telvedex.app.android.action.love;

import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseInteractor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20, love an item: the like button of a release page loves the release at the backend, and
 * the page shows it loved.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void likeButtonLovesTheRelease() throws Exception {
        AppRun.signedInOnboardedUser("love@example.org", "Secret-123");
        Activity main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);
        ReleaseFragment release = AppRun.openRelease(mainFragment, "201");
        ReleaseInteractor interactor = release.viewModel.getInteractor();

        release.requireView().findViewById(R.id.like).performClick();
        for (int i = 0; i < 50 && !interactor.getRelease().getValue().isLiked(); i++) {
            AppRun.idle();
        }

        assertTrue(interactor.getRelease().getValue().isLiked());
    }
}
