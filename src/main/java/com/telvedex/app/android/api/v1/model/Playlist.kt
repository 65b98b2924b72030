/*
 * Models a playlist that Gson fills from JSON, that is passed between Android components as a
 * Parcelable, and that serves its tracks as a playable collection. The secondary constructor reads
 * fields in exactly the order writeContentToParcel writes them, so the two must change together.
 * The tracks list backs playableItems, addItem and setItem, and only Track instances are accepted
 * into it. The display methods wrap the title, a pluralised track count and the cover art in
 * EventLiveData for the UI.
 */
package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.enums.PrivacyType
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
 * Implements [BaseItem], [Displayable] and [PlayableCollection]
 */
data class Playlist(
    @SerializedName("id")var realId: String? = null,
    @SerializedName("userLike")
    override var userLikeString: String? = UserLike.NEUTRAL.value,
    @SerializedName("likeCount") override val likeCount: Long = -1,
    @SerializedName("type") override val typeString: String = BaseItem.Type.PLAYLIST.type,
    @SerializedName("mood") override val mood: Mood? = null,
    @SerializedName("trackCount") val trackCount: Int = -1,
    @SerializedName("title") var title: String? = "",
    @SerializedName("defaultDescription") val defaultDescription: String? = "",
    @SerializedName("userDescription") val userDescription: String? = "",
    @SerializedName("playCount") val playCount: Long = -1,
    @SerializedName("followerCount") val followerCount: Long = -1,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("tracks")var tracks: MutableList<Track>? = mutableListOf<Track>(),
    @SerializedName("createdBy") var createdBy: User? = null,
    @SerializedName("contributors") val contributors: JsonElement? = JsonArray(),
    @SerializedName("createdDate") val createdDate: Long = -1,
    @SerializedName("privacy") var privacyString: String = PrivacyType.PRIVATE.type,
    var locallyGenerated: Boolean = false
): BaseItem, Displayable, PlayableCollection, Shareable {
    /**
     * Rebuilds a playlist from a parcel; null strings become "", so realId, title, coverUrl and
     * privacyString are never null after unparcelling. Contributors come back by parsing the JSON
     * text that was written, and the final int maps 0 to locallyGenerated = true, matching the
     * inverted write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readParcelable<Mood>(Mood::class.java.classLoader),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Track.CREATOR) ?: mutableListOf(),
        parcel.readParcelable<User>(User::class.java.classLoader),
        Gson().fromJson(parcel.readString(), JsonElement::class.java),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt() == 0) {
        // These three values follow the locallyGenerated int in the parcel, so they can only be
        // read after the primary constructor has consumed the earlier fields.
        isDownloading = parcel.readByte() != 0.toByte()
        isAvailableOffline = parcel.readByte() != 0.toByte()
        localCoverArtPath = parcel.readString()
    }

    /**
     * Neither written to nor read from the parcel, so it is null on any unparcelled copy.
     */
    var connectedTelvedex: Telvedex? = null
    override var isAvailableOffline: Boolean = false
    override var isDownloading = false
    /**
     * Gson skips transient fields, and this one is not parcelled either, so it only lives in
     * memory.
     */
    @Transient override var offlineState: DownloadState? = null
    override val offlineOnly: Boolean = false
    override var localCoverArtPath: String? = null

    /**
     * Backed by the Gson-mapped realId; a missing id reads as "", and assigning writes through to
     * realId.
     */
    override var id: String
        get() = realId ?: ""
        set(value) {
            realId = value
        }

    override val user: User?
        get() = createdBy

    fun getPrivacyType(): PrivacyType {
        return PrivacyType.fromString(privacyString)
    }

    /**
     * Stores only the enum's type string, which is what gets serialised and parcelled.
     */
    fun setPrivacyType(value: PrivacyType) {
        privacyString = value.type
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that the Parcel constructor relies on; inserting or
     * reordering a write without matching the reads shifts every later value.
     */
    override fun writeContentToParcel(dest: Parcel?, flags: Int) {
        dest?.run {
            writeString(id)
            writeString(userLikeString)
            writeLong(likeCount)
            writeString(typeString)
            writeParcelable(mood, flags)
            writeInt(trackCount)
            // A null title is written as "", so after a round trip the title reads as empty rather
            // than null.
            writeString(title ?: "")
            writeString(defaultDescription)
            writeString(userDescription)
            writeLong(playCount)
            writeLong(followerCount)
            writeString(coverUrl)
            writeTypedList(tracks)
            writeParcelable(createdBy, flags)
            // Contributors travel as JSON text and are parsed back with Gson on the reading side.
            writeString(contributors.toString())
            writeLong(createdDate)
            writeString(privacyString)
            // Written inverted: 0 means locally generated
            writeInt(if (locallyGenerated) 0 else 1)
            writeByte((if (isDownloading) 1 else 0).toByte())
            writeByte((if (isAvailableOffline) 1 else 0).toByte())
            writeString(localCoverArtPath)
        }
    }

    /**
     * True when any track reports stripped info, when the list is empty, or when tracks is null
     * (the elvis turns a null isEmpty into true).
     */
    fun isStrippedOfInfo(): Boolean {
        return tracks?.firstOrNull { it.isStrippedOfInfo() } != null || tracks?.isEmpty() ?: true
    }

    /**
     * Returns the tracks list itself, so edits through it change this playlist; when tracks is
     * null a new empty list is returned that is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override val playableItems: MutableList<PlayableItem>
        get() = (tracks as? MutableList<PlayableItem>) ?: mutableListOf()


    /**
     * Only Track instances are inserted; position must lie in 0..size or the list throws
     * IndexOutOfBoundsException.
     */
    override fun addItem(position: Int, playableItem: PlayableItem): Boolean {
        if (playableItem is Track) {
            tracks?.add(position, playableItem)
            return true
        }
        Log.e("Playlist","Tried to add playable item of unknown type")
        return false
    }

    /**
     * Replaces the track at position in place; anything that is not a Track is logged and ignored.
     */
    override fun setItem(position: Int, playableItem: PlayableItem) {
        if (playableItem is Track) {
            tracks?.set(position, playableItem)
            return
        }
        Log.e("Playlist","Tried to set playable item of unknown type")
    }

    override val playableItemIds: List<String>
        get() = super.playableItemIds

    override val collectionId: String
        get() = id

    override val collectionTitle: String?
        get() = title

    /**
     * Only the title decides this: an empty or null title means nothing to show, even if there are
     * tracks.
     */
    override fun hasDataToShow(): Boolean{
        var hasData = !title.isNullOrEmpty()
        return hasData
    }

    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence> {
        return EventLiveData<CharSequence>(when {
            title != null -> title!!
            else -> ""
        })
    }

    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence>  {
        // trackCount is both the plural selector and the format argument; with the default of -1
        // the subtitle shows -1.
        return EventLiveData<CharSequence>(context.resources.getQuantityString(R.plurals.playlist_track_count, trackCount, trackCount))
    }

    /**
     * Any privacy value other than PRIVATE allows sharing.
     */
    override val isShareable: Boolean get() = getPrivacyType() != PrivacyType.PRIVATE

    override fun getDisplayDrawable(context: Context, baseItemPresentStyle: BaseItemPresentStyle, errorListener: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<Drawable> {
        return coverArtDrawable(this, context, errorListener)
    }

    override val collectionSubtitle: String?
        get() = userDescription

    override fun updateTrackData(playableItem: PlayableItem): Boolean = super.updateTrackData(playableItem)

    override fun removeItem(itemToRemove: PlayableItem): Boolean = super.removeItem(itemToRemove)

    override fun updatePlayableItemsBindings() {
        super.updatePlayableItemsBindings()
        // Each track gets a fresh holder pointing back at this playlist, so tracks added or
        // replaced since the last call are linked to it too.
        tracks?.forEach { t -> t.playableCollection = ValueHolder<PlayableCollection>(this) }
    }

    override fun isSameCollection(collection: PlayableCollection?): Boolean {
        return super.isSameCollection(collection)
    }

    /**
     * Delegates to BaseItem.CREATOR and casts; if the parcel produces a different BaseItem
     * subtype, the cast throws ClassCastException.
     */
    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            return BaseItem.CREATOR.createFromParcel(parcel) as Playlist
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }


}
