/*
 * Release models a music release as deserialized by Gson from the API's field names, and serves it
 * as a playable collection of tracks, a displayable list item, a shareable item and a Parcelable.
 * Computed properties such as titleWithVersion, artistName and releaseYear feed the collection and
 * display methods. updatePlayableItemsBindings links each track back to this release.
 * writeContentToParcel and the Parcel constructor must handle the same fields in the same order.
 * The trailing download fields are carried only by parceling, since they are not constructor
 * properties.
 */
package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.Shareable
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.PlayableCollectionKt.coverArtDrawable

/**
 * The constructor parameter order here is the positional order the Parcel constructor relies on,
 * so a new field must be added in the same place in all three spots.
 */
data class Release(
    @SerializedName(value = "id")
    val realId: String? = null,

    @SerializedName(value = "userLike")
    override var userLikeString: String? = UserLike.NEUTRAL.value,

    @SerializedName(value = "likeCount")
    override val likeCount: Long = -1L,

    @SerializedName(value = "type")
    override val typeString: String = BaseItem.Type.RELEASE.type,

    @SerializedName(value = "mood")
    override val mood: Mood? = null,

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "artists")
    var artists: List<Artist>? = emptyList(),

    @SerializedName(value = "tracks")
    var tracks: MutableList<Track>? = mutableListOf(),

    @SerializedName(value = "coverUrl")
    val coverUrl: String? = null,

    @SerializedName(value = "copyright")
    val copyright: String? = null,

    @SerializedName(value = "pLine")
    val pLine: String? = null,

    @SerializedName(value = "playCount")
    val playCount: Long = -1L,

    @SerializedName(value = "duration")
    val duration: Int = -1,

    @SerializedName(value = "releaseDate")
    val releaseDate: String? = "",

    @SerializedName(value = "labelName")
    val labelName: String = "",

    @SerializedName(value = "releaseType")
    val releaseTypeString: String? = Type.UNSET.type,

    @SerializedName(value = "version")
    val version: String = "",
) : BaseItem, Parcelable, Displayable, PlayableCollection, Shareable {

    // A missing realId yields an empty id, so id is never null.
    override val id: String get() = realId.orEmpty()

    // Kotlin's @Transient marks the backing field transient, which Gson skips, and
    // writeContentToParcel also omits this value.
    @Transient
    override var offlineState: DownloadState? = null
    // These body properties sit outside the primary constructor, so data-class equals, hashCode
    // and copy ignore them.
    override var isDownloading: Boolean = false
    override var isAvailableOffline: Boolean = false
    override var localCoverArtPath: String? = null
    override val offlineOnly: Boolean = false
    override val user: User? get() = null

    enum class Type(val type: String) {
        ALBUM("album"),
        SINGLE("single"),
        COMPILATION("compilation"),
        UNSET(""),
        ;

        companion object
    }

    // Reads values in exactly the order writeContentToParcel writes them. orEmpty turns null
    // strings into "", so a null userLikeString or releaseDate comes back as an empty string.
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readParcelable(Mood::class.java.classLoader),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.createTypedArrayList(Artist),
        parcel.createTypedArrayList(Track),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
    ) {
        // The three download fields are read after construction because they are written last.
        isDownloading = parcel.readByte() != 0.toByte()
        isAvailableOffline = parcel.readByte() != 0.toByte()
        localCoverArtPath = parcel.readString()
    }

    // A title of "Blue" with version "Live" gives "Blue (Live)", and a blank version gives just
    // the title.
    val titleWithVersion: String
        get() = if (version.isNotBlank()) "$title ($version)" else "$title"

    val artistId: String
        get() = artists?.getOrNull(0)?.id.orEmpty()

    // Names are joined with ", " and the trailing two characters are cut off, so artists named A
    // and B give "A, B". A null or empty list returns the fixed placeholder instead.
    val artistName: String
        get() {
            var artistString = ""
            if (artists.isNullOrEmpty()) return "No Artist name"
            artists?.forEach {
                artistString += "${it.name}, "
            }
            return artistString.substring(0, artistString.length - 2)
        }

    // Keeps at most the first four characters of releaseDate: a ten-character value gives its
    // first four, and a two-character value stays whole.
    val releaseYear: String
        get() {
            val date = releaseDate.orEmpty()
            if (date.isEmpty())
                return ""

            return date.substring(0, 4.coerceAtMost(date.length))
        }

    override val collectionId: String
        get() = this.id

    override val collectionTitle: String
        get() = this.titleWithVersion

    override val collectionSubtitle: String
        get() = this.artistName

    // Only a Track replaces the entry at index. Other types are logged and ignored, and a null
    // tracks list leaves nothing to change.
    override fun setItem(index: Int, playableItem: PlayableItem) {
        when (playableItem) {
            is Track -> this.tracks?.set(index, playableItem)
            else -> Log.e("Release", "Tried to set playable item of unknown type")
        }
    }

    override fun removeItem(itemToRemove: PlayableItem): Boolean {
        return super.removeItem(itemToRemove)
    }

    // Returns true for any Track even when tracks is null and nothing is actually added.
    override fun addItem(index: Int, playableItem: PlayableItem): Boolean {
        when (playableItem) {
            is Track -> this.tracks?.add(index, playableItem)
            else -> {
                Log.e("Release", "Tried to add playable item of unknown type")
                return false
            }
        }
        return true
    }

    override fun updateTrackData(playableItem: PlayableItem): Boolean {
        return super.updateTrackData(playableItem)
    }

    // The superclass bindings run first, then each track gets a holder pointing at this release.
    // The reduced copy uses the default empty track list, so it holds no reference back to the
    // tracks.
    override fun updatePlayableItemsBindings() {
        super.updatePlayableItemsBindings()
        tracks?.apply {
            forEach {
                it.playableCollection = ValueHolder(this@Release)
                // Each track only keeps a reduced copy of its release
                it.release = Release(
                    realId = this@Release.id,
                    title = this@Release.title,
                    artists = this@Release.artists,
                    coverUrl = this@Release.coverUrl,
                )
            }
        }
    }

    override fun isSameCollection(other: PlayableCollection?): Boolean {
        return super.isSameCollection(other)
    }

    // Returns a fresh list, so adding to or removing from it does not change tracks.
    override val playableItems: MutableList<PlayableItem> get() = tracks?.toMutableList<PlayableItem>() ?: mutableListOf()

    override val playableItemIds: List<String> get() = super.playableItemIds

    override fun getDisplayDrawable(context: Context, baseItemPresentStyle: BaseItemPresentStyle, transform: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<Drawable> {
        return coverArtDrawable(this, context, transform)
    }

    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence> {
        return EventLiveData(titleWithVersion)
    }

    // The string resource receives artistName and then releaseYear as its format arguments.
    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence> {
        return EventLiveData(
            String.format(context.getString(R.string.explore_item_subtitle), artistName, releaseYear)
        )
    }

    override fun getShareAction(context: Context): EventLiveData<out CharSequence?> {
        return super.getShareAction(context)
    }

    // With no artists, artistName returns the placeholder, so that case still passes and the title
    // check decides.
    override fun hasDataToShow(): Boolean = !title.isNullOrEmpty() && artistName.isNotEmpty()

    // Writes id rather than realId, so a null realId is read back as an empty string. A null
    // parcel makes every write a no-op.
    override fun writeContentToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(userLikeString)
        parcel?.writeLong(likeCount)
        parcel?.writeString(typeString)
        parcel?.writeParcelable(mood, flags)
        parcel?.writeString(title)
        parcel?.writeString(description)
        parcel?.writeTypedList(artists)
        parcel?.writeTypedList(tracks)
        parcel?.writeString(coverUrl)
        parcel?.writeString(copyright)
        parcel?.writeString(pLine)
        parcel?.writeLong(playCount)
        parcel?.writeInt(duration)
        parcel?.writeString(releaseDate)
        parcel?.writeString(labelName)
        parcel?.writeString(releaseTypeString)
        parcel?.writeString(version)
        parcel?.writeByte(if (isDownloading) 1 else 0)
        parcel?.writeByte(if (isAvailableOffline) 1 else 0)
        parcel?.writeString(localCoverArtPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel delegates to BaseItem.CREATOR and casts the result, so a non-Release result
    // throws ClassCastException.
    companion object CREATOR : Parcelable.Creator<Release> {
        override fun createFromParcel(parcel: Parcel): Release {
            return BaseItem.CREATOR.createFromParcel(parcel) as Release
        }

        override fun newArray(size: Int): Array<Release?> {
            return arrayOfNulls(size)
        }
    }
}
