/*
 * Defines a player whose track navigation lives in default members, built on a few primitives the
 * implementation supplies: loadTrack, playTrack, playNextTrack, seekTo, stop and pauseWithReason.
 * Navigation works on playOrder, which is rebuilt from playlist on every read, and finds the
 * current track with getTrackIndex, which matches by contentId within that order. selectedTrack
 * prefers trackPlayData's track over currentTrack, and onTrackSelected is where currentTrack
 * changes before the listener is told. AudioPlayerDefaults repeats the same logic as static
 * methods that take the player first, for Java implementations and callers.
 */
package com.telvedex.app.android.feature.listen.playback

import android.util.Log
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.tracking.domain.trackers.PlayerEventTracker
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.player.PlayerState
import com.telvedex.app.android.feature.player.PlayerError
import com.telvedex.app.android.model.TrackPlayData

interface AudioPlayer {
    /**
     * value is the number fromValue maps back from; each constant keeps a distinct one so the
     * mapping stays one to one.
     */
    enum class RepeatMode(val value: Int) {
        OFF(0),
        SINGLE(1),
        ALL(2); // Play the playlist in a continuous loop
    }

    /**
     * Changes what playOrder returns, and lets playNext wrap to the start of the order when it
     * reaches the end.
     */
    val isShuffle: Boolean

    /**
     * Turns shuffle on or off
     */
    fun setShuffle(shuffle: Boolean)

    /**
     * Plays the first track of the next queue set
     */
    fun setPlaylistChanging(autoPlay: Boolean)
    /**
     * Read by playNext and playPrevious. Under either repeat mode, a track missing from the order
     * goes to playNextTrack, and ALL makes playNext wrap at the end. playPrevious wraps from the
     * first track whatever this value is.
     */
    val repeatMode: RepeatMode
    fun setRepeatMode(repeatMode: RepeatMode)

    /**
     * Indicates the current playback state of the audio player
     */
    var playbackState: PlayerController.PlayerState

    /**
     * Written by onTrackSelected. selectNext and selectPreviousTrack step from it directly, while
     * playNext and playPrevious step from selectedTrack.
     */
    var currentTrack: PlayableItem?
    val queueSource: PlayableCollection?
    fun setQueueSource(queueSource: PlayableCollection?)
    val tracking: PlayerEventTracker

    /**
     * The track of the current play data, or the current track if there is none
     */
    val selectedTrack: PlayableItem?
        get() = AudioPlayerDefaults.getPlayingTrackMetaData(this)

    /**
     * The source of playOrder; isTrackInPlaylist also checks it, by contentId.
     */
    val playlist: List<PlayableItem>
    /**
     * Nullable, and every call goes through ?., so with no listener the change requests and action
     * strings are dropped.
     */
    val listener: PlayerListener?

    val playOrder: List<PlayableItem>
        get() = AudioPlayerDefaults.buildShuffledOrder(this)

    val currentPlayer: PlayerState?
    val position: Long

    /**
     * When set, its trackMetaData outranks currentTrack both in selectedTrack and in the shuffled
     * order, and playPrevious can restart a track only while it is non-null.
     */
    var trackPlayData: TrackPlayData?

    /**
     * @return the player associated with the value of [source]
     */
    fun getPlayerForSource(source: String): PlayerState
    fun setState(source: String, player: PlayerState)
    fun isPlaying(): Boolean

    fun addTrackAt(item: PlayableItem, index: Int)
    fun removeTrack(item: PlayableItem)

    /**
     * Matches by contentId rather than by equality, so a distinct object for the same content gets
     * the same index.
     */
    fun getTrackIndex(trackMetaData: PlayableItem): Int = AudioPlayerDefaults.indexOfTrack(this, trackMetaData)

    fun switchTrack(reason: String, track: PlayableItem?)
    /**
     * Prepares the current track for playback
     */
    fun prepare()

