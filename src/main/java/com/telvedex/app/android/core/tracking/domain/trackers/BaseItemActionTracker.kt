/*
 * Every public method is a one-liner over trackAction. trackAction builds a parameter map of the
 * action name, the item's id and type, and any extra entries, then sends it through trackReaction
 * on the UI channel. Items other than the subject, such as a previous version or a playlist, go
 * into the extras under their own key.
 */
package com.telvedex.app.android.core.tracking.domain.trackers

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.core.tracking.domain.TrackingManager
import com.telvedex.app.android.gesture.EventName
import com.telvedex.app.android.gesture.TrackingEvent

/**
 * Tracks what the user does with a base item (like, save, rename, share, ...) as one
 * BASEITEM_ACTION event each, named by "action".
 */
class BaseItemActionTracker(trackingManager: TrackingManager) : BaseItemTracker(trackingManager) {

    private fun trackAction(action: String, item: BaseItem, extra: Map<String, Any?> = emptyMap()) {
        // With Map plus, extra wins on duplicate keys, so an extra named "action" or "baseItem"
        // would replace the standard entry. Rename, for example, yields the keys action, baseItem
        // and previous.
        val params = mapOf("action" to action, "baseItem" to getTrackingParameters(item)) + extra
        trackReaction(EventName.BASEITEM_ACTION, TrackingEvent.TrackingChannel.UI, emptyList(), params)
    }

    fun trackLike(item: BaseItem) = trackAction("like", item)

    fun trackUnlike(item: BaseItem) = trackAction("unlike", item)

    fun trackSave(item: BaseItem) = trackAction("save", item)

    fun trackDelete(item: BaseItem) = trackAction("delete", item)

    fun trackShare(item: BaseItem) = trackAction("share", item)

    fun trackUnshareFeed(source: Any, item: BaseItem) = trackAction("unshare", item)

    fun trackRename(item: BaseItem, previousItem: BaseItem) =
        trackAction("rename", item, mapOf("previous" to getTrackingParameters(previousItem)))

    fun trackEditPlaylist(playlist: BaseItem, previousPlaylist: BaseItem) =
        trackAction("edit", playlist, mapOf("previous" to getTrackingParameters(previousPlaylist)))

    /**
     * The track is the subject here, and the playlist goes in as an extra.
     */
    fun trackRemoveFromPlaylist(track: BaseItem, playlist: BaseItem) =
        trackAction("removeFromPlaylist", track, mapOf("playlist" to getTrackingParameters(playlist)))

    /**
     * A null telvedex still adds the key, with a null value, since the map holds Any? values.
     */
    fun trackAddAsFlavour(item: BaseItem, telvedex: BaseItem?) =
        trackAction("addAsFlavour", item, mapOf("telvedex" to telvedex?.let { getTrackingParameters(it) }))

    fun trackRemoveAsFlavour(item: BaseItem, telvedex: BaseItem?) =
        trackAction("removeAsFlavour", item, mapOf("telvedex" to telvedex?.let { getTrackingParameters(it) }))

    fun trackStartTelvedex(item: BaseItem) = trackAction("startTelvedex", item)

    fun trackResetTelvedex(telvedex: BaseItem) = trackAction("resetTelvedex", telvedex)

    fun trackSongCredits(track: BaseItem) = trackAction("songCredits", track)

    fun trackGoToAlbum(item: BaseItem, release: Release) =
        trackAction("goToAlbum", item, mapOf("release" to getTrackingParameters(release)))

    fun trackGoToArtist(item: BaseItem, artist: Artist) =
        trackAction("goToArtist", item, mapOf("artist" to getTrackingParameters(artist)))
}
