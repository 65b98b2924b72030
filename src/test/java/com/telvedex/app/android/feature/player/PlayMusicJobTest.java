package com.telvedex.app.android.feature.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.gson.Gson;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.util.BroadcastHelper;
import com.telvedex.app.android.databinding.PlayerFragmentBinding;
import com.telvedex.app.android.databinding.TelvedexFragmentBinding;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexJobTest;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.streaming.StreamingUrlResponse;
import com.telvedex.backend.Backend;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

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
 * share buttons; without a subscription the tap opens the nag screen. A track played as the app
 * does (PlayerServiceActions to PlayerService) asks
 * the backend for the stream link (GET /v1/streams/{id}); a subscribed user gets it, one without a
 * subscription the subscription error, and one whose account plays on another device meanwhile the
 * concurrent-plays error (3201); the shown player turns these into the nag screen and the
 * fullscreen error. The service's intents move through the queue by its next/previous/repeat/shuffle
 * rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayMusicJobTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.backend();
    }

    private static Track track() {
        return new Gson().fromJson("{\"id\":\"1001\",\"type\":\"track\",\"title\":\"Morning Road\",\"version\":\"\"}", Track.class);
    }

    /** A release as the app's API service loads it (GET /v1/browse/release/{id}), bound to its tracks. */
    public static Release release(PlayerService service, String id) throws Exception {
        ApiCall<Release> call = service.appApi.getApiService().getRelease(id);
        call.enqueue(done -> Unit.INSTANCE);
        for (int i = 0; i < 100 && call.getLiveData().getValue() == null; i++) {
            AppRun.idle();
        }
        Release release = call.getLiveData().getValue().getBody();
        release.updatePlayableItemsBindings();
        return release;
    }

    /** Sends PlayerService an intent as PlayerServiceActions does; the track that the service then plays, or null once it stopped. */
    private static String play(String action, String extra, Object value) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class).setAction("com.telvedex.app.android." + action);
        if (value instanceof Parcelable) {
            intent.putExtra(extra, (Parcelable) value);
        } else if (value != null) {
            intent.putExtra(extra, (Serializable) value);
        }
        RuntimeEnvironment.getApplication().startService(intent);
        AppRun.idle();
        PlayerService service = AppRun.service(PlayerService.class);
        return service == null ? null : service.audioPlayer.getCurrentTrack().getContentId();
    }

    /** The PlayerService that the app started: the player's screens ask it for its state as they show. */
    private static PlayerService runningPlayer() throws InterruptedException {
        PlayerServiceActions.Companion.requestStatus(RuntimeEnvironment.getApplication(), "shown");
        AppRun.idle();
        return AppRun.service(PlayerService.class);
    }

    private static void signIn(String email) throws Exception {
        AppRun.signedInUser(email, "Secret-123");
    }

    /** Plays the track as the app does (PlayerServiceActions to the service); the error the service's broadcasts report. */
    static PlayerError.ErrorType errorOfPlaying() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> responses = playerBroadcasts();
        PlayerService service = runningPlayer();
        PlayerServiceActions.Companion.playTrack(app, track(), service.repositoryManager, service.appData.getOfflineManager());
        return errorIn(responses);
    }

    /** The broadcasts the player's service sends the app's screens. */
    private static List<Intent> playerBroadcasts() {
        List<Intent> responses = new ArrayList<>();
        BroadcastHelper.instance.registerReceiver(RuntimeEnvironment.getApplication(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                responses.add(intent);
            }
        }, PlayerServiceActions.Companion.createResponseIntentFilter(), true);
        return responses;
    }

    /** The error that the broadcasts report within about ten seconds, or null. */
    private static PlayerError.ErrorType errorIn(List<Intent> responses) throws Exception {
        for (int i = 0; i < 100; i++) {
            AppRun.idle();
            for (Intent response : new ArrayList<>(responses)) {
                PlayerState state = PlayerState.restorer.readIntent(response);
                if (state != null && state.getError() != null && state.getError().getValue() != null) {
                    return state.getError().getValue().getType();
                }
            }
        }
        return null;
    }

    @Test
    public void aTrackTappedOnAReleasePlaysInTheMiniAndTheLargePlayer() throws Exception {
        CognitoUser user = AppRun.confirmedUser("player@example.org", "Secret-123");
        backend.grantSubscription("player@example.org");
        AppRun.onboardedSignIn(user, "player@example.org", "Secret-123");
        TelvedexJobTest.seenGuides();
        Activity main = AppRun.start();
        PlayerFragmentBinding player = playFromRelease(main, "Open Fields", "Morning Road");

        assertEquals(List.of("Morning Road", "Aster Vale"), MainScreens.texts(player.miniPlayer.findViewById(R.id.miniPlayerQueue)));
        AppRun.screenshot(main, new File("target/screens/player-mini.png"));

        MainScreens.tapText(player.miniPlayer, "Morning Road");
        assertEquals(View.VISIBLE, player.largePlayer.getVisibility());
        assertEquals(View.GONE, player.miniPlayer.getVisibility());
        // The tracks are three seconds long, so the release may have gone on to its next one meanwhile.
        String playing = store().getCurrentItem().getValue().getContentTitle();
        List<String> large = MainScreens.texts(player.largePlayer);
        assertTrue(large.toString(), large.containsAll(List.of(playing, "Aster Vale", "00:03")));
        AppRun.screenshot(main, new File("target/screens/player-large.png"));

        // Online, the large player's more, share and new-Telvedex buttons act.
        player.largePlayer.findViewById(R.id.overflowMenu).performClick();
        AppRun.idle();
        assertTrue(MainScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                MainScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.general_action_track_new_telvedex)));
        ShadowDialog.getLatestDialog().dismiss();
        String flavor = store().getCurrentItem().getValue().getContentTitle();
        player.largePlayer.findViewById(R.id.createMood).performClick();
        TelvedexJobTest.settle();
        TelvedexFragmentBinding telvedex = DataBindingUtil.getBinding(AppRun.mainFragment(main).getChildFragmentManager()
                .findFragmentByTag(TelvedexFragment.Factory.getTAG()).requireView());
        assertEquals(List.of(flavor, "Aster Vale"), MainScreens.texts(telvedex.flavorList));
        assertEquals("My Telvedex", telvedex.toolbarTitle.getText().toString());
        AppRun.screenshot(main, new File("target/screens/player-new-telvedex.png"));
        if (player.largePlayer.getVisibility() != View.VISIBLE) {
            MainScreens.tapText(player.miniPlayer, store().getCurrentItem().getValue().getContentTitle());
        }
        player.largePlayer.findViewById(R.id.share).performClick();
        TelvedexJobTest.settle();
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > ShareFragment"));
    }

    /** Opens the release from explore's row and taps its track row with this title; the player that then shows. */
    static PlayerFragmentBinding playFromRelease(Activity main, String release, String title) throws Exception {
        MainScreens.tapText(ReleaseJobTest.openFromExplore((MainActivity) main, release).requireView(), title);
        PlayerFragment shown = (PlayerFragment) AppRun.mainFragment(main).getChildFragmentManager().findFragmentByTag(PlayerFragment.Companion.getTAG());
        PlayerFragmentBinding player = DataBindingUtil.getBinding(shown.requireView());
        for (int i = 0; i < 50 && !MainScreens.texts(player.miniPlayer).contains(title); i++) {
            AppRun.idle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the players fade in
        AppRun.idle();
        return player;
    }

    @Test
    public void playingWithoutSubscriptionReportsTheSubscriptionError() throws Exception {
        signIn("listener@example.org");
        assertEquals(PlayerError.ErrorType.SUBSCRIPTION, errorOfPlaying());
    }

    @Test
    public void aSubscribedUserGetsTheStreamLink() throws Exception {
        signIn("subscriber@example.org");
        backend.grantSubscription("subscriber@example.org");
        PlayerService service = runningPlayer();

        List<Resource<StreamingUrlResponse>> results = new ArrayList<>();
        service.repositoryManager.getAppRepository().getStreamUrl(track()).observeForever(results::add);
        for (int i = 0; i < 100 && (results.isEmpty() || !results.get(results.size() - 1).isFinished()); i++) {
            AppRun.idle();
        }
        Resource<StreamingUrlResponse> result = results.get(results.size() - 1);
        assertEquals(String.valueOf(result.getMessage()), true, result.isSuccess());
        assertEquals(com.telvedex.app.android.api.v1.model.StreamingUrl.Format.AAC, result.getData().getStreams().get(0).getFormatEnum());
    }

    @Test
    public void theQueueFollowsNextPreviousRepeatAndShuffle() throws Exception {
        signIn("queue@example.org");
        backend.grantSubscription("queue@example.org");
        PlayerService service = runningPlayer();
        Release release = release(service, "204");
        List<? extends PlayableItem> tracks = release.getPlayableItems();

        assertEquals(tracks.get(0).getContentId(), play("ACTION_LOAD_PLAYLIST", "EXTRA_PLAYLIST_DETAILS", release));
        assertEquals(tracks.get(1).getContentId(), play("ACTION_PLAY_NEXT", null, null));
        assertEquals(tracks.get(0).getContentId(), play("ACTION_PLAY_PREVIOUS", null, null));
        // Back from the first track wraps to the last; next from the last stays there unless repeating all.
        assertEquals(tracks.get(2).getContentId(), play("ACTION_PLAY_PREVIOUS", null, null));
        assertEquals(tracks.get(2).getContentId(), play("ACTION_PLAY_NEXT", null, null));
        play("ACTION_SET_REPEAT_MODE", "EXTRA_REPEAT_MODE", AudioPlayer.RepeatMode.ALL.getValue());
        assertEquals(tracks.get(0).getContentId(), play("ACTION_PLAY_NEXT", null, null));
        // Shuffle puts the current track first in the play order.
        play("ACTION_SELECT_TRACK", "EXTRA_TRACK_SELECTED", tracks.get(1));
        play("ACTION_SET_SHUFFLE", "EXTRA_SHUFFLE", true);
        assertEquals(tracks.get(1).getContentId(), AppRun.service(PlayerService.class).audioPlayer.getPlayOrder().get(0).getContentId());
    }

    @Test
    public void playingOnAnotherDeviceReportsTheConcurrentPlaysError() throws Exception {
        signIn("twodevices@example.org");
        backend.grantSubscription("twodevices@example.org");
        List<Intent> responses = playerBroadcasts();
        PlayerService service = runningPlayer();
        play("ACTION_LOAD_PLAYLIST", "EXTRA_PLAYLIST_DETAILS", release(service, "204"));
        play("ACTION_START", null, null);
        AppRun.idle();
        play("ACTION_PLAY_NEXT", null, null);
        AppRun.idle();
        // The same account starts playing on another device.
        service.appApi.getApiService().getStream("1001", "another-device", "aac").enqueue(done -> Unit.INSTANCE);
        for (int i = 0; i < 20; i++) {
            AppRun.idle();
        }

        // The first track's link is still valid, but this device is no longer the one playing.
        play("ACTION_PLAY_PREVIOUS", null, null);
        assertEquals(PlayerError.ErrorType.SIMULTANEOUS_PLAYS, errorIn(responses));
    }

    @Test
    public void aTrackTappedWithoutSubscriptionOpensTheNagScreen() throws Exception {
        AppRun.signedInOnboardedUser("nag@example.org", "Secret-123");
        TelvedexJobTest.seenGuides();
        Activity main = AppRun.start();
        assertFalse(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("NagFragment"));
        MainScreens.tapText(ReleaseJobTest.openFromExplore((MainActivity) main, "Open Fields").requireView(), "Morning Road");
        for (int i = 0; i < 100 && !AppRun.shownFragments(main).toString().contains("NagFragment"); i++) {
            AppRun.idle();
        }
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("NagFragment"));
    }

    @Test
    public void theShownPlayerRoutesAConcurrentPlayError() throws Exception {
        AppRun.signedInOnboardedUser("elsewhere@example.org", "Secret-123");
        Activity main = AppRun.start();
        showError(PlayerError.ErrorType.SIMULTANEOUS_PLAYS, "playing elsewhere");
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("FullscreenErrorFragment"));
    }

    @Test
    public void aSubscribedUserOnlySeesTheSubscriptionErrorMessage() throws Exception {
        CognitoUser user = AppRun.confirmedUser("toast@example.org", "Secret-123");
        backend.grantSubscription("toast@example.org");
        AppRun.onboardedSignIn(user, "toast@example.org", "Secret-123");
        Activity main = AppRun.start();

        showError(PlayerError.ErrorType.SUBSCRIPTION, "subscription needed");

        assertEquals("subscription needed", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).toString().contains("NagFragment"));
    }

    private static PlayerStore store() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getPlayerLiveDataHub();
    }

    /** An error as the player's service reports it to the shown player (PlayerStore.playerStatus). */
    private static void showError(PlayerError.ErrorType type, String message) throws Exception {
        store().getPlayerStatus().setValue(new PlayerError(type, message));
        AppRun.idle();
    }
}