    /**
     * The checks run in a fixed order: no selected track, a selected track absent from playOrder,
     * an empty order, and then a step to index + 1, with repeat mode and shuffle deciding what
     * happens past the end. Every path plays, loads, stops, seeks or hands the step to the
     * listener, and then returns.
     */
    fun playNext() {
        Log.d(PlayerImpl.getTag(), "playNext called")
        // With nothing selected, playback starts at the head of the play order; with an empty
        // order it only logs.
        if (selectedTrack == null) {
            if (playOrder.isNotEmpty()) {
                playTrack("AudioPlayer2.playNext with no selected track", playOrder[0])
            } else {
                Log.e(PlayerImpl.getTag(), "playNext: Attempting to play next with no currently selected track and no playlist")

                return
            }
            return
        }

        // The index is a position in playOrder, so in shuffle mode it counts from the track that
        // was moved to the front.
        val currentIndex = getTrackIndex(selectedTrack!!)
        // The selected track is not in the play order. Rewind, then hand off to playNextTrack
        // under either repeat mode, otherwise stop.
        if (currentIndex == -1) {
            // The rewind happens first, so even the stop path leaves the player at 0.
            seekTo(0)
            if (repeatMode == RepeatMode.ALL
                || repeatMode == RepeatMode.SINGLE) {
                playNextTrack("AudioPlayer2.playNext")
            } else {
                this.stop()
            }
            return
        }

        // An empty order asks the listener to perform the next action through an action string
        // instead of choosing a track.
        if (playOrder.isEmpty()) {
            listener?.onActionRequested("com.telvedex.app.android.ACTION_PLAY_NEXT")
            return
        }

        // Example: size 3 at index 2 gives 3, past the end. ALL and shuffle wrap to index 0.
        // Otherwise the last track is loaded without autoplay.
        val newIndex = currentIndex + 1
        if (newIndex < playOrder.size) {
            playTrack("AudioPlayer2.playNext with newIndex below max playOrder index", playOrder[newIndex])
        } else if (repeatMode == RepeatMode.ALL) {
            playTrack("AudioPlayer2.playNext called with RepeatMode.ALL, playing first track", playOrder[0])
        } else if (isShuffle) {
            // Shuffle ended, start the playlist over at its first position
            playTrack("AudioPlayer2.playNext called with isShuffle is true", playOrder[0])
        } else if (playOrder.lastOrNull() != null) {
            loadTrack("AudioPlayer2.playNext called with previously selected track at the end of the play order",  playOrder.last(), false)
        } else {
            this.stop()
        }
    }

    /**
     * Unlike playNext, this runs the restart check before any track lookup, so the restart applies
     * even when the selected track is missing from the order. Example: position 7000 with play
     * data set rewinds the same track, while position 3000 at index 2 plays index 1.
     */
    fun playPrevious() {
        Log.d(PlayerImpl.getTag(), "playPrevious called")
        // Past 5000 the current track restarts instead of going back. The restart is reported to
        // tracking only while playing.
        if (trackPlayData != null && position > 5000) {
            seekTo(0)

            if (playbackState == PlayerController.PlayerState.PLAYING) {
                tracking.trackSeek(this, 0)
            }
            return
        }

        // The same no-selection rule as playNext: the head of the play order plays, or with an
        // empty order the method only logs.
        if (selectedTrack == null) {
            if (playOrder.isNotEmpty()) {
                playTrack("AudioPlayer2.playPrevious with no selected track", playOrder[0])
            } else {
                Log.e(PlayerImpl.getTag(), "playNext: Attempting to play next with no currently selected track and no playlist")

                return
            }
            return
        }

        val currentIndex = getTrackIndex(selectedTrack!!)
        // An absent track is handled as in playNext, so under either repeat mode playNextTrack
        // moves forward rather than back.
        if (currentIndex == -1) {
            seekTo(0)
            if (repeatMode == RepeatMode.ALL
                || repeatMode == RepeatMode.SINGLE) {
                playNextTrack("AudioPlayer2.playPrevious")
            } else {
                this.stop()
            }
            return
        }

        // The empty-order request uses the previous-track action string.
        if (playOrder.isEmpty()) {
            listener?.onActionRequested("com.telvedex.app.android.ACTION_PLAY_PREVIOUS")
            return
        }

        // The first track wraps to the last one whatever the repeat mode. A single-track order
        // replays from the start.
        if (currentIndex == 0) {
            if (playOrder.size > 1) {
                playTrack("AudioPlayer2.playPrevious, previously at index 0, playing last track", playOrder[playOrder.size - 1])
            } else {
                seekTo(0)
                playTrack("AudioPlayer2.playPrevious on a playlist of size 1, replaying track", playOrder[0])
            }
        } else {
            // Example: index 2 of [A, B, C] plays B.
            playTrack("AudioPlayer2.playPrevious, previously at a non-zero index, playing track at index - 1", playOrder[currentIndex - 1])
        }
    }

