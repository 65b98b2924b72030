package com.telvedex.app.android.feature.explore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.framework.video.exoplayer.ExoVideoPlayer;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;
import com.telvedex.app.android.feature.explore.ui.NewTelvedexButtonViewModel;
import com.telvedex.app.android.feature.guide.WelcomeGuideVideoFactory;
import com.telvedex.app.android.feature.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10, explore: the explore tab shows the backend's sections; the new-Telvedex button stays
 * hidden while its Leanplum flag has its default (false); the welcome video opens full screen with
 * the media the backend names.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void exploreShowsSectionsAndTheFullScreenVideo() throws Exception {
        AppRun.signedInOnboardedUser("explore@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ExploreViewModel explore = find(main.getSupportFragmentManager(), ExploreFragment.class).viewModel;
        for (int i = 0; i < 50 && explore.getItemViewModels().isEmpty() && !explore.getError(); i++) {
            AppRun.idle();
        }
        assertFalse(explore.getError());
        assertFalse(explore.getItemViewModels().isEmpty());
        assertTrue(explore.getItemViewModels().stream().noneMatch(item -> item instanceof NewTelvedexButtonViewModel));

        main.onFullscreenVideo(WelcomeGuideVideoFactory.INSTANCE.createWelcomeGuideVideo(new Rect(0, 0, 80, 80), new Rect()));
        FullScreenVideoFragment video = null;
        for (int i = 0; i < 50 && (video == null || video.videoController.getPlayers().isEmpty()); i++) {
            AppRun.idle();
            video = find(main.getSupportFragmentManager(), FullScreenVideoFragment.class);
        }
        assertTrue(video.videoController.getPlayers().get("explore-welcome-guide-player") instanceof ExoVideoPlayer);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
