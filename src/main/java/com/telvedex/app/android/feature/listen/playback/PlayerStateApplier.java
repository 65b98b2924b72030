/*
 * Applies the parts of a PlayerState that PlayerImpl.setState posts for later, in this order:
 * queue source, current track data, play order, repeat mode and shuffle. Each part is applied only
 * when its holder is non-null, so a partial state changes only the parts it carries.
 */
package com.telvedex.app.android.feature.listen.playback;

import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerState;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class PlayerStateApplier implements Runnable {
    final PlayerState playerState;
    final PlayerImpl playerImpl;
    final String reason;

    @Override
    public final void run() {
        if (this.playerState.getPlaylist() != null) {
            PlayableCollection playlist = (PlayableCollection) this.playerState.getPlaylist().getValue();
            // A different collection goes through setQueueSource, which refills the playlist and
            // play order. A null value or the same collection leaves the queue untouched.
            if (playlist != null && !playlist.isSameCollection(this.playerImpl.getQueueSource())) {
                this.playerImpl.setQueueSource((PlayableCollection) this.playerState.getPlaylist().getValue());
            }
        }

        PlayableItem trackInfo = null;
        ValueHolder trackInfoHolder = this.playerState.getCurrentTrackInfo();
        if (trackInfoHolder != null) {
            trackInfo = (PlayableItem) trackInfoHolder.getValue();
        }

        if (trackInfo != null) {
            this.playerImpl.changeTrackData(this.reason, (PlayableItem) this.playerState.getCurrentTrackInfo().getValue());
        }

        if (this.playerState.getPlayOrder() != null) {
            // The play order is replaced in place, so the list object stays the same; a holder
            // with a null value empties it.
            this.playerImpl.getPlayOrder().clear();
            List playOrder = this.playerImpl.getPlayOrder();
            List newPlayOrder = (List) this.playerState.getPlayOrder().getValue();
            if (newPlayOrder == null) {
                newPlayOrder = CollectionsKt.emptyList();
            }

            playOrder.addAll(newPlayOrder);
        }

        if (this.playerState.getRepeatMode() != null) {
            PlayerImpl player = this.playerImpl;
            AudioPlayer.RepeatMode repeatMode = (AudioPlayer.RepeatMode) this.playerState.getRepeatMode().getValue();
            // A holder with a null value turns repeat off.
            if (repeatMode == null) {
                repeatMode = AudioPlayer.RepeatMode.OFF;
            }

            player.setRepeatMode(repeatMode);
        }

        // Shuffle goes last. setShuffle rebuilds the order only when the flag changes, and that
        // rebuild replaces the order supplied above.
        if (this.playerState.getShuffle() != null) {
            PlayerImpl player = this.playerImpl;
            Boolean shuffleValue = (Boolean) this.playerState.getShuffle().getValue();
            boolean shuffle;
            // A holder with a null value turns shuffle off.
            if (shuffleValue != null) {
                shuffle = shuffleValue.booleanValue();
            } else {
                shuffle = false;
            }

            player.setShuffle(shuffle);
        }

    }

    PlayerStateApplier(PlayerState playerState, PlayerImpl playerImpl, String reason) {
        this.playerState = playerState;
        this.playerImpl = playerImpl;
        this.reason = reason;
    }
}