    fun selectPreviousTrack() {
        // Uses currentTrack, not selectedTrack, and does nothing when it is null.
        currentTrack?.let { track ->
            val currentIndex = getTrackIndex(track)
            // Adding size keeps the value non-negative before the modulo. With size 3, index 0
            // gives (0 - 1 + 3) % 3 = 2, the last track, and index 2 gives 1.
            val newIndex = if (playOrder.isEmpty() || currentIndex == -1) -1
            else (currentIndex - 1 + playOrder.size) % (playOrder.size)
            // Only reached with -1, meaning an empty order or a current track that is not in it.
            if (newIndex < 0 || newIndex > playOrder.lastIndex) {
                // If the [newIndex] is out of bounds, nothing to play. Stop and return
                stop()
            } else {
                // Loads with autoPlay false, unlike playPrevious, which plays.
                loadTrack( "AudioPlayer2.selectNext", playOrder[newIndex], false)
            }
        }
    }

    /**
     * Called by playNext and playPrevious when the selected track is missing from the order and a
     * repeat mode is on.
     */
    fun playNextTrack(reason: String)

    /**
     * Wraps past the end of the order regardless of repeat mode; see selectNextTrack.
     */
    fun selectNext() = AudioPlayerDefaults.selectNextTrack(this)

    /**
     * Seeks to the timestamp [seekTime]
     */
    fun seekTo(seekTime: Long)

    fun release()

    /**
     * Pauses the current track
     */
    fun pause()

    /**
     * onTrackSelected pauses through this when a different track replaces one that is playing.
     */
    fun pauseWithReason(reason: String)

    /**
     * Stops the current track
     */
    fun stop()

    /**
     * Sets the volume to [percent]
     */
    fun setVolume(percent: Float)

    /**
     * Sets [track] as the current track and notifies the listener when it differs from the current one
     */
    fun onTrackSelected(reason: String = "default", track: PlayableItem? = null, resetSeek: Boolean = true, notify: Boolean = false) {
        // Reselecting the same track does nothing: no seek and no listener call.
        if (currentTrack != track) {
            // Pauses only while playing and only when the comparator sees a different item.
            if (playbackState == PlayerController.PlayerState.PLAYING &&
                !DiffableItem.COMPARATOR.areNullSafeEqual(currentTrack, track)) {
                pauseWithReason("Changed track")
                pauseWithReason("New track selected")
            }
            if (resetSeek) {
                seekTo(0)
            }
            // currentTrack is set before the listener runs, so the listener sees the new track.
            currentTrack = track
            // notify arrives as the listener's autoPlay argument, and selectTrack passes its
            // playTrack flag into that slot.
            listener?.onTrackChangeRequested(reason, track, notify)
        }
    }

    /**
     * Selects [track] the way [onTrackSelected] does
     */
    fun selectTrack(reason: String, track: PlayableItem?, resetState: Boolean, playTrack: Boolean) =
        onTrackSelected(reason, track, resetState, playTrack)

    /**
     * Navigation calls this with autoPlay false to select a track without starting it.
     */
    fun loadTrack(reason: String, track: PlayableItem?, autoPlay: Boolean, startTime: Long = 0L): Boolean

    /**
     * Sets and plays [track] as the current track
     */
    fun playTrack(reason: String, track: PlayableItem?): Boolean

    /**
     * Whether the selected track is in the playlist
     */
    fun isTrackInPlaylist(): Boolean {
        // With no selected track the right side is null, so the result is true only if some item's
        // contentId is null.
        return playlist.any { it.contentId == selectedTrack?.contentId }
    }

    /**
     * A null forcePlay lets goToPrevious choose by isPlaybackPending.
     */
    fun goToPrevious(reason: String, forcePlay: Boolean? = null) = AudioPlayerDefaults.goToPrevious(this, reason, forcePlay)

    /**
     * The same rule for the forward direction.
     */
    fun goToNext(reason: String, forcePlay: Boolean? = null) = AudioPlayerDefaults.goToNext(this, reason, forcePlay)

    /**
     * Listener call backs for when the playback state changes of the current track
     */
    interface PlayerListener {
        fun onPlayerStateChanged(player: PlayerState)
        fun onQueueChanged(queueSource: PlayableCollection?)

