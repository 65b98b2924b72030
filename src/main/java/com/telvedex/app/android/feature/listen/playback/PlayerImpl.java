/*
 * Implements AudioPlayer by keeping the queue state and forwarding actual playback to a
 * PlayerDriverManager that holds one Mp3PlayerDriver. That state is the source collection, its
 * playlist, a separate play order, the selected track, shuffle and repeat settings, play data and
 * playback state. Callers change it through setters such as setQueueSource, setShuffle and
 * setState, and most setters notify the optional PlayerListener only when the value really
 * changes. Much of the navigation and selection logic is delegated to AudioPlayerDefaults helpers,
 * which receive this player as their first argument. setState applies the track and playback parts
 * at once and posts PlayerStateApplier to apply the queue, play order, repeat and shuffle parts
 * afterwards.
 */
package com.telvedex.app.android.feature.listen.playback;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.PlayerEventTracker;
import com.telvedex.app.android.feature.listen.playback.controller.Mp3PlayerDriver;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerDriverManager;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerState;
import com.telvedex.app.android.model.TrackPlayData;
import com.telvedex.app.android.paging.network.NetworkModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerImpl implements AudioPlayer {

    private static final String TAG;
    public static final Companion Companion;

    /**
     * May be null: every notification site checks it first, and release sets it to null.
     */
    private PlayerListener listener;
    private final ReconnectionManager reconnectionManager;
    private final AppData appData;
    private final NetworkModule appApi;
    private final Repositories repositoryManager;
    private final AppInfoProvider appInfoManager;
    private final PlayerEventTracker tracker;
    /**
     * Items of the current queue source in collection order. setQueueSource refills this list in
     * place, so getPlaylist returns the same list object across calls.
     */
    private List<PlayableItem> playlistTracks;
    /**
     * Order in which tracks play, kept apart from the playlist so shuffle can reorder it. Most
     * callers change it in place, but changeTrackData assigns a new list, so a reference from an
     * earlier getPlayOrder call can go stale.
     */
    private List<PlayableItem> playOrder;
    private PlayableItem selectedTrack;
    /**
     * Set from outside. When true, the next setQueueSource starts the first track even if one is
     * already selected, and then clears the flag.
     */
    private boolean playlistChanging;
    private boolean shuffleEnabled;
    private final PlayerDriverManager playbackController;
    /**
     * Snapshot that release fills and pause clears; getCurrentPlayer returns it.
     */
    private PlayerState lastPlayerState;
    private RepeatMode repeatMode = RepeatMode.OFF;
    private PlayerController.PlayerState playbackState = PlayerController.PlayerState.IDLE;
    private PlayableCollection playlistDetails;
    private PlayableCollection previousPlaylistDetails;
    /**
     * Data of the track the controller last loaded. loadTrack and playNextTrack compare its
     * content id with the selected track to decide whether a reload is needed.
     */
    private TrackPlayData trackPlayData;
    private final Context context;

    public PlayerImpl(Context context, PlayerListener listener, ReconnectionManager reconnectionManager,
                      AppData appData, NetworkModule appApi, Repositories repositoryManager, AppInfoProvider appInfoManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(appApi, "appApi");
        Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        this.context = context;
        this.listener = listener;
        this.reconnectionManager = reconnectionManager;
        this.appData = appData;
        this.appApi = appApi;
        this.repositoryManager = repositoryManager;
        this.appInfoManager = appInfoManager;
        // The tracker is looked up by class. The instanceof check also rejects a missing entry,
        // since null is never an instance, so construction fails with IllegalStateException.
        BaseEvents eventTracker = (BaseEvents) appData.getTrackers().getEventsByType().get(PlayerEventTracker.class);
        if (!(eventTracker instanceof PlayerEventTracker)) {
            throw new IllegalStateException("Tracker of type " +
                    PlayerEventTracker.class.getSimpleName() + " not found");
        }
        this.tracker = (PlayerEventTracker) eventTracker;

        playlistTracks = new ArrayList<>();
        playOrder = new ArrayList<>();

        // create playback controller
        PlayerDriverManager driverManager = new PlayerDriverManager(this, appData, getListener(), repositoryManager, appInfoManager, appApi, null, 64,
                null);
        // The driver takes the manager in its constructor, so the manager is built first and its
        // driver list is set afterwards.
        driverManager.setDrivers(CollectionsKt.listOf(new PlayerController[]{
                new Mp3PlayerDriver(context, this, driverManager, reconnectionManager, appApi.getOkHttpClientNoCache())
        }));
        this.playbackController = driverManager;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return PlayerImpl.getTag();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // TAG is used for every log in this class except one line in setPlaybackState, which logs
        // under its own tag.
        TAG = "MP-CORE";
        Companion = new Companion(null);
    }

    public static final String getTag() {
        return TAG;
    }

    @Override
    public void setVolume(float volume) {
        playbackController.setVolume(volume);
    }

    @Override
    public PlayerEventTracker getTracking() {
        return tracker;
    }

    @Override
    public boolean loadTrack(String reason, PlayableItem trackMetaData, boolean playWithAutoStart, long position) {
        Log.d(TAG, "loadTrack, reason " + reason);
        PlayableItem selectedTrack = this.getCurrentTrack();
        if (selectedTrack != null && Intrinsics.areEqual(selectedTrack.getContentId(), trackMetaData.getContentId())) {
            TrackPlayData playData = getTrackPlayData();
            PlayableItem loadedTrack = playData != null ? playData.getTrackMetaData() : null;
            if (!Intrinsics.areEqual(loadedTrack != null ? loadedTrack.getContentId() : null,
                    selectedTrack.getContentId())) {
                StringBuilder reasonStringBuilder = new StringBuilder()
                        .append("BaseAudioPlayer2.loadTrack, selected track is not loaded track, ");
                PlayableItem selectedTrack2 = this.getCurrentTrack();
                reasonStringBuilder.append(selectedTrack2 != null ? selectedTrack2.getContentTitle() : null);
                String loadReason = reasonStringBuilder.toString();
                PlayableItem track = this.getCurrentTrack();
                Intrinsics.checkNotNull(track);
                // In this branch and the next, the requested position is not passed on; the track
                // is loaded from 0.
                this.loadTrackInternal(loadReason, track, playWithAutoStart, 0L);
            } else if (!this.getPlaybackState().isActive() && !this.getPlaybackState().isLoading()) {
                StringBuilder reasonStringBuilder = (new StringBuilder())
                        .append("BaseAudioPlayer2.loadTrack, selected track was not loading or loaded (due to error on first load), ");
                PlayableItem selectedTrack2 = this.getCurrentTrack();
                reasonStringBuilder.append(selectedTrack2 != null ? selectedTrack2.getContentTitle() : null);
                String loadReason = reasonStringBuilder.toString();
                PlayableItem track = this.getCurrentTrack();
                Intrinsics.checkNotNull(track);
                this.loadTrackInternal(loadReason, track, playWithAutoStart, 0L);
            } else {
                // Example: the same track is loaded and playing, position is 12000 and
                // playWithAutoStart is true. The player seeks to 12000, then playNextTrack finds
                // the track loaded and active and calls start on the controller.
                this.seekTo(position);
                if (playWithAutoStart) {
                    this.playNextTrack("BaseAudioPlayer2.loadTrack with playtrack true");
                } else {
                    this.pauseWithReason("BaseAudioPlayer2.loadTrack with playtrack false");
                }
            }
        } else {
            this.loadTrackInternal(reason, trackMetaData, playWithAutoStart, position);
        }
        return true;
    }

    @Override
    public void pauseWithReason(String reason) {
        // Builds a diagnostic message with the selected track and whether the queue lists are
        // empty, then pauses the controller.
        StringBuilder reasonStringBuilder = new StringBuilder()
                .append("Called `pause` due to '");
        reasonStringBuilder.append(reason);
        reasonStringBuilder.append("', ")
                .append("selected track: ");
        PlayableItem selectedTrack = this.getCurrentTrack();
        reasonStringBuilder.append(selectedTrack != null ? selectedTrack.getContentTitle() : null)
                .append(", playorder empty: ")
                .append(this.getPlayOrder().isEmpty())
                .append(", playlist empty: ")
                .append(this.getPlaylist().isEmpty())
                .append(", playlist details null: ")
                .append(this.getQueueSource() == null);
        String message = reasonStringBuilder.toString();
        Log.d(TAG, message);

        try {
            PlayerController.PlayerControllerDefaults.pause(playbackController, false, 1, null);
        } catch (IllegalStateException e) {
            // An IllegalStateException from the controller is logged here and not rethrown.
            Log.e(TAG, e.getMessage(), e);
        }
    }


    @Override
    public void playNextTrack(String reason) {
        Log.d(TAG, "Called `start` due to '" + reason
                + "', isPlaying: " + getPlaybackState().isPlaybackPending());
        if (getCurrentTrack() != null) {
            TrackPlayData playData = getTrackPlayData();
            PlayableItem loadedTrack = playData != null ? playData.getTrackMetaData() : null;
            if (!Intrinsics.areEqual(loadedTrack != null ? loadedTrack.getContentId() : null,
                    getCurrentTrack().getContentId())) {
                StringBuilder reasonStringBuilder = (new StringBuilder())
                        .append("BaseAudioPlayer2.loadTrack, selected track is not loaded track, ");
                PlayableItem selectedTrack2 = this.getCurrentTrack();
                reasonStringBuilder.append(selectedTrack2 != null ? selectedTrack2.getContentTitle() : null);
                String loadReason = reasonStringBuilder.toString();
                PlayableItem track = this.getCurrentTrack();
                Intrinsics.checkNotNull(track);
                this.loadTrackInternal(loadReason, track, true, 0L);
            } else if (!this.getPlaybackState().isLoading() && !this.getPlaybackState().isActive()) {
                StringBuilder reasonStringBuilder = (new StringBuilder())
                        .append("BaseAudioPlayer2.start, selected track was not loading or loaded (due to error on first load), ");
                PlayableItem selectedTrack2 = this.getCurrentTrack();
                reasonStringBuilder.append(selectedTrack2 != null ? selectedTrack2.getContentTitle() : null);
                String loadReason = reasonStringBuilder.toString();
                PlayableItem track = this.getCurrentTrack();
                Intrinsics.checkNotNull(track);
                this.loadTrackInternal(loadReason, track, true, 0L);
            } else {
                playbackController.start();
            }
        } else if (this.getPlayOrder().isEmpty()) {
            PlayerListener listener = this.getListener();
            if (listener != null) {
                listener.onActionRequested("com.telvedex.app.android.ACTION_START");
            }
        } else {
            StringBuilder reasonStringBuilder = (new StringBuilder())
                    .append("BaseAudioPlayer2.start with no selected track, ")
                    .append("reason '");
            reasonStringBuilder.append(reason).append('\'');
            // Example: with no selection and play order [A, B], A is played through playTrack.
            this.playTrack(reasonStringBuilder.toString(), this.getPlayOrder().get(0));
        }

    }

    @Override
    public void pause() {
        // Clears the player: the saved snapshot, shuffle, repeat mode, queue source and both
        // lists. It then syncs the player state and calls prepare on the controller.
        Log.d(TAG, "reset: Resets all values in the player. Called when we call `PlayerServiceActions.resetPlayer`");
        this.setPlayerState(null);
        // setShuffle(false) runs while the old queue is still set, so any rebuild it triggers is
        // wiped by the clears that follow.
        this.setShuffle(false);
        this.setRepeatMode(RepeatMode.OFF);
        this.setQueueSource(null);
        // These explicit clears are needed because setQueueSource returns early when the source is
        // already null, which would leave the lists untouched.
        this.getPlaylist().clear();
        this.getPlayOrder().clear();
        Log.d(TAG, "selectedTrack change (BaseAudioPlayer2.reset)");
        AudioPlayer.AudioPlayerDefaults.syncPlayerState(this,
                "BaseAudioPlayer2.reset (only from PlayerServiceActions.ACTION_RESET_PLAYER)", null, true, false, 8, null);
        playbackController.prepare();
        Log.d(TAG, "reset end");
    }

    @Override
    public void prepare() {
        Log.d(TAG, "restart");
        // Only resumes the controller; no player state changes here.
        playbackController.resume();
    }

    @Override
    public void seekTo(long position) {
        // Both the controller seek and the onSeek notification are skipped when the position
        // already matches; for example, seekTo(5000) while at 5000 does nothing.
        if (position != getPosition()) {
            playbackController.seekTo(position);
            PlayerListener listener = this.getListener();
            if (listener != null) {
                listener.onSeek(position, "BaseAudioPlayer2.currentTrackPosition set");
            }
        }
    }

    @Override
    public void stop() {
        playbackController.stop();
    }

    @Override
    public void release() {
        // The snapshot is taken before the queue is cleared, so getCurrentPlayer still describes
        // the earlier state. An existing snapshot is kept as it is.
        PlayerState currentState = this.getCurrentPlayer();
        this.setPlayerState(currentState == null ? this.getPlayerForSource("State query before release") : currentState);
        Log.d(TAG, "release: Releasing player drivers");
        this.setShuffle(false);
        this.setRepeatMode(RepeatMode.OFF);
        this.setQueueSource(null);
        this.getPlaylist().clear();
        this.getPlayOrder().clear();
        AudioPlayer.AudioPlayerDefaults.syncPlayerState(this,
                "BaseAudioPlayer2.release (only from PlayerServiceActions.STOP_SERVICE)", null, true, false, 8, null);
        playbackController.release();
        // The listener is dropped last so the notifications raised by the clears and the sync
        // above still reach it.
        this.setListener(null);
        Log.d(TAG, "release end");
    }

    @Override
    public void setShuffle(boolean shuffle) {
        // Only a real change rebuilds the play order; calling setShuffle(true) twice rebuilds it
        // once.
        if (this.shuffleEnabled != shuffle) {
            this.shuffleEnabled = shuffle;
            // rebuilds the play order for the new shuffle setting
            class ShuffleAction extends Lambda implements Function1 {
                ShuffleAction() {
                    super(1);
                }

                public final boolean rebuildOrder(List<PlayableItem> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    it.clear();
                    it.addAll(buildShuffledOrder());
                    return true;
                }

                @Override
                public Object invoke(Object list) {
                    return rebuildOrder((List<PlayableItem>) list);
                }
            }

            this.updatePlayOrder(new ShuffleAction());
            StringBuilder suffle = new StringBuilder().append("setShuffle, playorder size: ").append(this.getPlayOrder().size());
            Log.d(TAG, suffle.toString());
        }

    }

    @Override
    public boolean isShuffle() {
        return this.shuffleEnabled;
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        Intrinsics.checkNotNullParameter(repeatMode, "value");
        // The new mode is stored without notifying the listener.
        this.repeatMode = repeatMode;
    }

    @Override
    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setCurrentTrack(PlayableItem currentTrack) {
        // Stores the track only when it differs by equals; no listener is notified either way.
        if (!Intrinsics.areEqual(currentTrack, selectedTrack)) {
            this.selectedTrack = currentTrack;
        }

    }

    @Override
    public int getTrackIndex(PlayableItem trackMetaData) {
        return AudioPlayer.AudioPlayerDefaults.indexOfTrack(this, trackMetaData);
    }

    @Override
    public PlayableItem getCurrentTrack() {
        return selectedTrack;
    }

    @Override
    public PlayerState getCurrentPlayer() {
        return lastPlayerState;
    }

    public void setPlayerState(PlayerState playerState) {
        this.lastPlayerState = playerState;
    }

    @Override
    public PlayableItem getSelectedTrack() {
        // Unlike getCurrentTrack, which returns the stored field, this comes from
        // AudioPlayerDefaults.getPlayingTrackMetaData. removeTrack and setQueueSource use this
        // one.
        return AudioPlayer.AudioPlayerDefaults.getPlayingTrackMetaData(this);
    }

    @Override
    public List<PlayableItem> getPlaylist() {
        return playlistTracks;
    }

    @Override
    public List<PlayableItem> getPlayOrder() {
        return playOrder;
    }

    @Override
    public PlayerListener getListener() {
        return listener;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void selectTrack(String reason, PlayableItem track, boolean resetState, boolean playTrack) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        AudioPlayer.AudioPlayerDefaults.selectTrack(this, reason, track, resetState, playTrack);
    }

    public boolean isPlaylistChanging() {
        return playlistChanging;
    }

    @Override
    public void setPlaylistChanging(boolean playlistChanging) {
        this.playlistChanging = playlistChanging;
    }

    public List<PlayableItem> buildShuffledOrder() {
        // setQueueSource and the shuffle action fill the play order from this result.
        return AudioPlayer.AudioPlayerDefaults.buildShuffledOrder(this);
    }

    public boolean isPlayOrderShuffled() {
        return AudioPlayer.AudioPlayerDefaults.isPlayOrderShuffled(this);
    }

    @Override
    public void setQueueSource(PlayableCollection playlistDetails) {
        if (Intrinsics.areEqual(playlistDetails, this.playlistDetails)) {
            if (playlistDetails != null) {
                Log.w(TAG, "currentPlaylistDetails.set: passing duplicate collection");
            }

        } else {
            if (playlistDetails == null) {
                Log.w(TAG, "currentPlaylistDetails.set: passing null playlist details");
            }

            // Captured before the lists change, so the shuffle state of the old order can be
            // compared with that of the new one.
            boolean shuffled = this.isPlayOrderShuffled();
            this.playlistDetails = playlistDetails;
            this.getPlaylist().clear();
            this.getPlayOrder().clear();
            if (playlistDetails != null) {
                this.getPlaylist().addAll(playlistDetails.getPlayableItems());
                this.getPlayOrder().addAll(this.buildShuffledOrder());
            }

            // Playback is reset only when the order switches from shuffled to unshuffled.
            if (!this.isPlayOrderShuffled() && shuffled) {
                this.resetPlayback();
            }

            // A pending playlist change starts the first track even when one is already selected.
            // The play order must not be empty, because first() throws NoSuchElementException on
            // an empty list.
            if ((this.getSelectedTrack() == null || this.isPlaylistChanging()) && !this.getPlayOrder().isEmpty()) {
                AudioPlayer.AudioPlayerDefaults.playTrackNow(this, "BaseAudioPlayer2.currentPlaylistDetails.set",
                        CollectionsKt.first(this.getPlayOrder()), isPlaylistChanging(), 0L, 8, null);
            }
            // Cleared for every new source, whether or not a track was started.
            setPlaylistChanging(false);
            PlayerListener listener = this.getListener();
            if (listener != null) {
                listener.onQueueChanged(playlistDetails);
            }

        }
    }

    @Override
    public PlayableCollection getQueueSource() {
        return playlistDetails;
    }

    @Override
    public void setState(String reason, PlayerState playerState) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        ValueHolder<PlayableItem> selectedTrackHolder = playerState.getTrack();
        // A null track holder leaves the current track alone. A holder with a null value instead
        // unloads the controller through prepare and clears the play data.
        if (selectedTrackHolder != null) {
            if (playerState.getTrack().getValue() != null) {
                PlayableItem newTrack = (PlayableItem) playerState.getTrack().getValue();
                TrackPlayData playData = getTrackPlayData();
                // Example: passing the loaded track with position 20000 skips loading and only
                // seeks to 20000, whereas a different track goes through loadTrack.
                if (!newTrack.isSameAs(playData != null ? playData.getTrackMetaData() : null)) {
                    String loadReason = "setState (reason " + reason + ")";
                    PlayableItem trackToLoad = (PlayableItem) playerState.getTrack().getValue();
                    ValueHolder<PlayerController.PlayerState> stateHolder = playerState.getPlaybackState();
                    PlayerController.PlayerState newState;
                    boolean playing;
                    // Autoplay follows the requested playback state if one is given, otherwise the
                    // current one. The start position defaults to 0.
                    if (stateHolder != null && (newState = stateHolder.getValue()) != null) {
                        playing = newState.isPlaybackPending();
                    } else {
                        playing = getPlaybackState().isPlaybackPending();
                    }
                    ValueHolder<Long> positionHolder = playerState.getTrackPosition();
                    Long position;
                    long startPosition;
                    if (positionHolder != null && (position = positionHolder.getValue()) != null) {
                        startPosition = position;
                    } else {
                        startPosition = 0L;
                    }
                    loadTrack(loadReason, trackToLoad, playing, startPosition);
                } else {
                    ValueHolder<Long> positionHolder = playerState.getTrackPosition();
                    if ((positionHolder != null ? (Long) positionHolder.getValue() : null) != null) {
                        playbackController.seekTo(((Number) playerState.getTrackPosition().getValue()).longValue());
                    }
                    if (playerState.getPlaybackState() != null) {
                        PlayerController.PlayerState newState = (PlayerController.PlayerState) playerState.getPlaybackState()
                                .getValue();
                        // A requested null state always enters this branch; since it matches
                        // neither PLAYING nor PAUSED, it is only logged as a warning.
                        if (newState == null || newState.isPlaybackPending() != getPlaybackState().isPlaybackPending()) {
                            if ((PlayerController.PlayerState) playerState.getPlaybackState().getValue()
                                    == PlayerController.PlayerState.PLAYING) {
                                playbackController.start();
                            } else if ((PlayerController.PlayerState) playerState.getPlaybackState().getValue()
                                    == PlayerController.PlayerState.PAUSED) {
                                PlayerController.PlayerControllerDefaults.pause(playbackController, false, 1, null);
                            } else {
                                Log.w(TAG, "BaseAudioPlayer2.setState, passed playbackState that isn't PLAYING or PAUSED '"
                                        + (PlayerController.PlayerState) playerState.getPlaybackState().getValue() + "'");
                            }
                        }
                    }
                }
            } else {
                playbackController.prepare();
                setTrackPlayData(null);
            }
        }
        // the remaining state is applied later, after a short delay when a track was passed
        ValueHolder<PlayableItem> trackHolder = playerState.getTrack();
        // When a track is passed, the rest of the state is applied 100 ms later; otherwise it is
        // posted with no delay but still runs after this call returns. The no-argument Handler
        // uses the calling thread's Looper, so setState must be called on a thread that has one.
        int delay = (trackHolder != null ? (PlayableItem) trackHolder.getValue() : null) != null ? 100 : 0;
        new Handler().postDelayed(new PlayerStateApplier(playerState, this, reason), delay);
    }

    @Override
    public boolean playTrack(String reason, PlayableItem trackMetaData) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(trackMetaData, "trackMetaData");
        // Adds the track title to the reason and plays through playTrackNow. switchTrack below
        // makes the same call with the third argument set to false.
        String reasonBuilder = "BaseAudioPlayer2.playTrack: reason " + reason + ", track " + trackMetaData.getContentTitle();
        return AudioPlayer.AudioPlayerDefaults.playTrackNow(this, reasonBuilder, trackMetaData, true, 0L, 8, null);
    }

    @Override
    public void switchTrack(String reason, PlayableItem trackMetaData) {
        String builder = "BaseAudioPlayer2.selectTrack, reason " + reason + ", track " + trackMetaData.getContentTitle();
        AudioPlayer.AudioPlayerDefaults.playTrackNow(this, builder, trackMetaData, false, 0L, 8, null);
    }

    @Override
    public void removeTrack(PlayableItem trackToRemove) {
        // Playback is stopped first if the track being removed is the playing one, and the
        // controller is stopped as well.
        PlayableItem currentTrack = this.getSelectedTrack();
        if (currentTrack != null && Intrinsics.areEqual(currentTrack.getContentId(), trackToRemove.getContentId())) {
            AudioPlayer.AudioPlayerDefaults.stopForRemoval(this, "remove track", null, 2, null);
            playbackController.stop();
        }

        // The lists change only when the queue source accepts the removal. Then the first playlist
        // entry and the first play order entry with the same content id are removed.
        boolean removed = this.playlistDetails != null && this.playlistDetails.removeItem(trackToRemove);
        if (removed) {
            for (int i = 0; i < this.getPlaylist().size(); i++) {
                if (Intrinsics.areEqual(this.getPlaylist().get(i).getContentId(), trackToRemove.getContentId())) {
                    this.getPlaylist().remove(i);
                    break;
                }
            }
            Iterator<PlayableItem> iterator = this.getPlayOrder().iterator();

            // Linear search that ends with the play order index, or -1 when the track is absent;
            // for example, order [A, B, C] with B removed gives index 1.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getContentId(), trackToRemove.getContentId())) {
                    break;
                }
                index++;
            }

            // Only a found entry changes the play order, which notifies onPlaylistChanged. The
            // listener then gets onTrackPrepared with the removed track.
            if (index != -1) {
                this.updatePlayOrder(new RemoveTrackAction(index));
                PlayerListener onTrack = this.getListener();
                if (onTrack != null) {
                    onTrack.onTrackPrepared(trackToRemove);
                }
            }

        }
    }

    @Override
    public void goToNext(String reason, Boolean playTrack) {
        AudioPlayerDefaults.goToNext(this, reason, playTrack);
    }

    @Override
    public void goToPrevious(String reason, Boolean playTrack) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        AudioPlayer.AudioPlayerDefaults.goToPrevious(this, reason, playTrack);
    }

    /**
     * These three methods only forward to AudioPlayerDefaults helpers, which do the work.
     */
    public void playCurrent() {
        AudioPlayer.AudioPlayerDefaults.playNext(this);
    }

    public void startPreviousTrack() {
        AudioPlayer.AudioPlayerDefaults.playPrevious(this);
    }

    public void stopPreviousTrack() {
        AudioPlayer.AudioPlayerDefaults.selectPreviousTrack(this);
    }

    @Override
    public void selectNext() {
        AudioPlayer.AudioPlayerDefaults.selectNextTrack(this);
    }

    @Override
    public boolean isPlaying() {
        // Read from the controller, not from the stored playbackState.
        return playbackController.isPlaying();
    }

    @Override
    public long getPosition() {
        return playbackController.getPosition();
    }

    @Override
    public PlayerState getPlayerForSource(String reason) {
        // Builds a full snapshot from the current getters. The play order is copied into a new
        // ArrayList, so later changes to the player's order do not alter the snapshot.
        Intrinsics.checkNotNullParameter(reason, "reason");
        return new PlayerState(reason, new ValueHolder<>(getCurrentTrack()), new ValueHolder<>(getQueueSource()),
                new ValueHolder<>(getPlaybackState()), null, new ValueHolder<>(Boolean.valueOf(isShuffle())),
                new ValueHolder<>(getRepeatMode()), new ValueHolder<>(Long.valueOf(getPosition())),
                new ValueHolder<>(new ArrayList<PlayableItem>(getPlayOrder())), null, 512, null);
    }

    public void changeTrackData(String reason, PlayableItem trackData) {
        // Replaces an item's metadata and sends the listener a partial PlayerState that holds only
        // the parts that changed. That is the track when it is the selected one, and the queue and
        // play order when the queue source accepted the update.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        StringBuilder messageBuilder = new StringBuilder().append("changeTrackData, track: ").append(trackData.getContentTitle())
                .append(", selected track: ");
        PlayableItem currentTrack = getCurrentTrack();
        messageBuilder.append(currentTrack != null ? currentTrack.getContentTitle() : null).append(", playorder empty: ")
                .append(getPlayOrder().isEmpty()).append(", playlist empty: ").append(getPlaylist().isEmpty())
                .append(", playlist details null: ").append(getQueueSource() == null);
        Log.d(TAG, messageBuilder.toString());
        // Matching uses isSameAs rather than equals, so an updated copy of the selected track
        // still counts.
        boolean isSelectedTrack = trackData.isSameAs(getCurrentTrack());
        if (isSelectedTrack) {
            Log.d(TAG, "selectedTrack change, from changeTrackData");
            AudioPlayer.AudioPlayerDefaults.syncPlayerState(this,
                    "BaseAudioPlayer2.changeTrackData, inner reason " + reason, trackData, false, false, 8, null);
        }
        PlayableCollection queueSource = getQueueSource();
        boolean queueUpdated = queueSource != null && queueSource.updateTrackData(trackData);
        ValueHolder playOrderHolder;
        if (queueUpdated) {
            // replace the updated track in the play order
            Collection<PlayableItem> updatedOrder = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playOrder, 10));
            for (PlayableItem track : playOrder) {
                if (track.isSameAs(trackData)) {
                    track = trackData;
                }
                updatedOrder.add(track);
            }
            // The field gets its own mutable copy, separate from the list placed in the holder, so
            // the listener's list and the player's list do not share later changes.
            this.playOrder = CollectionsKt.toMutableList(updatedOrder);
            playOrderHolder = new ValueHolder<>(updatedOrder);
        } else {
            playOrderHolder = null;
        }
        // A null holder marks a part that did not change.
        ValueHolder trackHolder = isSelectedTrack ? new ValueHolder<>(getCurrentTrack()) : null;
        ValueHolder queueHolder = queueUpdated ? new ValueHolder<>(getQueueSource()) : null;
        PlayerState updatedState = new PlayerState("BaseAudioPlayer2.updateTrackData (reason: " + reason + ")",
                trackHolder, queueHolder, null, trackHolder, null, null, null, playOrderHolder, null, 744, null);
        PlayerListener listener = getListener();
        if (listener != null) {
            listener.onPlayerStateChanged(updatedState);
        }
    }

    // applies the action to the play order and notifies the listener when it reports a change
    private final void updatePlayOrder(Function1<? super List<PlayableItem>, Boolean> action) {
        // Every action in this file returns true, so each call notifies the listener.
        if (action.invoke(getPlayOrder())) {
            PlayerListener listener = getListener();
            if (listener != null) {
                listener.onPlaylistChanged(getPlayOrder());
            }
        }

    }

    private final void resetPlayback() {
        // Called only from setQueueSource when the order stops being shuffled. It syncs state to
        // the first play order item, or null for an empty order, then clears the play data and
        // returns to IDLE.
        Log.d(TAG, "resetPlayback end");
        Log.d(TAG, "selectedTrack change (BaseAudioPlayer2.resetPlayback)");
        StringBuilder reasonBuilder = (new StringBuilder())
                .append("BaseAudioPlayer2.resetPlayback (called only in BaseAudioPlayer2.currentPlaylistDetails setter, details size : ");
        PlayableCollection queueSource = getQueueSource();
        AudioPlayer.AudioPlayerDefaults.syncPlayerState(this,
                reasonBuilder.append(queueSource != null ? queueSource.getPlayableItemIds() : null).append(')').toString(),
                CollectionsKt.firstOrNull(this.getPlayOrder()), true, false, 8, null);
        this.setTrackPlayData(null);
        this.setPlaybackState(PlayerController.PlayerState.IDLE);
    }

    @Override
    public PlayerController.PlayerState getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlaybackState(PlayerController.PlayerState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every call is logged, including identical values. Only a real change updates the field
        // and calls onPlaybackStateChanged.
        StringBuilder message = (new StringBuilder())
                .append("playbackState change: ")
                .append(value)
                .append(" , same value? ");
        Log.d(TAG, message.append(value == this.playbackState).toString());
        if (value != this.playbackState) {
            this.playbackState = value;
            PlayerListener onPlayback = this.getListener();
            if (onPlayback != null) {
                onPlayback.onPlaybackStateChanged(this.playbackState);
            }
        }
        Log.d("PLAYERSTATE", "playbackState change: " + value);
    }

    @Override
    public void addTrackAt(PlayableItem trackToAdd, int index) {
        // Inserts at the same index in the queue source, the play order and the playlist, but only
        // if the source accepts it. The index must lie within 0..size of both lists, or List.add
        // throws IndexOutOfBoundsException.
        Intrinsics.checkNotNullParameter(trackToAdd, "trackToAdd");
        PlayableCollection playlistDetails = this.playlistDetails;
        boolean added = playlistDetails != null ? playlistDetails.addItem(index, trackToAdd) : false;
        if (added) {
            class AddTrackAction extends Lambda implements Function1 {
                AddTrackAction() {
                    super(1);
                }

                public final boolean insertTrack(List<PlayableItem> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Adds to getPlayOrder(), which is the same list that updatePlayOrder passes
                    // in as it.
                    getPlayOrder().add(index, trackToAdd);
                    return true;
                }

                @Override
                public Object invoke(Object list) {
                    return insertTrack((List<PlayableItem>) list);
                }
            }

            this.updatePlayOrder(new AddTrackAction());
            this.getPlaylist().add(index, trackToAdd);
            PlayerListener listener = this.getListener();
            if (listener != null) {
                listener.onTrackChanged(trackToAdd);
            }
        }
    }

    @Override
    public void setTrackPlayData(TrackPlayData value) {
        // Equal values, including two nulls, are ignored. Setting null after a real value does
        // notify onTrackPlayDataLoaded with null.
        if (!Intrinsics.areEqual(value, trackPlayData)) {
            trackPlayData = value;
            AudioPlayer.PlayerListener onData = getListener();
            if (onData != null) {
                onData.onTrackPlayDataLoaded(value);
            }
        }
    }

    @Override
    public TrackPlayData getTrackPlayData() {
        return trackPlayData;
    }

    private void loadTrackInternal(String reason, PlayableItem track, boolean playTrack, long startPosition) {
        // Selects the track with its state reset, clears the play data, then asks the controller
        // to play from startPosition.
        Log.d(TAG, "selectedTrack change (BaseAudioPlayer2.loadTrackInternal)");
        StringBuilder innerReason = (new StringBuilder())
                .append("BaseAudioPlayer2.loadTrackInternal (inner reason ")
                .append(reason)
                .append(')');
        this.selectTrack(innerReason.toString(), track, true, playTrack);
        // Until new play data is set, loadTrack and playNextTrack see no loaded track, so a
        // repeated call reloads the selection.
        this.setTrackPlayData(null);
        StringBuilder message = (new StringBuilder())
                .append("BaseAudioPlayer2.loadTrackInternal (reason ")
                .append(reason)
                .append("): Loading ");
        Log.d(TAG, message.append(track.getContentTitle()).append(", playing: ").append(playTrack).toString());
        this.playbackController.play(reason, track, true, playTrack, startPosition);
    }
}
