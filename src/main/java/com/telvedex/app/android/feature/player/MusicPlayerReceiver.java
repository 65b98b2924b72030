/*
 * Base broadcast receiver for player responses. onReceive switches on the intent action, unpacks
 * that action's extras and calls one matching callback, so subclasses override only the callbacks
 * they need. Most default callbacks just log under the MP-BROADCAST tag, while onPlayTimeChanged
 * and onPlayerStatus do nothing beyond argument checks. Null intents, null actions and unlisted
 * actions are ignored. Some cases throw before calling back when a required extra is missing;
 * others pass missing values on as null, false or zero.
 */
package com.telvedex.app.android.feature.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.core.db.model.TrackListen;
import com.telvedex.app.android.core.framework.extensions.IntentKt;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode;
import static com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatModeMapper;
import com.telvedex.app.android.model.TrackPlayData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MusicPlayerReceiver extends BroadcastReceiver {
    /**
     * Fed by RESPONSE_PLAY_TRACK_PLAYING; the default logs only whether the current track is null,
     * and isPlaying is not used.
     */
    public void onCurrentTrackChanged(TrackPlayData trackPlayData, boolean isPlaying) {
        Logging.Logger logger = Logging.Companion;
        // Every default callback sets the tag immediately before its log call.
        logger.tag("MP-BROADCAST");
        StringBuilder sb = new StringBuilder();
        sb.append("onCurrentTrackChanged, current null? ");
        sb.append(trackPlayData == null);
        logger.log(sb.toString());
    }

    /**
     * onReceive already rejects a missing extra, but a subclass or caller passing null directly
     * fails the same check here.
     */
    public void onNewTrackListen(TrackListen trackListen) {
        Intrinsics.checkNotNullParameter(trackListen, "trackListen");
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onNewTrackListen");
    }

    /**
     * Called for every RESPONSE_PLAY_TIME broadcast with playTime set to 0 when the extra is
     * absent; the default does nothing.
     */
    public void onPlayTimeChanged(long playTime) {
    }

    /**
     * Both arguments may be null when coming from onReceive; the default only logs.
     */
    public void onPlayerStateUpdate(PlayerState playerState, TrackPlayData trackPlayData) {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onPlayerStateUpdate");
    }

    /**
     * Only playOrder and repeatMode are guaranteed non-null; the collection, selected track,
     * current track and requestReason may be null. The default does nothing, so the START and END
     * logs in onReceive bracket only subclass work.
     */
    public void onPlayerStatus(PlayableCollection playableCollection, List<? extends PlayableItem> playOrder, PlayableItem selectedTrack, TrackPlayData currentTrack, boolean isPlaying, RepeatMode repeatMode, boolean isShuffle, String requestReason) {
        Intrinsics.checkNotNullParameter(playOrder, "playOrder");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
    }

    /**
     * Logs the collection title, or "null" when there is no collection, together with the play
     * order size, e.g. "onPlaylistLoaded 'Road Trip', play order size 12".
     */
    public void onPlaylistLoaded(PlayableCollection playableCollection, List<? extends PlayableItem> playOrder, PlayableItem selectedTrack, TrackPlayData currentTrack, boolean isPlaying, RepeatMode repeatMode, boolean isShuffle) {
        Intrinsics.checkNotNullParameter(playOrder, "playOrder");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        StringBuilder sb = new StringBuilder();
        sb.append("onPlaylistLoaded '");
        sb.append(playableCollection != null ? playableCollection.getCollectionTitle() : null);
        sb.append("', play order size ");
        sb.append(playOrder.size());
        logger.log(sb.toString());
    }

    public void onServiceDestroyed() {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onServiceDestroyed");
    }

    /**
     * lastAction comes from EXTRA_RESPONSE_PLAYLIST_EMPTY_ACTION and may be null, in which case it
     * is logged as "null".
     */
    public void onServicePlaylistEmpty(String lastAction) {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        StringBuilder sb = new StringBuilder();
        sb.append("onServicePlaylistEmpty, last action: ");
        sb.append(lastAction);
        logger.log(sb.toString());
    }

    public void onServiceReset() {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onServiceReset");
    }

    public void onTrackAdded(PlayableCollection playableCollection, PlayableItem playableItem) {
        // Both arguments are required; the names checked, playlistDetails and trackMetaData,
        // appear in the exception message on failure.
        Intrinsics.checkNotNullParameter(playableCollection, "playlistDetails");
        Intrinsics.checkNotNullParameter(playableItem, "trackMetaData");
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onTrackAdded");
    }

    public void onTrackRemoved(PlayableCollection playableCollection, PlayableItem playableItem) {
        // Same requirement as onTrackAdded: both the collection and the item must be non-null.
        Intrinsics.checkNotNullParameter(playableCollection, "playlistDetails");
        Intrinsics.checkNotNullParameter(playableItem, "trackMetaData");
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("onTrackRemoved");
    }

    /**
     * The selected item is null when the extra is absent, and the log then reads "selected null?
     * true".
     */
    public void onTrackSelected(PlayableItem playableItem) {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        StringBuilder sb = new StringBuilder();
        sb.append("onTrackSelected, selected null? ");
        sb.append(playableItem == null);
        logger.log(sb.toString());
    }

    /**
     * Called for RESPONSE_START_CONTINUOUS_PLAYBACK, which carries no extras; the default only
     * logs.
     */
    public void startContinuousPlayback() {
        Logging.Logger logger = Logging.Companion;
        logger.tag("MP-BROADCAST");
        logger.log("startContinuousPlayback");
    }

    /**
     * context is not used; every value comes from the intent's action and extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Used only by the player-status case, to log after the callback whether the playlist was
        // null.
        boolean playlistNull = false;
        // A null intent or a null action drops the broadcast without any callback.
        if (!(intent == null)) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.telvedex.app.android.RESPONSE_TRACK_REMOVED": {
                        // getParcelableExtra returns null for a missing extra; the checks below
                        // turn that into an exception, so onTrackRemoved is never called with
                        // nulls.
                        PlayableItem removedTrack = (PlayableItem) intent.getParcelableExtra("EXTRA_RESPONSE_REMOVED_TRACK");
                        PlayableCollection playlistDetails = (PlayableCollection) intent.getParcelableExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS");
                        Intrinsics.checkNotNullExpressionValue(playlistDetails, "playlistDetails");
                        Intrinsics.checkNotNullExpressionValue(removedTrack, "removedTrack");
                        onTrackRemoved(playlistDetails, removedTrack);
                        return;
                    }
                    case "com.telvedex.app.android.RESPONSE_PLAYER_STATUS": {
                        // Missing extras in this case arrive as null or false; only the play order
                        // is required.
                        PlayableCollection playlistDetails = (PlayableCollection) intent.getParcelableExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS");
                        ArrayList playOrder = intent.getParcelableArrayListExtra("EXTRA_RESPONSE_PLAY_ORDER");
                        PlayableItem selectedTrack = (PlayableItem) intent.getParcelableExtra("EXTRA_RESPONSE_SELECTED_TRACK");
                        TrackPlayData currentTrack = (TrackPlayData) intent.getParcelableExtra("EXTRA_RESPONSE_CURRENT_TRACK");
                        boolean isPlaying = intent.getBooleanExtra("EXTRA_RESPONSE_PLAY_STATE", false);
                        // A missing repeat-mode extra falls back to the int value of
                        // RepeatMode.OFF before it is passed through RepeatModeMapper.fromValue.
                        RepeatMode repeatMode = RepeatModeMapper.fromValue(intent.getIntExtra("EXTRA_RESPONSE_REPEAT_MODE", RepeatMode.OFF.getValue()));
                        boolean isShuffle = intent.getBooleanExtra("EXTRA_RESPONSE_IS_SHUFFLE", false);
                        String requestReason = intent.getStringExtra("EXTRA_RESPONSE_REQUEST_REASON");
                        StringBuilder sb = new StringBuilder();
                        sb.append("--- START onPlayerStatusResponse, playlist null? ");
                        sb.append(playlistDetails == null);
                        // Logs with android.util.Log directly, under the same tag the callbacks
                        // use.
                        Log.d("MP-BROADCAST", sb.toString());
                        // Throws when the play order list is absent; this is the only extra this
                        // case rejects.
                        Intrinsics.checkNotNullExpressionValue(playOrder, "playOrder");
                        onPlayerStatus(playlistDetails, playOrder, selectedTrack, currentTrack, isPlaying, repeatMode, isShuffle, requestReason);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("--- END onPlayerStatusResponse, playlist null? ");
                        // playlistDetails is a local variable that the callback cannot reassign,
                        // so the END line always reports the same value as the START line.
                        if (playlistDetails == null) {
                            playlistNull = true;
                        }
                        sb2.append(playlistNull);
                        Log.d("MP-BROADCAST", sb2.toString());
                        return;
                    }
                    case "com.telvedex.app.android.RESPONSE_START_CONTINUOUS_PLAYBACK":
                        startContinuousPlayback();
                        return;
                    // This action has no package prefix, so a sender must broadcast exactly this
                    // bare string for it to match.
                    case "RESPONSE_SERVICE_RESET":
                        onServiceReset();
                        return;
                    case "com.telvedex.app.android.RESPONSE_SERVICE_DESTROYED":
                        onServiceDestroyed();
                        return;
                    case "com.telvedex.app.android.RESPONSE_PLAY_TRACK_SELECTED":
                        onTrackSelected((PlayableItem) intent.getParcelableExtra("EXTRA_RESPONSE_SELECTED_TRACK"));
                        return;
                    case "com.telvedex.app.android.RESPONSE_TRACK_ADDED": {
                        // Both the added item and the collection are required; either missing
                        // throws before onTrackAdded runs.
                        PlayableItem addedTrack = (PlayableItem) intent.getParcelableExtra("EXTRA_RESPONSE_ADDED_TRACK");
                        PlayableCollection playlistDetails = (PlayableCollection) intent.getParcelableExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS");
                        Intrinsics.checkNotNullExpressionValue(playlistDetails, "playlistDetails");
                        Intrinsics.checkNotNullExpressionValue(addedTrack, "addedTrack");
                        onTrackAdded(playlistDetails, addedTrack);
                        return;
                    }
                    case "com.telvedex.app.android.RESPONSE_PLAYLIST_LOADED": {
                        // Reads the same extras as the player-status case except the request
                        // reason; again only the play order is required.
                        PlayableCollection playlistDetails = (PlayableCollection) intent.getParcelableExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS");
                        ArrayList playOrder = intent.getParcelableArrayListExtra("EXTRA_RESPONSE_PLAY_ORDER");
                        PlayableItem selectedTrack = (PlayableItem) intent.getParcelableExtra("EXTRA_RESPONSE_SELECTED_TRACK");
                        TrackPlayData currentTrack = (TrackPlayData) intent.getParcelableExtra("EXTRA_RESPONSE_CURRENT_TRACK");
                        boolean isPlaying = intent.getBooleanExtra("EXTRA_RESPONSE_PLAY_STATE", false);
                        RepeatMode repeatMode = RepeatModeMapper.fromValue(intent.getIntExtra("EXTRA_RESPONSE_REPEAT_MODE", RepeatMode.OFF.getValue()));
                        boolean isShuffle = intent.getBooleanExtra("EXTRA_RESPONSE_IS_SHUFFLE", false);
                        Intrinsics.checkNotNullExpressionValue(playOrder, "playOrder");
                        onPlaylistLoaded(playlistDetails, playOrder, selectedTrack, currentTrack, isPlaying, repeatMode, isShuffle);
                        return;
                    }
                    case "com.telvedex.app.android.RESPONSE_PLAY_TIME":
                        // A missing extra yields 0.
                        onPlayTimeChanged(intent.getLongExtra("EXTRA_RESPONSE_PLAY_TIME", 0L));
                        return;
                    case "com.telvedex.app.android.RESPONSE_STATE_UPDATED":
                        // The play state is read through IntentKt.getPlayState, and the current
                        // track may be null.
                        onPlayerStateUpdate(IntentKt.getPlayState(intent), (TrackPlayData) intent.getParcelableExtra("EXTRA_RESPONSE_CURRENT_TRACK"));
                        return;
                    case "com.telvedex.app.android.RESPONSE_TRACK_LISTENED": {
                        // The listen record is required, and a missing extra throws.
                        TrackListen trackListen = (TrackListen) intent.getParcelableExtra("EXTRA_RESPONSE_TRACK_LISTEN");
                        Intrinsics.checkNotNullExpressionValue(trackListen, "trackListen");
                        onNewTrackListen(trackListen);
                        return;
                    }
                    case "com.telvedex.app.android.RESPONSE_PLAYLIST_EMPTY":
                        // The last action string may be null.
                        onServicePlaylistEmpty(intent.getStringExtra("EXTRA_RESPONSE_PLAYLIST_EMPTY_ACTION"));
                        return;
                    case "com.telvedex.app.android.RESPONSE_PLAY_TRACK_PLAYING":
                        // A missing play-state extra defaults to not playing.
                        onCurrentTrackChanged((TrackPlayData) intent.getParcelableExtra("EXTRA_RESPONSE_CURRENT_TRACK"), intent.getBooleanExtra("EXTRA_RESPONSE_PLAY_STATE", false));
                        return;
                    // Any other action string is ignored.
                    default:
                        return;
                }
            }
        }
    }
}
