/*
 * Represents a track that arrives as JSON through Gson field names and moves between Android
 * components as a Parcelable, and derives the display, content and playback values its interfaces
 * ask for. writeContentToParcel writes 24 values, and the Parcel constructor reads them back in
 * the same order: the first nineteen go to the primary constructor and the last five to body
 * properties. Unparceling goes through CREATOR, which delegates to BaseItem.createFromParcel and
 * casts the result. The display and content getters build on titleWithVersion, artistName and
 * release.
 */
package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.PlayableItemUtilsKt.coverArtAsLiveDataDrawable
import com.telvedex.app.android.network.streaming.StreamingUrlResponse
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.Shareable
import java.util.UUID

data class Track(
    @SerializedName("id")
    override val id: String,

    @SerializedName("userLike")
    override var userLikeString: String? = UserLike.NEUTRAL.value,

    @SerializedName("likeCount")
    override val likeCount: Long = -1,

    @SerializedName("type")
    override val typeString: String = BaseItem.Type.TRACK.type,

    @SerializedName("mood")
    override val mood: Mood? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("artists")
    var artists: List<Artist>? = emptyList(),

    @SerializedName("release")
    var release: Release? = null,

    @SerializedName("duration")
    val duration: Int = -1,

    @SerializedName("playbackDuration")
    val playbackDuration: Int = -1,

    @SerializedName("playCount")
    val playCount: Long = -1,

    @SerializedName("auditionPoint")
    val auditionPoint: Int = -1,

    @SerializedName("trackPosition")
    val trackPosition: Int = -1,

    @SerializedName("pLine")
    val pLine: String? = "",

    @SerializedName("discNumber")
    val discNumber: Int = 1,

    @SerializedName("streamingReleaseDate")
    val streamingReleaseDate: String? = "",

    @SerializedName("version")
    val version: String = "",

    @SerializedName("explicit")
    val isExplicit: Boolean = false

) : BaseItem, PlayableItem, Displayable, Shareable {

    /**
     * This is not a constructor parameter, so data-class equals, hashCode and copy ignore it;
     * parceling carries it by writing getAppUniqueId() and reading it back in the secondary
     * constructor.
     */
    private var appUniqueId: String? = null

    /**
     * Transient keeps Gson from serializing this, and it is not parceled either, so an unparceled
     * track starts with null here.
     */
    @Transient
    override var offlineState: DownloadState? = null

    /**
     * Gson includes this field because it is not transient, but it is not written to the parcel.
     */
    override var streamingData: StreamingUrlResponse? = null

    /**
     * Like offlineState, this is skipped by Gson and not parceled.
     */
    @Transient
    override var playableCollection: ValueHolder<PlayableCollection>? = null

    override var isDownloading: Boolean = false

    override var localPlaybackPath: String? = null

    override var localCoverArtPath: String? = null

    override var isAvailableOffline: Boolean = false

    /**
     * Example: title "Intro" with version "Live" gives "Intro (Live)"; a blank version returns
     * title unchanged.
     */
    private val titleWithVersion: String?
        get() = if (version.isNotBlank()) "$title ($version)" else title

    /**
     * Each read must match the order in writeContentToParcel, because one shifted read misassigns
     * every later value. Null strings become "" for the string constructor arguments, so a null
     * title comes back as the empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readParcelable(Mood::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Artist.CREATOR),
        parcel.readParcelable(Release::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
        // These body values follow the constructor values in the parcel; unlike those, a null
        // string read here stays null.
        appUniqueId = parcel.readString()
        isDownloading = parcel.readByte() != 0.toByte()
        isAvailableOffline = parcel.readByte() != 0.toByte()
        localPlaybackPath = parcel.readString()
        localCoverArtPath = parcel.readString()

    }

    val artistId: String
        get() {
            // Only the first artist counts; a null or empty list gives "".
            return artists?.getOrNull(0)?.id ?: ""
        }

    val artistName: String
        get() {
            val artists = artists
            if (artists.isNullOrEmpty()) {
                return "No Artist name"
            }
            var artistNames = ""
            artists.forEach { artist -> artistNames += "${artist.name}, " }
            // Each name gets ", " appended, and then the last two characters are cut: names "A"
            // and "B" build "A, B, " and return "A, B". The empty check above keeps substring from
            // getting a negative end.
            return artistNames.substring(0, artistNames.length - 2)
        }

    /**
     * A null dest makes every write a no-op.
     */
    override fun writeContentToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(userLikeString)
        dest?.writeLong(likeCount)
        dest?.writeString(typeString)
        dest?.writeParcelable(mood, flags)
        dest?.writeString(title)
        dest?.writeString(description)
        dest?.writeTypedList(artists)
        dest?.writeParcelable(release, flags)
        dest?.writeInt(duration)
        dest?.writeInt(playbackDuration)
        dest?.writeLong(playCount)
        dest?.writeInt(auditionPoint)
        dest?.writeInt(trackPosition)
        dest?.writeString(pLine)
        dest?.writeInt(discNumber)
        dest?.writeString(streamingReleaseDate)
        dest?.writeString(version)
        dest?.writeByte(if (isExplicit) 1 else 0)
        // Calling getAppUniqueId rather than reading the field assigns an ID on the first write,
        // so the unparceled copy gets the same ID as this instance.
        dest?.writeString(getAppUniqueId())
        dest?.writeByte(if (isDownloading) 1 else 0)
        dest?.writeByte(if (isAvailableOffline) 1 else 0)
        dest?.writeString(localPlaybackPath)
        dest?.writeString(localCoverArtPath)
    }

    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence?> = EventLiveData(titleWithVersion)

    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence?> = EventLiveData(contentSubtitle)

    /**
     * Cover art loading is handed to coverArtAsLiveDataDrawable; baseItemPresentStyle is not used
     * here.
     */
    override fun getDisplayDrawable(
        context: Context,
        baseItemPresentStyle: BaseItemPresentStyle,
        configure: ((RequestBuilder<Drawable>) -> Unit)?
    ): EventLiveData<Drawable?> = coverArtAsLiveDataDrawable(this, context, configure)

    override val contentId: String
        get() = id

    override val contentTitle: String?
        get() = titleWithVersion

    override val contentSubtitle: String
        get() = artistName

    /**
     * Falls back to "" when there is no release or no cover URL.
     */
    override val contentImageUrl: String
        get() = release?.coverUrl ?: ""

    /**
     * Reports playbackDuration, not duration.
     */
    override val contentDuration: Int
        get() = playbackDuration

    override val contentPosition: Int
        get() = trackPosition

    override fun hasDataToShow(): Boolean {
        // Because contentSubtitle is "No Artist name" when there are no artists, this is false
        // only for a null or empty title, or when the joined names are empty, such as a single
        // artist with an empty name.
        return !title.isNullOrEmpty() && contentSubtitle.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isStrippedOfInfo(): Boolean {
        // Only a null title counts, so an empty title, including one restored from a parcel, does
        // not.
        return title == null
    }

    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            // The cast throws ClassCastException if BaseItem.createFromParcel returns some other
            // type.
            return BaseItem.createFromParcel(parcel) as Track
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }

    // Lazily assigns a random app-side ID to this track on first access.
    fun getAppUniqueId(): String? {
        if (appUniqueId == null) {
            appUniqueId = UUID.randomUUID().toString()
        }
        return appUniqueId
    }
}
