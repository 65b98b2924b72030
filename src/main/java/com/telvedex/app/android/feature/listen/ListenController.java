/*
 * Keeps the shared PlayerStore in step with the background player service in both directions. The
 * inner ListenPlayerListener receives the service's broadcasts and writes track, play order,
 * playback state, repeat, shuffle, position and error values into the store. The observer set up
 * in startObserving turns each successful section result into a loadPlaylist request back to the
 * service. The private update helpers compare with the stored value before writing, and the
 * autoPlayPending flag, set by playPlaylist and cleared by that observer, keeps a collection
 * reported by the service from being sent straight back to it. The constructor registers the
 * controller with AppData, but broadcasts are received only after startObserving registers the
 * receiver, and stopPlayback unregisters it.
 */
package com.telvedex.app.android.feature.listen;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.response.TelvedexPlaylistReponse;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.util.BroadcastHelper;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.extensions.PlayableCollectionKt;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.core.state.PlayingState;
import com.telvedex.app.android.core.db.model.TrackListen;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.player.MusicPlayerReceiver;
import com.telvedex.app.android.feature.player.PlayerError;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.feature.player.PlayerState;
import com.telvedex.app.android.model.TrackPlayData;
import com.telvedex.app.android.offline.PlaylistRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class ListenController
    implements
        AppData.AppDataInjectable,
        ItemStateSource {
    /**
     * Set by playPlaylist just before it publishes a new success result, then read and cleared by
     * the SUCCESS branch in startObserving. While it is true, that branch skips the loadPlaylist
     * call for the collection the service itself reported.
     */
    private boolean autoPlayPending;
    /**
     * Not final because injectAppData can replace it; every getAppData call reads the current
     * value, so later context lookups follow the replacement.
     */
    private AppData appData;
    private final TelvedexViewModel2 telvedexInteractor;
    private final Repositories repositoryManager;
    private final KeyValueStore configRepository;
    private final PlayerStore liveDataHub;

    /**
     * Buffered broadcast channel with capacity 10 carrying maps from tracking id to playing state.
     * updatePlayingTrack feeds it with offer, which does not suspend and whose result is ignored,
     * and observeStates exposes it as a flow.
     */
    private final kotlinx.coroutines.channels.BroadcastChannel<Map<BaseItemId, PlayingState>> itemStates;
    /**
     * Player service action deferred by onServicePlaylistEmpty. onPlaylistLoaded replays it once a
     * playlist has been loaded and then sets it back to null.
     */
    private String lastAction;
    private ListenPlayerListener playerListener;

    /**
     * Last non-null play order seen in a state broadcast. It starts as an empty list so
     * resolvePlayOrder can loop over it before any broadcast has arrived; an empty list just means
     * no track is ever found in it.
     */
    private List<? extends PlayableItem> playOrder;

    /**
     * Broadcast receiver for the player service's response intents. Each callback calls the
     * superclass before its own work, and most then pass the reported values through the
     * controller's update helpers, so the change checks and side effects of those helpers apply to
     * the broadcasts.
     */
    public final class ListenPlayerListener
        extends MusicPlayerReceiver {

        /**
         * Works out the play order to publish from a partial state update. A non-null play order
         * value in the state replaces the stored one. If the play data names a track, that track
         * is looked up in the stored order: when found, the whole stored order is returned,
         * otherwise a one-item list of just that track. Example: stored order [A, B] with track B
         * gives [A, B]; with track C it gives [C]. Without track metadata the result is null and
         * the caller publishes no order.
         */
        private List<PlayableItem> resolvePlayOrder(
            PlayerState state,
            TrackPlayData data) {
            List<PlayableItem> newPlayOrder =
                state.getPlayOrder() != null
                    ? state.getPlayOrder().getValue()
                    : null;
            if (newPlayOrder != null) {
                playOrder = newPlayOrder;
            }
            PlayableItem trackMetaData =
                data != null ? data.getTrackMetaData() : null;
            if (trackMetaData != null) {
                PlayableItem newItem = null;
                for (PlayableItem item : playOrder) {
                    if (item.isSameAs(trackMetaData)) {
                        newItem = item;
                        break;
                    }
                }
                if (newItem == null) {
                    return CollectionsKt.listOf(trackMetaData);
                }
                return (List<PlayableItem>) playOrder;
            }
            return null;
        }

        /**
         * A new track started: the play data is updated and the position is reset to zero, posted
         * rather than set. The player state is changed only when play data is present; a null
         * track leaves the previous PLAYING or PAUSED state in place.
         */
        @Override
        public void onCurrentTrackChanged(
            TrackPlayData data,
            boolean playing) {
            super.onCurrentTrackChanged(data, playing);
            updatePlayingTrack(data);
            liveDataHub.getTrackPosition().postValue(0L);
            if (data != null) {
                liveDataHub.getPlayerState()
                    .setValue(
                        playing
                            ? PlayerController.PlayerState.PLAYING
                            : PlayerController.PlayerState.PAUSED);
            }
        }

        @Override
        public void onNewTrackListen(TrackListen trackListen) {
            Intrinsics.checkNotNullParameter(trackListen, "trackListen");
            super.onNewTrackListen(trackListen);
            liveDataHub.getListenTrack().setValue(trackListen);
        }

        /**
         * Writes the position only when it differs from the stored one. A missing stored value
         * always counts as different, so the first tick after a reset is always written.
         */
        @Override
        public void onPlayTimeChanged(long playtime) {
            super.onPlayTimeChanged(playtime);
            Long currentTime = liveDataHub.getTrackPosition().getValue();
            if (currentTime == null || playtime != currentTime) {
                liveDataHub.getTrackPosition().setValue(playtime);
            }
        }

        /**
         * Applies a partial PlayerState. Each field of the state is a holder, and a null holder
         * skips that field, so only the fields that were sent touch the store. The steps run in a
         * fixed order: playlist, play order, current track, playback state, shuffle, repeat mode,
         * position and error.
         */
        @Override
        public void onPlayerStateUpdate(
            PlayerState state,
            TrackPlayData data) {
            super.onPlayerStateUpdate(state, data);
            updatePlayingTrack(data);
            if (state != null) {
                // Publishing the playlist first sets autoPlayPending when the collection is new,
                // so the section-results observer does not send it back to the service.
                if (state.getPlaylist() != null) {
                    playPlaylist(
                        (PlayableCollection) state.getPlaylist().getValue());
                }
                List<PlayableItem> newPlayOrder =
                    resolvePlayOrder(state, data);
                if (newPlayOrder != null) {
                    Log.i(
                        "MP-BROADCAST",
                        new Gson().toJson(newPlayOrder));
                    updatePlayOrder(newPlayOrder);
                }
                // The current track info holder wins over the plain track holder; the track holder
                // is read only when no current track info holder was sent.
                if (state.getCurrentTrackInfo() != null) {
                    updateCurrentTrack(
                        (PlayableItem) state.getCurrentTrackInfo().getValue());
                }
                else if (state.getTrack() != null) {
                    updateCurrentTrack(
                        (PlayableItem) state.getTrack().getValue());
                }

                if (state.getPlaybackState() != null) {
                    PlayerController.PlayerState playbackState =
                        (PlayerController.PlayerState) state.getPlaybackState().getValue();
                    // A sent playback state holder with a null value is treated as IDLE rather
                    // than skipped.
                    if (playbackState == null) {
                        playbackState = PlayerController.PlayerState.IDLE;
                    }
                    updatePlaybackState(playbackState);
                }

                // The shuffle value is written to the store's getTrackEnded live data, with a null
                // value turned into false; onPlayerStatus writes its shuffle flag to the same
                // place.
                if (state.getShuffle() != null) {
                    PlayerStore playerStore =
                        liveDataHub;
                    EventLiveData<Boolean> shuffleLiveData =
                        playerStore.getTrackEnded();
                    Boolean playerShuffle =
                        (Boolean) state.getShuffle().getValue();
                    shuffleLiveData
                        .postOnMain(
                            playerShuffle != null
                                ? playerShuffle
                                : false);
                }
                // Repeat mode and position differ from the fields above: a holder that is present
                // but holds null is skipped, so a null never overwrites the stored value.
                if ((state.getRepeatMode() != null
                    ? state.getRepeatMode().getValue()
                    : null) != null) {
                    liveDataHub.getRepeatMode()
                        .postOnMain(state.getRepeatMode().getValue());
                }
                if ((state.getTrackPosition() != null
                    ? (Long) state.getTrackPosition().getValue()
                    : null) != null) {
                    liveDataHub.getTrackPosition()
                        .postOnMain(state.getTrackPosition().getValue());
                }
                // Unlike repeat mode and position, a present error holder is posted even when its
                // value is null.
                if (state.getError() != null) {
                    PlayerStore liveDataHub =
                        ListenController.this.liveDataHub;
                    EventLiveData<PlayerError> playerStatus =
                        liveDataHub.getPlayerStatus();
                    PlayerError playerError =
                        (PlayerError) state.getError().getValue();
                    playerStatus.postOnMain(playerError);
                }
            }
        }

        /**
         * Applies a full status snapshot from the service. Every field is passed on, not only
         * changed ones, though the helpers still skip values equal to the stored ones. A null
         * collection makes playPlaylist fall back to resending the current section to the service.
         * The shuffle flag goes to getTrackEnded, as in onPlayerStateUpdate.
         */
        @Override
        public void onPlayerStatus(
            PlayableCollection collection,
            List<? extends PlayableItem> playOrder,
            PlayableItem trackMetaData,
            TrackPlayData trackPlayData,
            boolean playing,
            RepeatMode repeatMode,
            boolean shuffle,
            String shuffleUpdateOriginPackage) {
            Intrinsics.checkNotNullParameter(playOrder, "playOrder");
            Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
            super.onPlayerStatus(
                collection,
                playOrder,
                trackMetaData,
                trackPlayData,
                playing,
                repeatMode,
                shuffle,
                shuffleUpdateOriginPackage);

            playPlaylist(collection);

            updatePlayOrder(playOrder);

            updateCurrentTrack(trackMetaData);

            updatePlayingTrack(trackPlayData);

            // Playback state is set directly to PLAYING or PAUSED here, without
            // updatePlaybackState's change check.
            liveDataHub.getPlayerState()
                .setValue(
                    playing
                        ? PlayerController.PlayerState.PLAYING
                        : PlayerController.PlayerState.PAUSED);

            liveDataHub.getRepeatMode().setValue(repeatMode);

            liveDataHub.getTrackEnded().setValue(shuffle);
        }

        /**
         * Handles the service reporting a loaded playlist. The snapshot values are applied only
         * when a collection is present, and afterwards any action deferred by
         * onServicePlaylistEmpty is replayed on the service.
         */
        @Override
        public void onPlaylistLoaded(
            PlayableCollection collection,
            List<? extends PlayableItem> playOrder,
            PlayableItem trackMetaData,
            TrackPlayData trackPlayData,
            boolean playing,
            RepeatMode repeatMode,
            boolean trackEnded) {
            Intrinsics.checkNotNullParameter(playOrder, "playOrder");
            Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
            super.onPlaylistLoaded(
                collection,
                playOrder,
                trackMetaData,
                trackPlayData,
                playing,
                repeatMode,
                trackEnded);
            // Called before the null check, so a null collection still makes playPlaylist resend
            // the current section to the service, if there is one.
            playPlaylist(collection);
            if (collection != null) {
                updatePlayOrder(playOrder);
                updateCurrentTrack(trackMetaData);
                updatePlayingTrack(trackPlayData);
                liveDataHub.getPlayerState()
                    .setValue(
                        playing
                            ? PlayerController.PlayerState.PLAYING
                            : PlayerController.PlayerState.PAUSED);
                liveDataHub.getRepeatMode().setValue(repeatMode);
                liveDataHub.getTrackEnded().setValue(trackEnded);
            }
            // Replays the deferred action: the three known action strings map to playNext, start
            // and playPrevious on the service, and any other value does nothing. Example: a
            // play-next request that hit an empty service playlist comes back here after the load
            // and is sent again as playNext.
            String s = lastAction;
            if (s != null) {
                switch (s.hashCode()) {
                case -745605202:
                    if (!s.equals(
                        "com.telvedex.app.android.ACTION_PLAY_NEXT")) {
                        break;
                    }
                    PlayerServiceActions.Companion
                        .playNext(getAppData().getContext());
                    break;
                case -479333678:
                    if (!s.equals(
                        "com.telvedex.app.android.ACTION_START")) {
                        break;
                    }
                    PlayerServiceActions.Companion
                        .start(getAppData().getContext());
                    break;
                case 1578453554:
                    if (!s.equals(
                        "com.telvedex.app.android.ACTION_PLAY_PREVIOUS")) {
                        break;
                    }
                    PlayerServiceActions.Companion
                        .playPrevious(getAppData().getContext());
                    break;
                }
            }
            // Cleared whether or not it matched, so each deferred action is replayed at most once.
            lastAction = null;
        }

        /**
         * The service received an action while it had no playlist. The action is kept in
         * lastAction and the collection from the current section results, if any, is sent to the
         * service; the onPlaylistLoaded that follows then replays the action. With no section
         * results or no collection, nothing is loaded and the action waits for the next
         * onPlaylistLoaded.
         */
        @Override
        public void onServicePlaylistEmpty(String action) {
            super.onServicePlaylistEmpty(action);
            lastAction = action;
            Resource<PlayableCollection> sectionResults =
                liveDataHub.getSectionResults().getValue();
            if (sectionResults != null) {
                PlayableCollection collection = sectionResults.getData();
                if (collection != null) {
                    PlayerServiceActions.Companion.loadPlaylist(
                        getAppData().getContext(),
                        collection,
                        repositoryManager,
                        getOfflineManager(),
                        false);
                }
            }
        }

        /**
         * The service was reset, so the store fields are cleared through postValue and the resets
         * take effect later on the main thread. Player state, the shuffle-ended flag and repeat
         * mode go back to IDLE, false and OFF instead of null.
         */
        @Override
        public void onServiceReset() {
            super.onServiceReset();
            liveDataHub.getLoading().postValue(
                null);
            liveDataHub.getCurrentSection().postValue(
                null);
            liveDataHub.getSectionResults().postValue(
                null);
            liveDataHub.getCurrentItem().postValue(
                null);
            liveDataHub.getTrackPlayData().postValue(
                null);
            liveDataHub.getTrackPosition().postValue(
                null);
            liveDataHub.getPlaylist().postValue(
                null);

            liveDataHub.getPlayerState().postValue(PlayerController.PlayerState.IDLE);
            liveDataHub.getTrackEnded().postValue(false);
            liveDataHub.getRepeatMode().postValue(RepeatMode.OFF);
            liveDataHub.getPlayerStatus().postValue(
                null);
            liveDataHub.getListenTrack().postValue(
                null);
        }

        /**
         * Publishes the updated collection as a success result. autoPlayPending is not set here,
         * so if the result differs from the stored one, the section-results observer sends the
         * collection back to the service with loadPlaylist, unless the flag was already set.
         */
        @Override
        public void onTrackAdded(
            PlayableCollection playlistDetails,
            PlayableItem trackMetaData) {
            Intrinsics.checkNotNullParameter(playlistDetails, "playlistDetails");
            Intrinsics.checkNotNullParameter(trackMetaData, "trackMetaData");
            super.onTrackAdded(playlistDetails, trackMetaData);
            updatePlaylistState(Resource.factory.success(playlistDetails));
        }

        /**
         * Only updates the current item, which through updateCurrentTrack also queues the item
         * with enqueueItem.
         */
        @Override
        public void onTrackSelected(PlayableItem item) {
            super.onTrackSelected(item);
            updateCurrentTrack(item);
        }

        /**
         * Continues playback past the current section. When a current item exists, a Telvedex
         * request is built from it and the repository's generated playlist for that request is
         * observed; the callback merges that playlist behind the current section's tracks and
         * starts the first new track. Nothing happens when there is no current item.
         */
        @Override
        public void startContinuousPlayback() {
            super.startContinuousPlayback();
            PlayableItem trackMetaData =
                liveDataHub.getCurrentItem().getValue();
            if (trackMetaData != null) {
                Telvedex request =
                    TelvedexViewModel2.createTelvedexFrom$default(
                        getTelvedexInteractor(),
                        trackMetaData,
                        null,
                        2,
                        null);

                final Function2<Resource<TelvedexPlaylistReponse>, EventLiveData<Resource<TelvedexPlaylistReponse>>, Unit>
                    callback =
                    new Function2<
                        Resource<TelvedexPlaylistReponse>,
                        EventLiveData<Resource<TelvedexPlaylistReponse>>,
                        Unit>() {
                        @Override
                        public Unit invoke(
                            Resource<TelvedexPlaylistReponse> result,
                            EventLiveData<Resource<TelvedexPlaylistReponse>> source) {
                            Intrinsics.checkNotNullParameter(source, "<anonymous parameter 1>");
                            // Only a successful result with a playlist, a current section and a
                            // track list for that section goes further; any missing piece ends the
                            // callback without action.
                            if (result != null
                                && result.isSuccess()) {
                                TelvedexPlaylistReponse data =
                                    (TelvedexPlaylistReponse) result
                                        .getData();
                                if (data != null) {
                                    Playlist telvedexPlaylist =
                                        (Playlist) data
                                            .getPlaylist();
                                    if (telvedexPlaylist
                                        != null) {
                                        PlayableCollection collection =
                                            (PlayableCollection) liveDataHub
                                                .getCurrentSection()
                                                .getValue();
                                        if (collection != null) {
                                            List<Track> tracks =
                                                PlayableCollectionKt
                                                    .tracks(
                                                        collection);
                                            if (tracks != null) {
                                                List<Track> playlistTracks =
                                                    telvedexPlaylist
                                                        .getTracks();
                                                if (playlistTracks
                                                    != null && !playlistTracks.isEmpty()) {
                                                    // Drops the first generated track before the current
                                                    // playlist is prepended. An empty list is left as it
                                                    // is.
                                                    playlistTracks.remove(
                                                        0);
                                                }
                                                // Re-read after the removal; the current section's
                                                // tracks are put in front so the merged list starts
                                                // with what the section already holds.
                                                List<Track> currentPlaylistTracks =
                                                    telvedexPlaylist
                                                        .getTracks();
                                                if (currentPlaylistTracks
                                                    != null) {
                                                    currentPlaylistTracks
                                                        .addAll(
                                                            0,
                                                            tracks);
                                                }
                                                // Example: section tracks [A, B] and generated [X,
                                                // A, E] become [A, E] after the drop, [A, B, A, E]
                                                // after the prepend, and [A, B, E] after this step,
                                                // so the later A is dropped and the section's order
                                                // is kept.
                                                List<Track> ts =
                                                    telvedexPlaylist
                                                        .getTracks();
                                                List<Track> distinctTracks;
                                                if (ts != null) {
                                                    // keep only the first track for each content id
                                                    HashSet<Object> seenIds =
                                                        new HashSet<>();
                                                    ArrayList<Track> uniqueTracks =
                                                        new ArrayList<>();
                                                    for (Track track : ts) {
                                                        if (seenIds.add(
                                                            track.getContentId())) {
                                                            uniqueTracks.add(
                                                                track);
                                                        }
                                                    }
                                                    distinctTracks =
                                                        CollectionsKt.toMutableList(uniqueTracks);
                                                }
                                                else {
                                                    distinctTracks = null;
                                                }
                                                telvedexPlaylist
                                                    .setTracks(
                                                        distinctTracks);
                                                // The count of current section tracks marks where
                                                // the new tracks begin in the merged list. In the
                                                // example above size is 2, so index 2 picks E. If
                                                // the playlist has no playable item at that index,
                                                // nothing is sent to the service.
                                                int size =
                                                    tracks
                                                        .size();
                                                if (size >= telvedexPlaylist
                                                    .getPlayableItems()
                                                    .size()) {
                                                    return Unit.INSTANCE;
                                                }
                                                PlayableItem trackItem =
                                                    (PlayableItem) telvedexPlaylist
                                                        .getPlayableItems()
                                                        .get(
                                                            size);
                                                // loadPlaylist is sent before playTrack, so the
                                                // service receives the merged playlist before the
                                                // chosen track.
                                                PlayerServiceActions.Companion
                                                    .loadPlaylist(
                                                        getAppData()
                                                            .getContext(),
                                                        telvedexPlaylist,
                                                        repositoryManager,
                                                        getOfflineManager(),
                                                        false);
                                                PlayerServiceActions
                                                    .Companion
                                                    .playTrack(
                                                        getAppData().getContext(),
                                                        trackItem,
                                                        repositoryManager,
                                                        getOfflineManager());
                                            }
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // A failed request reports an UNKNOWN player error carrying the
                            // result's message, or an empty string when there is none; any other
                            // result ends the callback without action.
                            if (result
                                != null
                                && result.isError()) {
                                EventLiveData<PlayerError> playerStatus =
                                    liveDataHub
                                        .getPlayerStatus();
                                String message =
                                    (String) result
                                        .getMessage();
                                playerStatus
                                    .setValue(
                                        new PlayerError(
                                            PlayerError.ErrorType.UNKNOWN,
                                            message != null
                                                ? message
                                                : "",
                                            null,
                                            4,
                                            null));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                repositoryManager.getAppRepository()
                    .getTelvedexPlaylist(
                        request,
                        false)
                    .observeEventForever(
                        callback);
            }
        }
    }

    /**
     * Builds the controller and registers it with AppData as the player interactor. The broadcast
     * receiver is created here but not registered; startObserving does that.
     */
    public ListenController(
        AppData appData,
        TelvedexViewModel2 telvedexInteractor,
        Repositories repositoryManager,
        KeyValueStore configRepository,
        PlayerStore liveDataHub) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(
            telvedexInteractor,
            "telvedexInteractor");
        Intrinsics.checkNotNullParameter(
            repositoryManager,
            "repositoryManager");
        Intrinsics.checkNotNullParameter(
            configRepository,
            "configRepository");
        Intrinsics.checkNotNullParameter(liveDataHub, "liveDataHub");
        this.appData = appData;
        this.telvedexInteractor = telvedexInteractor;
        this.repositoryManager = repositoryManager;
        this.configRepository = configRepository;
        this.liveDataHub = liveDataHub;
        itemStates = kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(10);
        // One listener instance for the controller's lifetime, shared by registerPlayerListener
        // and unregisterPlayerListener.
        playerListener = new ListenPlayerListener();
        playOrder = CollectionsKt.emptyList();
        attachTo(getAppData());
    }

    /**
     * Registers the listener on the base application for the response intent filter from
     * PlayerServiceActions; called at the end of startObserving.
     */
    private final void registerPlayerListener() {
        BroadcastHelper.registerReceiverDefault(
            BroadcastHelper.instance,
            getAppData().getBaseApplication(),
            playerListener,
            PlayerServiceActions.Companion
                .createResponseIntentFilter(),
            false,
            8,
            null);
    }

    /**
     * Counterpart of registerPlayerListener, used by stopPlayback; it passes the same
     * playerListener instance that was registered.
     */
    private final void unregisterPlayerListener() {
        BroadcastHelper.unregisterReceiverDefault(
            BroadcastHelper.instance,
            getAppData().getBaseApplication(),
            playerListener,
            false,
            4,
            null);
    }

    /**
     * Publishes a collection reported by the service. When the service reports none, the current
     * section, if set, is sent to the service with loadPlaylist instead; with no current section
     * nothing happens.
     */
    private final void playPlaylist(
        PlayableCollection playableCollection) {
        if (playableCollection != null) {
            // The flag must be set before updatePlaylistState. Publishing the success result
            // reaches the SUCCESS branch in startObserving, which reads this flag to skip a second
            // loadPlaylist for a collection the service just reported. The flag is set only when
            // updatePlaylistState will publish the result.
            Resource<PlayableCollection> result =
                Resource.factory.success(playableCollection);
            if (!Intrinsics.areEqual(
                result,
                liveDataHub.getSectionResults().getValue())) {
                autoPlayPending = true;
            }
            updatePlaylistState(result);
        }
        else if (liveDataHub.getCurrentSection().getValue()
            != null) {
            PlayerServiceActions.Companion.loadPlaylist(
                getAppData().getContext(),
                liveDataHub.getCurrentSection().getValue(),
                repositoryManager,
                getOfflineManager(),
                false);
        }
    }

    /**
     * Waits for the repository's track item and wires it into the given collection. On success
     * with an item that is not the track now in play data, the item is given the collection, put
     * at the front of the collection when the collection does not list its content id, and
     * selected on the service. On any success, even one without an item, a non-null collection is
     * then loaded on the service, so selectTrack is sent before loadPlaylist.
     */
    private final void attachCurrentTrack(
        PlayableCollection playableCollection) {
        final Function2<Resource<PlayableItem>, EventLiveData<Resource<PlayableItem>>, Unit>
            callback =
            new Function2<
                Resource<PlayableItem>,
                EventLiveData<Resource<PlayableItem>>,
                Unit>() {
                @Override
                public Unit invoke(
                    Resource<PlayableItem> result,
                    EventLiveData<Resource<PlayableItem>> trackLiveData) {
                    Intrinsics.checkNotNullParameter(
                        trackLiveData,
                        "trackLiveData");
                    if (result != null && result.isSuccess()) {
                        PlayableItem trackItem = result.getData();
                        if (trackItem != null) {
                            // Reads play data through resolveLiveDataHub, the store supplied by
                            // the AppData provider, rather than through the liveDataHub field.
                            TrackPlayData playData =
                                resolveLiveDataHub()
                                    .getTrackPlayData()
                                    .getValue();
                            PlayableItem playingTrack =
                                (PlayableItem) (playData != null
                                    ? playData.getTrackMetaData()
                                    : null);
                            if (trackItem.isSameAs(playingTrack)
                                ^ true) {
                                trackItem.setPlayableCollection(new ValueHolder<>(
                                    playableCollection));
                                // Example: a collection whose id list is [A, B] and an item with
                                // content id C gets C inserted at index 0, while item A leaves the
                                // collection as it is. A collection whose id list is null also
                                // gets the item inserted, and a null collection is left alone.
                                if (playableCollection
                                    == null
                                    || (playableCollection
                                        .getPlayableItemIds()
                                        == null
                                        || CollectionsKt
                                            .contains(
                                                playableCollection
                                                    .getPlayableItemIds(),
                                                trackItem
                                                    .getContentId())
                                            ^ true)) {
                                    if (playableCollection
                                        != null) {
                                        playableCollection
                                            .addItem(
                                                0,
                                                trackItem);
                                    }
                                }
                                PlayerServiceActions.Companion
                                    .selectTrack(
                                        getAppData()
                                            .getContext(),
                                        trackItem,
                                        repositoryManager,
                                        getOfflineManager());
                            }
                        }

                        if (playableCollection
                            != null) {
                            PlayerServiceActions.Companion
                                .loadPlaylist(
                                    getAppData().getContext(),
                                    playableCollection,
                                    repositoryManager,
                                    getOfflineManager(),
                                    false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            };

        repositoryManager.getAppRepository().getTrackItem(
            false)
            .observeEventForever(
                callback);
    }

    /**
     * Stores new play data only when it differs from the stored value and names a Track; play data
     * for another item type, or null play data, is not stored, so this method never clears the
     * stored value. For a Track, the map from its tracking id to EndedState is offered to
     * itemStates before the store is written.
     */
    private final void updatePlayingTrack(
        TrackPlayData trackPlayData) {
        if (!Intrinsics.areEqual(
            trackPlayData,
            liveDataHub.getTrackPlayData().getValue())) {
            PlayableItem trackItem =
                trackPlayData != null
                    ? trackPlayData.getTrackMetaData()
                    : null;
            Track playingTrack =
                (Track) (trackItem instanceof Track
                    ? trackItem
                    : null);
            if (playingTrack != null) {
                itemStates.offer(
                    MapsKt.mapOf(
                        TuplesKt.to(
                            BaseItemKt.trackingId(
                                playingTrack),
                            PlayingState.EndedState.INSTANCE)));
                liveDataHub.getTrackPlayData()
                    .setValue(trackPlayData);
            }
        }
    }

    /**
     * Publishes a play order. A different list is written at once. An equal list is written again
     * only when the current item's content id appears in it; with no current item, or when it is
     * not found, nothing is written.
     */
    private final void updatePlayOrder(
        List<? extends PlayableItem> playOrder) {
        if (!Intrinsics.areEqual(
            playOrder,
            liveDataHub.getPlaylist().getValue())) {
            liveDataHub.getPlaylist().setValue((List<PlayableItem>) playOrder);
        }
        else {
            PlayableItem item =
                liveDataHub.getCurrentItem().getValue();
            if (item != null) {
                Iterator<? extends PlayableItem> iterator = playOrder.iterator();
                PlayableItem itemFromOrder;
                while (true) {
                    if (!iterator.hasNext()) {
                        itemFromOrder = null;
                        break;
                    }
                    itemFromOrder =
                        iterator.next();
                    if (Intrinsics.areEqual(
                        itemFromOrder.getContentId(),
                        item.getContentId())) {
                        break;
                    }
                }

                if (itemFromOrder != null) {
                    liveDataHub.getPlaylist().setValue((List<PlayableItem>) playOrder);
                }
            }
        }
    }

    /**
     * Enum values compare by identity, so the state is written only when it actually changes.
     */
    private final void updatePlaybackState(PlayerController.PlayerState playerState) {
        if (playerState
            != liveDataHub.getPlayerState().getValue()) {
            liveDataHub.getPlayerState().setValue(playerState);
        }
    }

    /**
     * Equality uses the Resource's equals, so an equal success result for the same collection is
     * not republished and does not reach the section-results observer again.
     */
    private final void updatePlaylistState(
        Resource<PlayableCollection> playlistState) {
        if (!Intrinsics.areEqual(
            playlistState,
            liveDataHub.getSectionResults().getValue())) {
            liveDataHub.getSectionResults()
                .setValue(playlistState);
        }
    }

    /**
     * Sets the current section. A null collection is not stored; it reports a NORMAL player error
     * instead. A non-null one is handed to a Handler on the calling thread's looper, which then
     * posts it, so the current section changes only after the caller returns and two queued steps
     * have run.
     */
    private final void updateCurrentPlaylist(
        PlayableCollection playableCollection) {
        if (!Intrinsics.areEqual(
            playableCollection,
            liveDataHub.getCurrentSection().getValue())) {
            if (playableCollection == null) {
                PlayerStore liveDataHub =
                    ListenController.this.liveDataHub;
                EventLiveData<PlayerError> playerStatus =
                    liveDataHub.getPlayerStatus();
                PlayerError playerError =
                    new PlayerError(
                        PlayerError.ErrorType.NORMAL,
                        "We were about to load an empty playlist.\n"
                            + "Please write a bug report describing when you got this message\n"
                            + "Error code: 1",
                        null,
                        4,
                        null);
                playerStatus
                    .setValue(playerError);
            }
            else {
                new Handler().post(new Runnable() {
                    @Override
                    public final void run() {
                        ListenController.this.liveDataHub
                            .getCurrentSection()
                            .postValue(playableCollection);
                    }
                });
            }
        }
    }

    /**
     * Sets the current item when it changes and, for a non-null item, queues it in the app
     * repository with enqueueItem; clearing the item to null queues nothing.
     */
    private final void updateCurrentTrack(PlayableItem trackMetaData) {
        if (!Intrinsics.areEqual(
            trackMetaData,
            liveDataHub.getCurrentItem().getValue())) {
            liveDataHub.getCurrentItem()
                .setValue(trackMetaData);
            if (trackMetaData != null) {
                repositoryManager.getAppRepository()
                    .enqueueItem(trackMetaData);
            }
        }
    }

    @Override
    public AppData getAppData() {
        return this.appData;
    }

    /**
     * Application, store and offline manager are supplied through the AppDataInjectable providers
     * for this instance, not read from fields.
     */
    public BaseApplication getApplication() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideApplication(this);
    }

    public TelvedexViewModel2 getTelvedexInteractor() {
        return this.telvedexInteractor;
    }

    public PlayerStore resolveLiveDataHub() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.providePlayerLiveDataHub(this);
    }

    /**
     * Starts the link between store and service: an observer on section results that reports
     * loading and errors and hands each successful collection to the service, then registration of
     * the broadcast receiver. The observer uses observeForever, so it runs without a lifecycle
     * owner and stays attached until removed.
     */
    public final void startObserving() {
        liveDataHub.getSectionResults()
            .observeForever(new Observer<Resource<PlayableCollection>>() {
                @Override
                public final void onChanged(
                    Resource<PlayableCollection> it) {
                    Status status =
                        it != null
                            ? it.getStatus()
                            : null;
                    // A null resource, or one without a status, is ignored.
                    if (status != null) {
                        switch (status) {
                        case LOADING:
                            liveDataHub.getLoading()
                                .setValue(
                                    Boolean.TRUE);
                            break;
                        // An error clears the loading flag and reports an UNKNOWN player error
                        // with the resource's message, or an empty string when it has none.
                        case ERROR: {
                            liveDataHub.getLoading()
                                .setValue(
                                    Boolean.FALSE);
                            EventLiveData<PlayerError> playerStatus =
                                ListenController.this.liveDataHub
                                    .getPlayerStatus();
                            String message =
                                (String) it
                                    .getMessage();
                            PlayerError playerError =
                                new PlayerError(
                                    PlayerError.ErrorType.UNKNOWN,
                                    message == null
                                        ? ""
                                        : message,
                                    null,
                                    4,
                                    null);
                            playerStatus
                                .setValue(playerError);
                            break;
                        }
                        // Trace for a collection the service reported: playPlaylist set
                        // autoPlayPending, so here only the current section is updated and the
                        // flag is cleared. For a result published without the flag, as by
                        // onTrackAdded or updateCollectionState, loadPlaylist sends the collection
                        // to the service.
                        case SUCCESS: {
                            liveDataHub.getLoading()
                                .setValue(
                                    Boolean.FALSE);
                            PlayableCollection playableCollection =
                                (PlayableCollection) it
                                    .getData();
                            if (playableCollection
                                != null) {
                                updateCurrentPlaylist(
                                    playableCollection);
                                if (!autoPlayPending) {
                                    PlayerServiceActions.Companion
                                        .loadPlaylist(
                                            getAppData()
                                                .getContext(),
                                            playableCollection,
                                            repositoryManager,
                                            getOfflineManager(),
                                            false);
                                }

                                // Reset after each non-null success collection, so one setting of
                                // the flag suppresses at most one loadPlaylist.
                                autoPlayPending =
                                    false;
                            }
                            break;
                        }
                        default:
                            break;
                        }
                    }
                }
            });
        this.registerPlayerListener();
    }

    /**
     * Answers a per-item playing state from the stored play data: LoadingState when the item's id
     * equals the content id of the playing item, IdleState otherwise. Example: with track T1 in
     * play data, T1 gives LoadingState and T2 gives IdleState. With no play data the playing id is
     * null, so an item whose id is also null gets LoadingState.
     */
    @Override
    public PlayingState getItemState(BaseItem baseItem) {
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        TrackPlayData trackPlayData =
            (TrackPlayData) liveDataHub.getTrackPlayData()
                .getValue();
        PlayableItem playingItem =
            (PlayableItem) (trackPlayData != null
                ? trackPlayData.getTrackMetaData()
                : null);
        String playingId =
            playingItem != null
                ? playingItem.getContentId()
                : null;
        return true
            ^ Intrinsics.areEqual(
                playingId,
                baseItem.getId()) ? PlayingState.IdleState.INSTANCE : PlayingState.LoadingState.INSTANCE;
    }

    @Override
    public PlaylistRepository getOfflineManager() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideOfflineManager(this);
    }

    /**
     * Registers this controller as AppData's player interactor; the constructor calls it once with
     * the constructor's AppData.
     */
    public void attachTo(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        appData.setPlayerInteractor(this);
    }

    /**
     * Replaces the AppData returned by getAppData; the controller is not registered with the new
     * AppData through attachTo.
     */
    @Override
    public void injectAppData(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "<set-?>");
        this.appData = appData;
    }

    /**
     * Enables auto play and posts false to the section error flag through postOnMain; showPlayer
     * does the reverse and sets the flag directly with setValue.
     */
    public final void hidePlayer() {
        liveDataHub.setAutoPlay(true);
        liveDataHub.getSectionError().postOnMain(false);
    }

    /**
     * With no section results yet, the stored item is read from the repository and used to open a
     * Telvedex and attach the current track; the default Telvedex is loaded whenever that read
     * does not yield a Telvedex.
     */
    public final void refreshPlaylist() {
        // Once section results exist, refreshing always reloads the default Telvedex and skips
        // the stored playlist.
        if (liveDataHub.getSectionResults().getValue() != null) {
            getTelvedexInteractor().loadDefaultTelvedex();
        }
        else {
            final Function2<Resource<PlayableCollection>, EventLiveData<Resource<PlayableCollection>>, Unit>
                callback =
                new Function2<
                    Resource<PlayableCollection>,
                    EventLiveData<Resource<PlayableCollection>>,
                    Unit>() {
                    @Override
                    public Unit invoke(
                        Resource<PlayableCollection> result,
                        EventLiveData<Resource<PlayableCollection>> liveData) {
                        Intrinsics.checkNotNullParameter(
                            liveData,
                            "<anonymous parameter 1>");
                        boolean handled = false;
                        // Null results and results that are not finished are ignored, so nothing
                        // at all is loaded for them.
                        if (result != null) {
                            if (result.isFinished()) {
                                if (result.isSuccess()) {
                                    PlayableCollection payload =
                                        result.getData();
                                    Telvedex telvedex =
                                        (Telvedex) (payload instanceof Telvedex
                                            ? payload
                                            : null);
                                    boolean telvedexLoaded;
                                    Playlist generatedPlaylist;
                                    // Trace for a Telvedex with a generated playlist P: P becomes
                                    // the payload, the Telvedex is opened with openTelvedex,
                                    // attachCurrentTrack receives P and handled becomes true, so
                                    // the default Telvedex is not loaded. A Telvedex without one
                                    // is opened and passed on itself. A null payload still calls
                                    // attachCurrentTrack with null and then loads the default
                                    // Telvedex.
                                    if (payload != null) {
                                        generatedPlaylist =
                                            (telvedex != null
                                                ? telvedex.getGeneratedPlaylist()
                                                : null);
                                        if (generatedPlaylist
                                            != null) {
                                            // A Telvedex with a generated playlist hands that
                                            // playlist to attachCurrentTrack instead of the
                                            // Telvedex itself.
                                            payload =
                                                telvedex
                                                    .getGeneratedPlaylist();
                                        }

                                        if (telvedex != null) {
                                            // get telvedex interactor
                                            TelvedexViewModel2 interactor =
                                                getTelvedexInteractor();
                                            // load telvedex payload
                                            interactor.openTelvedex(
                                                telvedex,
                                                Boolean.FALSE);
                                            telvedexLoaded = true;
                                        }
                                        else {
                                            telvedexLoaded = false;
                                        }
                                    }
                                    else {
                                        telvedexLoaded = false;
                                    }
                                    // attach current track
                                    attachCurrentTrack(payload);
                                    // Only a Telvedex payload counts as handled. A successful
                                    // non-Telvedex payload still attaches the current track and
                                    // then loads the default Telvedex as well, just like a failed
                                    // result.
                                    handled =
                                        telvedexLoaded;
                                }
                                if (!handled) {
                                    // get telvedex interactor
                                    TelvedexViewModel2 interactor =
                                        getTelvedexInteractor();
                                    // load default telvedex
                                    interactor.loadDefaultTelvedex();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
            repositoryManager.getAppRepository().getItemOrLocal(
                false)
                .observeEventForever(
                    callback);
        }
    }

    /**
     * Each collection of the returned flow opens its own subscription to the broadcast channel, so
     * a collector receives the maps offered after it started.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<Map<BaseItemId, PlayingState>> observeStates() {
        return kotlinx.coroutines.flow.FlowKt.asFlow(itemStates);
    }

    /**
     * Pushes an updated playlist to the service, but only when it is the same item as the current
     * section; any other playlist is ignored. The PlayerState built here carries the reason and
     * the playlist wrapped in a ValueHolder, with the remaining fields null.
     */
    public final void sendPlaylistAction(
        String reason,
        Playlist playlist) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        PlayableCollection collection =
            liveDataHub.getCurrentSection().getValue();
        if (collection != null
            && collection.isSameItemAs(
                playlist)) {
            PlayerServiceActions.Companion.updateState(
                this.getApplication(),
                new PlayerState(
                    reason,
                    null,
                    new ValueHolder(playlist),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1018,
                    null),
                repositoryManager,
                getOfflineManager());
        }
    }

    public final void setPlayerVisibility(boolean visible) {
        if (visible) {
            showPlayer();
        }
        else {
            hidePlayer();
        }
    }

    public final void showPlayer() {
        liveDataHub.setAutoPlay(false);
        liveDataHub.getSectionError().setValue(true);
    }

    /**
     * Only unregisters the broadcast receiver. The section-results observer from startObserving
     * stays attached, and no action is sent to the player service.
     */
    public final void stopPlayback() {
        unregisterPlayerListener();
    }

    /**
     * Republishes a collection as a success result when its collection id matches the current
     * section's. With no current section the stored id is null, so a collection whose id is also
     * null still matches. A published change reaches the section-results observer, which loads it
     * on the service unless autoPlayPending is set.
     */
    public final void updateCollectionState(
        PlayableCollection playableCollection,
        String reason) {
        Intrinsics.checkNotNullParameter(playableCollection, "playableCollection");
        Intrinsics.checkNotNullParameter(
            reason,
            "reason");
        PlayableCollection playlist =
            liveDataHub.getCurrentSection().getValue();
        String collectionId =
            playlist != null ? playlist.getCollectionId() : null;
        if (Intrinsics.areEqual(
            collectionId,
            playableCollection.getCollectionId())) {
            updatePlaylistState(
                Resource.factory.success(playableCollection));
        }
    }
}