        // autoPlay receives onTrackSelected's notify value.
        fun onTrackChangeRequested(reason: String, track: PlayableItem?, autoPlay: Boolean)
        fun onTrackChanged(track: PlayableItem)
        fun onTrackPlayDataChanged(data: TrackPlayData)
        fun onTrackStateChanged(track: PlayableItem, playing: Boolean)
        fun onTrackPrepared(track: PlayableItem)
        fun onTrackListened(track: PlayableItem)
        fun onTrackPlayDataLoaded(data: TrackPlayData?)
        fun onPlaybackStateChanged(state: PlayerController.PlayerState)

        fun onPlaylistChanged(playlist: List<PlayableItem>)
        // reason defaults to null; PlayerListenerDefaults applies that default for Java callers.
        fun onPlaybackError(error: PlayerError, reason: Int? = null)
        // Receives the play-next or play-previous action string when the play order is empty.
        fun onActionRequested(action: String)
        fun onSeek(seekTime: Long, reason: String)

        /**
         * onPlaybackError in the form Java callers use; mask bit 2 leaves the code at its default
         */
        object PlayerListenerDefaults {
            // Example: mask 2 with reason 5 passes null, while mask 0 passes 5. Other mask bits
            // and marker do not change the call.
            @JvmStatic
            @JvmName("onPlaybackError\$default")
            fun onPlaybackErrorDefault(listener: PlayerListener, error: PlayerError, reason: Int?, mask: Int, marker: Any?) =
                listener.onPlaybackError(error, if (mask and 2 != 0) null else reason)
        }
    }

    /**
     * The default members above in the form Java implementations call them: the player comes first,
     * and a mask marks the arguments left at their defaults.
     */
    object AudioPlayerDefaults {
        /**
         * Example: if the play data holds B while currentTrack is A, this returns B; with no play
         * data, or a null trackMetaData, it returns A.
         */
        @JvmStatic
        fun getPlayingTrackMetaData(player: AudioPlayer): PlayableItem? =
            player.trackPlayData?.trackMetaData ?: player.currentTrack

        /**
         * Returns a new list on every call, so each read of playOrder builds a fresh copy and
         * later playlist changes show up at the next read. Without shuffle, the copy keeps
         * playlist order.
         */
        @JvmStatic
        fun buildShuffledOrder(player: AudioPlayer): List<PlayableItem> {
            with(player) {
                return if (!isShuffle) {
                    playlist.toMutableList()
                } else {
                    // Shuffle does not reorder here; it only moves the selected track to the front.
                    // Example: playlist [A, B, C] with B current gives [B, A, C].
                    val list = playlist.filterNotNull().toMutableList()

                    // if shuffling, move the current track meta data to the front
                    if (this.trackPlayData?.trackMetaData in list) {
                        // Removes the first equal entry before re-adding it at index 0, so the track
                        // is not listed twice.
                        list.remove(this.trackPlayData?.trackMetaData)
                        this.trackPlayData?.trackMetaData?.let { list.add(0, it) }
                    } else if (this.currentTrack in list) {
                        // Reached only when the play data's track is absent from the list, in
                        // which case currentTrack moves to the front instead. If neither track is
                        // in the list, the order stays as the playlist's.
                        list.remove(currentTrack)
                        list.add(0, currentTrack!!)
                    }
                    list
                }
            }
        }

        /**
         * Example: play order [B, A, C] and a track with A's contentId gives 1.
         */
        @JvmStatic
        fun indexOfTrack(player: AudioPlayer, trackMetaData: PlayableItem): Int {
            with(player) {
                var i = 0
                // Scans playOrder, not playlist, so in shuffle mode the selected track is index 0. The
                // first item with the same contentId wins; -1 means it is absent.
                for (item in playOrder) {
                    if (item.contentId == trackMetaData.contentId) return i
                    i++
                }
                return -1
            }
        }

