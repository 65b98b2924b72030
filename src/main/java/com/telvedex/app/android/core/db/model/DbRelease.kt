/*
 * Stores releases in the Room database and converts between the API Release model and its database
 * form. toBundle turns a Release into a ReleaseBundle. The bundle holds the DbRelease row, the
 * converted tracks and artists, and junction rows that link them by release id and list position.
 * toRelease builds a Release from the DbRelease columns alone. Room uses ReleaseBundle to load a
 * release with its tracks and artists through the ReleaseTrack and ReleaseArtist junction tables.
 */
package com.telvedex.app.android.core.db.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Junction
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Mood
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.UserLike
import java.util.UUID

/**
 * Room entity keyed by id, with the mood columns embedded under the prefix "mood". likeCount,
 * playCount and duration default to -1 when no value is given.
 */
@Entity
data class DbRelease(
    @PrimaryKey
    var id: String = "",

    var userLikeString: String? = UserLike.NEUTRAL.value,

    var likeCount: Long = -1,

    var typeString: String = BaseItem.Type.RELEASE.type,

    @Embedded(prefix = "mood")
    var mood: DbMood? = null,

    var title: String? = null,
    var description: String? = null,
    var coverUrl: String? = null,

    var copyright: String? = null,
    var pLine: String? = null,

    var playCount: Long = -1,
    var duration: Int = -1,

    var releaseDate: String? = "",
    var releaseTypeString: String? = Release.Type.UNSET.type,

    var temporary: Boolean = false,
) {
    /**
     * Room fills tracks and artists by matching this release's id against releaseId in the
     * junction tables, then loading the rows whose id equals trackId or artistId. releaseTracks
     * and releaseArtists hold the junction rows themselves, including the order index written by
     * toBundle.
     */
    class ReleaseBundle(
        @Embedded
        val release: DbRelease,
        @Relation(
            parentColumn = "id",
            entityColumn = "id",
            associateBy = Junction(
                value = ReleaseTrack::class,
                parentColumn = "releaseId",
                entityColumn = "trackId"
            )
        )
        val tracks: List<DbTrack.TrackBundle>,
        @Relation(
            parentColumn = "id",
            entityColumn = "releaseId",
        )
        val releaseTracks: List<ReleaseTrack>,
        @Relation(
            parentColumn = "id",
            entityColumn = "id",
            associateBy = Junction(
                value = ReleaseArtist::class,
                parentColumn = "releaseId",
                entityColumn = "artistId"
            )
        )
        val artists: List<DbArtist.DataWrapper>,
        @Relation(
            parentColumn = "id",
            entityColumn = "releaseId",
        )
        val releaseArtists: List<ReleaseArtist>,
    )

    companion object {
        /**
         * Every junction row uses the releaseId chosen here, so a temporary release's tracks and
         * artists link to its random id.
         */
        fun toBundle(release: Release): ReleaseBundle {
            // Releases without a real id get a random local id and are marked temporary
            val (releaseId: String, temporary: Boolean) =
                if (release.realId == null) UUID.randomUUID().toString() to true else release.id to false

            // A null mood is replaced by Mood.CREATOR.DEFAULT before mapping, so the mapper always
            // gets a non-null mood.
            val dbRelease = DbRelease(
                id = releaseId,
                userLikeString = release.userLikeString,
                likeCount = release.likeCount,
                typeString = release.typeString,
                mood = DbMood.mapper.fromMood(release.mood ?: Mood
                    .CREATOR.DEFAULT),
                title = release.title,
                description = release.description,
                coverUrl = release.coverUrl,
                copyright = release.copyright,
                pLine = release.pLine,
                playCount = release.playCount,
                duration = release.duration,
                releaseDate = release.releaseDate,
                releaseTypeString = release.releaseTypeString,
                temporary = temporary,
            )
            // A null artist list is treated as empty, which yields no ReleaseArtist rows.
            val artistBundle = release.artists.orEmpty().map { DbArtist.fromArtist(it) }
            // The list position becomes the junction index, so artists A, B and C get 0, 1 and 2
            // and keep the API order.
            val releaseArtists = artistBundle.mapIndexed { index, dataWrapper ->
                ReleaseArtist(
                    releaseId,
                    dataWrapper.artist.id,
                    index
                )
            }
            // A null track list likewise gives no tracks and no ReleaseTrack rows.
            val tracksBundle = release.tracks.orEmpty().map { DbTrack.toBundle(it) }
            // The link uses the id from the converted bundle, track.track.id, not the API track's
            // own id, and the list index keeps track order.
            val releaseTracks = tracksBundle.mapIndexed { index, track ->
                ReleaseTrack(
                    releaseId,
                    track.track.id,
                    index
                )
            }
            // The argument order follows the ReleaseBundle constructor, with tracks before
            // artists.
            return ReleaseBundle(dbRelease, tracksBundle, releaseTracks, artistBundle, releaseArtists)
        }

        /**
         * Only the DbRelease columns are mapped back, so no tracks or artists are passed and
         * temporary is not carried over. A stored null mood becomes Mood.CREATOR.DEFAULT.
         */
        fun toRelease(dbRelease: DbRelease) = Release(
            realId = dbRelease.id,
            userLikeString = dbRelease.userLikeString,
            likeCount = dbRelease.likeCount,
            mood = dbRelease.mood?.let { DbMood.mapper.toMood(it) } ?: Mood.CREATOR.DEFAULT,
            typeString = dbRelease.typeString,
            title = dbRelease.title,
            description = dbRelease.description,
            coverUrl = dbRelease.coverUrl,
            copyright = dbRelease.copyright,
            pLine = dbRelease.pLine,
            playCount = dbRelease.playCount,
            duration = dbRelease.duration,
            releaseDate = dbRelease.releaseDate,
            releaseTypeString = dbRelease.releaseTypeString,
        )
    }
}
