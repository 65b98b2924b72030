/*
 * Converts an API Artist into a stored DbArtist row and back. fromArtist wraps the row with its
 * releases, each turned into a bundle by DbRelease.toBundle, so releases travel beside the artist
 * rather than inside it. toArtist rebuilds an Artist from the row alone, so releases are not
 * restored. Mood passes through DbMood.mapper in both directions.
 */
package com.telvedex.app.android.core.db.model

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Mood
import com.telvedex.app.android.api.v1.model.enums.UserLike

/**
 * Every field has a default, so a DbArtist can be built with no arguments.
 */
data class DbArtist(
    var id: String = "",

    var userLikeString: String? = UserLike.NEUTRAL.value,
    var likeCount: Long = -1,
    var typeString: String = BaseItem.Type.ARTIST.type,

    var mood: DbMood? = null,

    var name: String = "",
    var description: String? = "",
    var imageUrl: List<String>? = emptyList(),
    var followerCount: Long = -1,
    var featuredPlaylistSectionId: String? = ""
) {
    companion object {
        /**
         * A null mood is swapped for Mood.CREATOR.DEFAULT before mapping, so this path never
         * stores a null mood. Null releases become an empty list.
         */
        fun fromArtist(artist: Artist): DataWrapper = DataWrapper(
            artist = DbArtist(
                artist.id,
                artist.userLikeString,
                artist.likeCount,
                artist.typeString,

                DbMood.mapper.fromMood(artist.mood ?: Mood.CREATOR.DEFAULT),

                artist.name,
                artist.description,
                artist.imageUrl,
                artist.followerCount,
                artist.featuredPlaylistSectionId
            ),
            releases = artist.releases?.map { DbRelease.toBundle(it) } ?: emptyList()
        )

        /**
         * A null stored mood also falls back to Mood.CREATOR.DEFAULT.
         */
        fun toArtist(dbArtist: DbArtist): Artist = Artist(
            id = dbArtist.id,
            userLikeString = dbArtist.userLikeString,
            likeCount = dbArtist.likeCount,
            typeString = dbArtist.typeString,

            mood = dbArtist.mood?.let { DbMood.mapper.toMood(it) } ?: Mood.CREATOR.DEFAULT,

            name = dbArtist.name,
            description = dbArtist.description,
            imageUrl = dbArtist.imageUrl,
            followerCount = dbArtist.followerCount,
            featuredPlaylistSectionId = dbArtist.featuredPlaylistSectionId
        )
    }

    data class DataWrapper(
        val artist: DbArtist,
        val releases: List<DbRelease.ReleaseBundle>
    )
}
