/*
 * Reports audio player events as UI-channel reactions tagged "Player". Each report carries a
 * snapshot of the player's state and its selected track, built by `buildPlayerParams`. The public
 * methods choose an event name, add zero to two extra keys to that shared map, and pass the result
 * to the inherited `trackReaction`. Missing values are replaced with "" or -1, so every base key
 * is present in each event. `originType` decides the reported origin type from the selected
 * track's collection.
 */
package com.telvedex.app.android.core.tracking.domain.trackers

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.extensions.playbackPath
import com.telvedex.app.android.gesture.EventName
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.core.tracking.domain.TrackingManager
import com.telvedex.app.android.feature.listen.playback.AudioPlayer
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import java.util.Locale

class PlayerEventTracker(trackingManager: TrackingManager) : BaseEvents(trackingManager) {
    private fun buildPlayerParams(player: AudioPlayer): Map<String, Any?> {
        val selectedTrack = player.selectedTrack
        val trackId = selectedTrack?.contentId
        val originType = selectedTrack?.originType()
        val origin = selectedTrack?.playableCollection?.value as? BaseItem
        val originId = origin?.id
        // `indexOf` returns -1 when the track is not in the queue, and a missing queue yields
        // null, which the map below also turns into -1.
        val listIndex = player.queueSource?.playableItems?.indexOf(selectedTrack)

        // `position` is in milliseconds and the integer division truncates it to whole seconds:
        // 61500 becomes 61.
        val playerTime = player.position / 1000
        val shuffleOn = player.isShuffle
        // The name "SINGLE" is reported as "one"; any other mode name is lowercased with
        // `Locale.US`, so the result does not depend on the device language.
        val repeatMode = if (player.repeatMode.name == "SINGLE") {
            "one"
        } else {
            player.repeatMode.name.lowercase(Locale.US)
        }
        val trackDuration = selectedTrack?.contentDuration
        val isPlaying = player.playbackState == PlayerController.PlayerState.PLAYING
        val offline = player.isPlaying()
        val playbackUrl = selectedTrack?.playbackPath()
        // Each non-greedy pattern captures the text after the key up to the next "&" or the end of
        // the URL: "...?formatid=5&trackid=9" yields "5" here and "9" below. The match is
        // case-sensitive.
        val formatId = playbackUrl?.let { Regex("formatid=(.*?)(&|$)").find(it)?.groupValues?.get(1) }
        val trackId7d = playbackUrl?.let { Regex("trackid=(.*?)(&|$)").find(it)?.groupValues?.get(1) }

        // Every nullable value is replaced by a default, so no key maps to null even though the
        // declared type allows it.
        var params: Map<String, Any?> = mapOf(
            "trackId" to (trackId ?: ""),
            "originType" to (originType ?: ""),
            "originId" to (originId ?: ""),
            "listIndex" to (listIndex ?: -1),
            "playerTime" to playerTime,
            "shuffleOn" to shuffleOn,
            "repeatMode" to repeatMode,
            "trackDuration" to (trackDuration ?: -1),
            "formatId" to (formatId ?: ""),
            "trackId7d" to (trackId7d ?: ""),
            "isPlaying" to isPlaying,
            "offline" to offline,
        )

        if (selectedTrack is Track) {
            // Only `Track` items get a description, formatted as "artist - title (id)".
            params = params + ("description" to "${selectedTrack.artistName} - ${selectedTrack.contentTitle} (${selectedTrack.id})")
        }

        return params
    }

    private fun PlayableItem.originType(): String? {
        // A missing or empty collection id, or one containing the TELVEDEX type, is reported as
        // TELVEDEX. Otherwise the collection's typeString is used, which may be null.
        return if (playableCollection?.value.let { it as? BaseItem }?.id.isNullOrEmpty() || playableCollection?.value.let { it as? BaseItem }?.id?.contains(
                BaseItem.Type.TELVEDEX.type
            ) == true
        ) {
            BaseItem.Type.TELVEDEX.type
        } else {
            playableCollection?.value.let { it as? BaseItem }?.typeString
        }
    }

    private fun trackPlayerEvent(name: EventName, player: AudioPlayer) {
        val params = buildPlayerParams(player)
        // Every player event in this class goes through `trackReaction` with the UI channel and
        // the single label "Player".
        trackReaction(name, TrackingEvent.TrackingChannel.UI, listOf("Player"), params)
    }

    fun trackPlaybackBegin(player2: AudioPlayer) {
        trackPlayerEvent(EventName.PLAYER_PLAYBACK_BEGIN, player2)
    }

    fun trackPlaybackEnd(player2: AudioPlayer) {
        // `playbackDuration` is the raw position in milliseconds, unlike `playerTime`, which is in
        // whole seconds.
        val params = buildPlayerParams(player2) + ("playbackDuration" to player2.position)
        trackReaction(EventName.PLAYER_PLAYBACK_END, TrackingEvent.TrackingChannel.UI, listOf("Player"), params)
    }

    fun trackTrackEnd(player2: AudioPlayer, endOfList: Boolean) {
        val params = buildPlayerParams(player2) + ("endOfList" to endOfList)
        trackReaction(EventName.PLAYER_PLAYBACK_TRACKEND, TrackingEvent.TrackingChannel.UI, listOf("Player"), params)
    }

    fun trackSeek(player2: AudioPlayer, progress: Long) {
        // `newPlayerTime` is in fractional seconds: a progress of 61500 becomes 61.5.
        val params = buildPlayerParams(player2) + ("newPlayerTime" to (progress.toFloat() / 1000f))
        trackReaction(EventName.PLAYER_SEEK_CHANGE, TrackingEvent.TrackingChannel.UI, listOf("Player"), params)
    }

    fun trackBufferingStart(player2: AudioPlayer) {
        trackPlayerEvent(EventName.PLAYER_NETWORK_BUFFERING, player2)
    }

    fun trackNetworkWait(player2: AudioPlayer) {
        trackPlayerEvent(EventName.PLAYER_NETWORK_WAIT, player2)
    }

    fun trackPlaybackFailed(player2: AudioPlayer, errorMessage: String, statusCode: Int?) {
        // The `statusCode` key is added only when a code is given, so its absence marks an unknown
        // status rather than a placeholder value.
        val params = if (statusCode != null) {
            buildPlayerParams(player2) + ("errorMessage" to errorMessage) + ("statusCode" to statusCode)
        } else {
            buildPlayerParams(player2) + ("errorMessage" to errorMessage)
        }
        trackReaction(EventName.PLAYER_PLAYBACK_FAIL, TrackingEvent.TrackingChannel.UI, listOf("Player"), params)
    }
}
