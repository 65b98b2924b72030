/*
 * Represents an artist item that Gson parses from JSON and that Android components pass between
 * each other as a Parcelable. Reading from a Parcel goes through the secondary constructor, which
 * reads values in the same sequence that writeContentToParcel writes them. The companion CREATOR
 * hands creation to BaseItem.CREATOR and casts the result. The Displayable overrides turn the name
 * and description into EventLiveData for the UI, and the cover image is loaded through
 * coverArtDrawable. Counts default to -1 when absent.
 */
package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.extensions.CoverArtKt.coverArtDrawable
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.Shareable

data class Artist(
    @SerializedName("id") override val id: String = "",
    @SerializedName("userLike") override var userLikeString: String? = UserLike.NEUTRAL.value,
    @SerializedName("likeCount") override val likeCount: Long = -1,
    @SerializedName("type") override val typeString: String = BaseItem.Type.ARTIST.type,
    @SerializedName("mood") override val mood: Mood? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("imageUrl") val imageUrl: List<String>? = emptyList(),
    @SerializedName("releases") val releases: List<Release>? = emptyList(),
    @SerializedName("followerCount") val followerCount: Long = -1,
    @SerializedName("featuredPlaylistSectionId") val featuredPlaylistSectionId: String? = ""
) : BaseItem, Parcelable, Displayable, Shareable {

    /**
     * Null strings read back become empty strings, so a null description, userLikeString or
     * featuredPlaylistSectionId does not survive a round trip, while the two list fields can still
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readParcelable(Mood::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(Release.CREATOR),
        parcel.readLong(),
        parcel.readString() ?: ""
    )

    /**
     * This is null when imageUrl is null or empty, and otherwise the first entry.
     */
    val availableImageUrl: String? get() = imageUrl?.firstOrNull()
    val realDescription: String get() = description ?: ""

    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence> =
        EventLiveData(name)

    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence> =
        EventLiveData(realDescription)

    override fun getDisplayDrawable(
        context: Context,
        baseItemPresentStyle: BaseItemPresentStyle,
        configure: ((RequestBuilder<Drawable>) -> Unit)?
    ) = coverArtDrawable(this, context, baseItemPresentStyle, configure)

    /**
     * A default-built Artist, whose name is empty, reports nothing to show.
     */
    override fun hasDataToShow() = name.isNotEmpty()

    // Write order must match the Parcel constructor.
    override fun writeContentToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(userLikeString)
        parcel?.writeLong(likeCount)
        parcel?.writeString(typeString)
        // The constructor reads this back with Mood's own class loader.
        parcel?.writeParcelable(mood, flags)
        parcel?.writeString(name)
        parcel?.writeString(description)
        parcel?.writeStringList(imageUrl)
        parcel?.writeTypedList(releases)
        parcel?.writeLong(followerCount)
        parcel?.writeString(featuredPlaylistSectionId)
    }

    override fun describeContents() = 0

    /**
     * It is declared in the body, so equals, hashCode, copy and the parcel leave it out, and Gson
     * skips transient fields by default.
     */
    @Transient
    override var offlineState: DownloadState? = null

    companion object CREATOR : Parcelable.Creator<Artist> {
        /**
         * The cast throws ClassCastException if the delegate returns another type.
         */
        override fun createFromParcel(parcel: Parcel): Artist =
            BaseItem.CREATOR.createFromParcel(parcel) as Artist

        override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
    }
}
