/*
 * Converts between the API Track and its cached rows. toBundle splits a track into a track row,
 * ordered track-to-artist join rows, and the release and artist rows the track refers to. toTrack
 * rebuilds a Track from the track row alone, without its release or artists.
 */
package com.telvedex.app.android.core.db.model

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Mood
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.enums.UserLike

/**
 * Cached track row of the "track" table.
 */
data class DbTrack(
    var id: String = "",

    var userLikeString: String? = UserLike.NEUTRAL.value,
    var likeCount: Long = -1,
    var typeString: String = BaseItem.Type.TRACK.type,

    var mood: DbMood? = null,

    var title: String = "",
    var description: String? = null,
    var releaseId: String? = null,
    var duration: Int = -1,
    var playbackDuration: Int = -1,
    var playCount: Long = -1,
    var auditionPoint: Int = -1,
    var trackPosition: Int = -1,
    var pLine: String? = "",
    var discNumber: Int = 1,
    var streamingReleaseDate: String = ""
) {
    /**
     * A track row with the join rows that place its artists on it, in the artists' order.
     */
    data class TrackBundle(
        val track: DbTrack,
        val trackArtists: List<TrackArtist>,
        // The track's release and artists as rows of their own, stored before the track.
        val release: DbRelease.ReleaseBundle? = null,
        val artists: List<DbArtist.DataWrapper> = emptyList()
    )

    companion object {
        /**
         * The same artist list is mapped twice, once to join rows and once to artist rows, both in
         * the track's artist order.
         */
        fun toBundle(track: Track): TrackBundle {
            // A null mood becomes Mood.CREATOR.DEFAULT, and a null title or streamingReleaseDate
            // becomes "", so the row never holds null in those fields. Only the release's id is
            // kept on the row.
            val dbTrack = DbTrack(
                track.id,
                track.userLikeString,
                track.likeCount,
                track.typeString,
                DbMood.mapper.fromMood(track.mood ?: Mood.CREATOR.DEFAULT),
                track.title ?: "",
                track.description,
                track.release?.id,
                track.duration,
                track.playbackDuration,
                track.playCount,
                track.auditionPoint,
                track.trackPosition,
                track.pLine,
                track.discNumber,
                track.streamingReleaseDate ?: ""
            )
            // The index records artist order. Artists with ids a and b give TrackArtist(a, track
            // id, 0) and TrackArtist(b, track id, 1). A null list gives no rows.
            val trackArtists = track.artists.orEmpty().mapIndexed { index, artist ->
                TrackArtist(artist.id, track.id, index)
            }
            // A track with no release gets a null release bundle.
            return TrackBundle(dbTrack, trackArtists, track.release?.let { DbRelease.toBundle(it) },
                track.artists.orEmpty().map { DbArtist.fromArtist(it) })
        }

        /**
         * A row with no mood yields Mood.CREATOR.DEFAULT. releaseId is not passed to Track.
         */
        fun toTrack(dbTrack: DbTrack): Track = Track(
            id = dbTrack.id,
            userLikeString = dbTrack.userLikeString,
            likeCount = dbTrack.likeCount,
            typeString = dbTrack.typeString,
            mood = dbTrack.mood?.let { DbMood.mapper.toMood(it) } ?: Mood.CREATOR.DEFAULT,
            title = dbTrack.title,
            description = dbTrack.description,
            duration = dbTrack.duration,
            playbackDuration = dbTrack.playbackDuration,
            playCount = dbTrack.playCount,
            auditionPoint = dbTrack.auditionPoint,
            trackPosition = dbTrack.trackPosition,
            pLine = dbTrack.pLine,
            discNumber = dbTrack.discNumber,
            streamingReleaseDate = dbTrack.streamingReleaseDate
        )
    }
}
