/*
 * Signs in a user and opens the main activity, then checks the explore tab's sections before and
 * after a scroll. It also checks that the view model reports no error and offers no new-Telvedex
 * button. It then opens the welcome video through MainActivity.onFullscreenVideo and polls until
 * the video fragment has a player. It advances the main looper's clock for the opening animation,
 * taps to show the controls, checks that the card has a visible size and that the close control is
 * shown, and closes it. Last, a release row must open the release page.
 */
package com.telvedex.app.android.feature.explore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.framework.video.exoplayer.ExoVideoPlayer;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.NewTelvedexButtonViewModel;
import com.telvedex.app.android.feature.guide.WelcomeGuideVideoFactory;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 10, explore: the explore tab shows the backend's sections with their rows, a row opens its
 * page; the new-Telvedex button stays hidden while its Leanplum flag has its default (false); the
 * welcome video opens full screen with the media the backend names, a tap shows its controls and
 * its close control closes it. No screen offers the video (explore's welcome card is switched off,
 * settings has no row for it), so the test opens it as explore's card would, through the activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void exploreShowsSectionsAndTheFullScreenVideo() throws Exception {
        AppRun.signedInOnboardedUser("explore@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ExploreFragment explore = SettingsScreens.find(main, ExploreFragment.class);
        List<String> shown = MainScreens.waitForText(explore.requireView(), "Just arrived");
        AppRun.screenshot(main, new File("target/screens/explore.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Quick moods", "Happy", "Just arrived", "Sunday Lights")));
        RecyclerView sections = explore.requireView().findViewById(R.id.contentList);
        // 420 pixels down brings the artists section into view. The scroll is undone afterwards so
        // that Sunday Lights is back on screen for the tap at the end.
        sections.scrollBy(0, 420);
        AppRun.idle();
        AppRun.screenshot(main, new File("target/screens/explore-scrolled.png"));
        shown = MainScreens.texts(explore.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Artists", "Aster Vale")));
        sections.scrollBy(0, -420);
        AppRun.idle();
        assertFalse(explore.viewModel.getError());
        assertTrue(explore.viewModel.getItemViewModels().stream().noneMatch(item -> item instanceof NewTelvedexButtonViewModel));

        main.onFullscreenVideo(WelcomeGuideVideoFactory.INSTANCE.createWelcomeGuideVideo(new Rect(0, 0, 80, 80), new Rect()));
        FullScreenVideoFragment video = null;
        // Polls up to 50 rounds until the fragment exists and its controller holds a player, since
        // finding the fragment alone is not enough to go on.
        for (int i = 0; i < 50 && (video == null || video.videoController.getPlayers().isEmpty()); i++) {
            AppRun.idle();
            video = SettingsScreens.find(main, FullScreenVideoFragment.class);
        }
        // idleFor moves the paused main looper's clock ahead, so posts and animations due within
        // one second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its fade and growth
        AppRun.idle();
        // The controller keys its players by id, and this one must be the ExoPlayer-based one.
        assertTrue(video.videoController.getPlayers().get("explore-welcome-guide-player") instanceof ExoVideoPlayer);
        video.requireView().performClick(); // a tap on the video shows its controls
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppRun.idle();
        AppRun.screenshot(main, new File("target/screens/welcome-video.png"));
        View card = video.requireView().findViewById(R.id.cardView); // grown to the first frame's bounds
        // A zero scale or a card with no size gives zero here, so positive products show the card
        // really takes up space.
        assertTrue(card.getScaleX() * card.getWidth() > 0 && card.getScaleY() * card.getHeight() > 0);
        ArrayList<View> close = new ArrayList<>();
        // The close control is matched by its content description, not by its text.
        video.requireView().findViewsWithText(close, main.getString(R.string.video_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(close.get(0).isShown());
        close.get(0).performClick();
        // Another second lets the closing animation finish, so the fragment can be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.idle();
        // On failure, the message lists the fragments still shown.
        assertNull(AppRun.shownFragments(main).toString(), SettingsScreens.find(main, FullScreenVideoFragment.class));

        MainScreens.tapText(explore.requireView(), "Sunday Lights");
        // Up to 50 rounds for the release page to be added.
        for (int i = 0; i < 50 && SettingsScreens.find(main, ReleaseFragment.class) == null; i++) {
            AppRun.idle();
        }
        assertNotNull(AppRun.shownFragments(main).toString(), SettingsScreens.find(main, ReleaseFragment.class));
    }
}