        @JvmStatic
        fun selectNextTrack(player: AudioPlayer) {
            with(player) {
                currentTrack?.let { track ->
                    val currentIndex = getTrackIndex(track)
                    // Example: size 3 at index 2 gives (2 + 1 + 3) % 3 = 0, back to the first
                    // track. Unlike playNext, this wraps under any repeat mode.
                    val newIndex = if (playOrder.isEmpty() || currentIndex == -1) -1
                    else (currentIndex + 1 + playOrder.size) % (playOrder.size)
                    if (newIndex < 0 || newIndex > playOrder.lastIndex) {
                        // If the [newIndex] is out of bounds, nothing to play. Stop and return
                        stop()
                    } else {
                        // Loads without autoplay, so selecting next never starts playback by
                        // itself.
                        loadTrack( "AudioPlayer2.selectNext", playOrder[newIndex], false)
                    }
                }
            }
        }

        /**
         * Example: forcePlay false selects the previous track without playing it, even while
         * playback is pending; forcePlay null with playback pending plays it.
         */
        @JvmStatic
        fun goToPrevious(player: AudioPlayer, reason: String, forcePlay: Boolean?) {
            with(player) {
                Log.d(PlayerImpl.getTag(), "Going to previous from '$reason', isPlaying: ${playbackState.isPlaybackPending()}")
                // A non-null forcePlay decides between play and select. Otherwise it plays only while
                // playback is pending.
                if (forcePlay != null) {
                    if (forcePlay) playPrevious() else selectPreviousTrack()
                } else if (playbackState.isPlaybackPending()) {
                    this.playPrevious()
                } else {
                    this.selectPreviousTrack()
                }
            }
        }

        @JvmStatic
        fun goToNext(player: AudioPlayer, reason: String, forcePlay: Boolean?) {
            with(player) {
                Log.d(PlayerImpl.getTag(), "Going to next from '$reason', isPlaying: ${playbackState.isPlaybackPending()}, isPlayingOverride: $forcePlay")
                // The same choice as goToPrevious, in the forward direction: true plays next,
                // false selects next, and null follows isPlaybackPending.
                if (forcePlay != null) {
                    if (forcePlay) playNext() else selectNext()
                } else if (playbackState.isPlaybackPending()) {
                    this.playNext()
                } else {
                    this.selectNext()
                }
            }
        }

        /**
         * These static forwarders let Java code reach the default members by passing the player
         * explicitly.
         */
        @JvmStatic
        fun playNext(player: AudioPlayer) = player.playNext()

        @JvmStatic
        fun playPrevious(player: AudioPlayer) = player.playPrevious()

        @JvmStatic
        fun selectPreviousTrack(player: AudioPlayer) = player.selectPreviousTrack()

        @JvmStatic
        fun isPlayOrderShuffled(player: AudioPlayer) = player.isTrackInPlaylist()

        /**
         * The playTrack flag becomes onTrackSelected's notify.
         */
        @JvmStatic
        fun selectTrack(player: AudioPlayer, reason: String, track: PlayableItem?, resetState: Boolean, playTrack: Boolean) =
            player.onTrackSelected(reason, track, resetState, playTrack)

        /** onTrackSelected; mask bit 8 leaves notify at its default */
        @JvmStatic
        fun syncPlayerState(player: AudioPlayer, reason: String, track: PlayableItem?, resetSeek: Boolean, notify: Boolean, mask: Int, marker: Any?) =
            player.onTrackSelected(reason, track, resetSeek, if (mask and 8 != 0) false else notify)

        /** loadTrack; mask bit 8 leaves startTime at its default */
        @JvmStatic
        fun playTrackNow(player: AudioPlayer, reason: String, track: PlayableItem?, autoPlay: Boolean, startTime: Long, mask: Int, marker: Any?) =
            player.loadTrack(reason, track, autoPlay, if (mask and 8 != 0) 0L else startTime)

        /** goToNext from the removed current track; mask bit 2 leaves forcePlay at its default */
        @JvmStatic
        fun stopForRemoval(player: AudioPlayer, reason: String, forcePlay: Boolean?, mask: Int, marker: Any?) =
            player.goToNext(reason, if (mask and 2 != 0) null else forcePlay)
    }

    companion object RepeatModeMapper {
        private val TAG: String = AudioPlayer::class.java.simpleName

        /**
         * Any value other than 0, 1 or 2 falls back to OFF.
         */
        fun fromValue(value: Int) = when(value) {
            // Example: 2 gives ALL, and 7 gives OFF.
            RepeatMode.OFF.value -> RepeatMode.OFF
            RepeatMode.SINGLE.value -> RepeatMode.SINGLE
            RepeatMode.ALL.value -> RepeatMode.ALL
            else -> RepeatMode.OFF
        }
    }
}
