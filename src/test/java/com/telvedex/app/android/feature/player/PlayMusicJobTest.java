/*
 * Five playback tests run against the backend, built from shared helpers. subscribedUser prepares
 * the account. playFromRelease opens a release from explore and taps a track. openLargePlayer
 * pauses the track and expands the player. tap clicks a control and polls for the expected title.
 * pages filters out the player and Telvedex overlays, so the page stack can be compared before and
 * after a screen closes. Assertions read the views, the PlayerService's AudioPlayer state and,
 * where the track may have advanced, the PlayerStore's current item.
 */
package com.telvedex.app.android.feature.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.gson.JsonObject;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.view.MoodSliderView;
import com.telvedex.app.android.databinding.PlayerFragmentBinding;
import com.telvedex.app.android.databinding.TelvedexFragmentBinding;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.listen.LargePlayerView;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexJobTest;
import com.telvedex.backend.Backend;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17, play music: a subscribed user taps a release's track row and it plays in the mini player,
 * whose tap opens the large player with its title, artist and times and its more, new-Telvedex and
 * share buttons; the large player's own play/pause, seek bar, next, previous, repeat and shuffle
 * move through the release by the player's rules. Without a subscription the tap opens the nag
 * screen; a subscription that lapses meanwhile shows only its message; another device of the same
 * account playing meanwhile (3201) shows the fullscreen error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayMusicJobTest {
    /**
     * Kept so that the tests can grant or expire subscriptions at the same backend instance.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void aTrackTappedOnAReleasePlaysInTheMiniAndTheLargePlayer() throws Exception {
        AuthRepository auth = subscribedUser("player@example.org");
        Activity main = AppRun.start();
        PlayerFragmentBinding player = playFromRelease(main, "Open Fields", "Morning Road");

        // The mini player's queue view shows the tapped track's title followed by its artist.
        assertEquals(List.of("Morning Road", "Aster Vale"), MainScreens.texts(player.miniPlayer.findViewById(R.id.miniPlayerQueue)));
        AppRun.screenshot(main, new File("target/screens/player-mini.png"));

        // Tapping the mini player expands it: the large player becomes visible and the mini player
        // goes.
        MainScreens.tapText(player.miniPlayer, "Morning Road");
        assertEquals(View.VISIBLE, player.largePlayer.getVisibility());
        assertEquals(View.GONE, player.miniPlayer.getVisibility());
        // The tracks are three seconds long, so the release may have gone on to its next one meanwhile.
        String playing = store().getCurrentItem().getValue().getContentTitle();
        // The large player shows whichever track is current, its artist and '00:03', the
        // three-second duration.
        List<String> large = MainScreens.texts(player.largePlayer);
        assertTrue(large.toString(), large.containsAll(List.of(playing, "Aster Vale", "00:03")));

        // Online, the large player's more, share and new-Telvedex buttons act.
        player.largePlayer.findViewById(R.id.overflowMenu).performClick();
        AppRun.idle();
        // The overflow opens a dialog; its texts must include the new-Telvedex action.
        assertTrue(MainScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                MainScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.general_action_track_new_telvedex)));
        // Dismissed so that it no longer stands over the player for the taps that follow.
        ShadowDialog.getLatestDialog().dismiss();
        // Title and id are read before createMood, so that the panel's flavor row and the backend
        // lookup refer to the same track even if playback moves on.
        String flavor = store().getCurrentItem().getValue().getContentTitle();
        String track = store().getCurrentItem().getValue().getContentId();
        player.largePlayer.findViewById(R.id.createMood).performClick();
        TelvedexJobTest.settle();
        // The Telvedex panel is a child fragment of the main fragment, found by its tag.
        TelvedexFragmentBinding telvedex = DataBindingUtil.getBinding(AppRun.mainFragment(main).getChildFragmentManager()
                .findFragmentByTag(TelvedexFragment.Factory.getTAG()).requireView());
        assertEquals(List.of(flavor, "Aster Vale"), MainScreens.texts(telvedex.flavorList));
        assertEquals("My Telvedex", telvedex.toolbarTitle.getText().toString());
        // Each slider shows the track's value as the backend holds it, and the agent saved from the panel carries it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the sliders move
        // The backend's slider values for that track, keyed by mood name.
        JsonObject sliders = Pages.get(auth, "v1/metadata/tracks/" + track).getAsJsonObject("mood").getAsJsonObject("sliders");
        AppRun.screenshot(main, new File("target/screens/player-new-telvedex.png"));
        TelvedexJobTest.save(main, telvedex, "From a track");
        // The saved agent's sliders: the first item of the first section of the library's
        // mood-agent section.
        JsonObject agent = Pages.get(auth, "v1/me/library?sectionIds=moodagents").getAsJsonArray("sections").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("mood").getAsJsonObject("sliders");
        for (int id : new int[]{R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4, R.id.seekBar5}) {
            MoodSliderView slider = telvedex.moodBar.findViewById(id);
            // getMood is the key into both JSON objects: each slider must show the backend's track
            // value, and the saved agent must hold what the slider shows.
            assertEquals(slider.getMood(), sliders.get(slider.getMood()).getAsInt(), slider.getMoodProgress());
            assertEquals(slider.getMood(), slider.getMoodProgress(), agent.get(slider.getMood()).getAsInt());
        }
        // Saving may have collapsed the large player; it is reopened by tapping the mini player's
        // current title.
        if (player.largePlayer.getVisibility() != View.VISIBLE) {
            MainScreens.tapText(player.miniPlayer, store().getCurrentItem().getValue().getContentTitle());
        }
        player.largePlayer.findViewById(R.id.share).performClick();
        TelvedexJobTest.settle();
        // Share opens ShareFragment inside the main fragment.
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > ShareFragment"));
    }

    @Test
    public void theLargePlayersControlsMoveThroughTheRelease() throws Exception {
        subscribedUser("queue@example.org");
        Activity main = AppRun.start();
        LargePlayerView large = openLargePlayer(main, playFromRelease(main, "Open Fields", "Morning Road"));
        PlayerService service = AppRun.service(PlayerService.class);
        // openLargePlayer paused the track, so no playback is pending yet.
        assertFalse(service.audioPlayer.getPlaybackState().isPlaybackPending());

        // Robolectric's clock stands still from here on, so no track ends by itself.
        SeekBar seekBar = large.findViewById(R.id.playerSeekbar);
        // A down and an up at the bar's middle seek to half of the three-second track, that is
        // 1500 ms, within 100 ms.
        touch(seekBar, MotionEvent.ACTION_DOWN);
        touch(seekBar, MotionEvent.ACTION_UP);
        assertEquals(1500, service.audioPlayer.getPosition(), 100);
        tap(large, R.id.play, "Morning Road");
        // After play, the paused track is pending playback again.
        assertTrue(service.audioPlayer.getPlaybackState().isPlaybackPending());

        // The release's order here is 'Morning Road' then 'Wheat', and back from 'Morning Road'
        // lands on 'Wheat', so 'Wheat' is the last track.
        tap(large, R.id.goForward, "Wheat");
        AppRun.screenshot(main, new File("target/screens/player-large.png"));
        tap(large, R.id.goBackwards, "Morning Road");
        // Back from the first track wraps to the last; next from the last stays there unless repeating all.
        tap(large, R.id.goBackwards, "Wheat");
        // Next from the last track without repeat keeps 'Wheat'.
        tap(large, R.id.goForward, "Wheat");
        tap(large, R.id.repeat, "Wheat");
        assertEquals(AudioPlayer.RepeatMode.ALL, service.audioPlayer.getRepeatMode());
        // With repeat all, next from the last track wraps to the first.
        tap(large, R.id.goForward, "Morning Road");
        // Shuffle puts the current track first in the play order.
        tap(large, R.id.goBackwards, "Wheat");
        tap(large, R.id.shuffle, "Wheat");
        assertTrue(service.audioPlayer.isShuffle());
        // 'Wheat' is current when shuffle turns on, so its content id must head the play order.
        assertEquals("1002", service.audioPlayer.getPlayOrder().get(0).getContentId());
    }

    @Test
    public void aTrackTappedWithoutSubscriptionOpensTheNagScreen() throws Exception {
        // Signed in without a subscription, so tapping a track opens the nag instead of playing.
        AppRun.signedInOnboardedUser("nag@example.org", "Secret-123");
        TelvedexJobTest.seenGuides();
        Activity main = AppRun.start();
        assertFalse(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("NagFragment"));
        ReleaseFragment release = ReleaseJobTest.openFromExplore((MainActivity) main, "Open Fields");
        // Captured before the tap so that the page stack after closing the nag can be compared
        // with it.
        List<String> pages = pages(main);
        MainScreens.tapText(release.requireView(), "Morning Road");
        assertTrue(AppRun.shownFragments(main).toString(), shows(main, "NagFragment"));
        AppRun.screenshot(main, new File("target/screens/player-nag.png"));

        // Not now returns to the release page under the nag; the explore tab then shows explore.
        SettingsScreens.tap(SettingsScreens.find((MainActivity) main, NagFragment.class).requireView(), main.getString(R.string.binding_text_not_now));
        AppRun.screenshot(main, new File("target/screens/player-nag-closed.png"));
        // Equal stacks mean the nag was removed and the release page stayed where it was.
        assertEquals(pages, pages(main));
        MainScreens.tab(main, R.id.main_menu_explore);
        AppRun.screenshot(main, new File("target/screens/player-nag-explore.png"));
        pages = pages(main);
        // The last page after switching tabs must be explore itself, with nothing left over from
        // the nag.
        assertEquals(pages.toString(), "MainFragment > ExploreFragment", pages.get(pages.size() - 1));
    }

    @Test
    public void aSubscriptionLapsedWhilePlayingOnlyShowsItsMessage() throws Exception {
        subscribedUser("toast@example.org");
        Activity main = AppRun.start();
        LargePlayerView large = openLargePlayer(main, playFromRelease(main, "Open Fields", "Morning Road"));

        // Expired after playback has started; the next control makes a request that the backend
        // now refuses.
        backend.expireSubscription("toast@example.org");
        large.findViewById(R.id.goForward).performClick();
        // Polls up to 50 idle rounds for a toast; the next assertion turns a missing toast into a
        // failure message.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppRun.idle();
        }

        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast().contains("An active subscription is needed"));
        assertFalse(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("NagFragment"));
    }

    @Test
    public void playingOnAnotherDeviceMeanwhileShowsTheConcurrentPlaysError() throws Exception {
        AuthRepository auth = subscribedUser("twodevices@example.org");
        Activity main = AppRun.start();
        LargePlayerView large = openLargePlayer(main, playFromRelease(main, "Open Fields", "Morning Road"));
        List<String> pages = pages(main);
        // Moving to 'Wheat' first means that going back needs the first track again.
        tap(large, R.id.goForward, "Wheat");

        // The same account starts playing on another device; the first track's link is still
        // valid, but this device is no longer the one playing.
        Pages.get(auth, "v1/streams/1001?deviceId=another-device&format=aac");
        large.findViewById(R.id.goBackwards).performClick();

        assertTrue(AppRun.shownFragments(main).toString(), shows(main, "FullscreenErrorFragment"));
        AppRun.screenshot(main, new File("target/screens/player-error.png"));
        // Its close returns to the release page under it.
        SettingsScreens.tap(SettingsScreens.find((MainActivity) main, FullscreenErrorFragment.class).requireView(), main.getString(R.string.binding_text_close));
        AppRun.screenshot(main, new File("target/screens/player-error-closed.png"));
        // Equal stacks after Close mean the error screen was removed and the release page
        // remained.
        assertEquals(pages, pages(main));
    }

    /** A signed-in user whose subscription the backend holds, with the guides seen. */
    private static AuthRepository subscribedUser(String email) throws Exception {
        CognitoUser user = AppRun.confirmedUser(email, "Secret-123");
        // The subscription is granted before sign-in, so the session starts out subscribed.
        backend.grantSubscription(email);
        AuthRepository auth = AppRun.onboardedSignIn(user, email, "Secret-123");
        TelvedexJobTest.seenGuides();
        return auth;
    }

    /** Opens the release from explore's row and taps its track row with this title; the player that then shows. */
    static PlayerFragmentBinding playFromRelease(Activity main, String release, String title) throws Exception {
        MainScreens.tapText(ReleaseJobTest.openFromExplore((MainActivity) main, release).requireView(), title);
        // The player is a child fragment of the main fragment, looked up by its tag.
        PlayerFragment shown = (PlayerFragment) AppRun.mainFragment(main).getChildFragmentManager().findFragmentByTag(PlayerFragment.Companion.getTAG());
        PlayerFragmentBinding player = DataBindingUtil.getBinding(shown.requireView());
        // Waits until the mini player shows the tapped title, proving that playback reached the
        // player.
        MainScreens.waitForText(player.miniPlayer, title);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the players fade in
        AppRun.idle();
        return player;
    }

    /** Pauses the track with the mini player's play/pause, so that it stays, and opens the large player with a tap on the mini player. */
    private static LargePlayerView openLargePlayer(Activity main, PlayerFragmentBinding player) throws Exception {
        // Pausing first keeps 'Morning Road' current, which the title check below and the callers'
        // later taps rely on.
        player.miniPlayer.findViewById(R.id.play).performClick();
        AppRun.idle();
        MainScreens.tapText(player.miniPlayer, "Morning Road");
        assertEquals("Morning Road", title(player.largePlayer));
        return player.largePlayer;
    }

    /** Taps the large player's button with this id and waits for the track title that it should show. */
    private static void tap(View large, int id, String title) throws InterruptedException {
        large.findViewById(id).performClick();
        // Polls up to 50 idle rounds for the title, then idles once more so that pending updates
        // land before the assertion.
        for (int i = 0; i < 50 && !title.equals(title(large)); i++) {
            AppRun.idle();
        }
        AppRun.idle();
        assertEquals(title, title(large));
    }

    private static String title(View large) {
        return ((TextView) large.findViewById(R.id.currentTrackTitle)).getText().toString();
    }

    /** A touch of the seek bar at its middle, as a finger gives it. */
    private static void touch(SeekBar seekBar, int action) throws InterruptedException {
        // The middle of the bar's track, excluding padding; for example, width 200 with 10 px of
        // padding on each side gives 10 + 180 / 2 = 100.
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 2f;
        // Down time and event time are both now, with no meta state; the y coordinate is the bar's
        // vertical middle.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, seekBar.getHeight() / 2f, 0));
        AppRun.idle();
    }

    private static boolean shows(Activity main, String fragment) throws InterruptedException {
        // Polls up to 100 idle rounds and then reports whether the fragment is shown, leaving the
        // assertion to the caller.
        for (int i = 0; i < 100 && !AppRun.shownFragments(main).toString().contains(fragment); i++) {
            AppRun.idle();
        }
        return AppRun.shownFragments(main).toString().contains(fragment);
    }

    /** The shown fragments, less the player and the Telvedex panel that stand over every page. */
    private static List<String> pages(Activity main) {
        List<String> shown = AppRun.shownFragments(main);
        shown.removeIf(name -> name.contains("PlayerFragment") || name.contains("TelvedexFragment"));
        return shown;
    }

    private static PlayerStore store() {
        // The app's player store, whose current item tracks the playing track even when playback
        // has moved past the tapped one.
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getPlayerLiveDataHub();
    }
}
