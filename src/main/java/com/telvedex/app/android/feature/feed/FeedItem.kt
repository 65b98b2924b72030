/*
 * Holds one feed entry, with its JSON field names mapped for Gson, and turns it into the title,
 * subtitle and images that list rows show. Display methods wrap plain fields or Glide loads in
 * EventLiveData. Parcel support writes all fourteen constructor properties in a fixed order, which
 * the Parcel constructor reads back in the same order. DiffableItem identity rests on id alone.
 */
package com.telvedex.app.android.feature.feed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Mood
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.api.v1.model.enums.FeedType
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable

/**
 * A single entry of the feed.
 *
 * NOTE: every property has a default value, which gives the class a no-arg constructor for Gson.
 */
data class FeedItem(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("userLike")
        override var userLikeString: String? = null,
        @SerializedName("likeCount")
        override val likeCount: Long = -1,
        @SerializedName("type")
        override val typeString: String = "feedItem",
        @SerializedName("mood")
        override val mood: Mood? = null,
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("userDescription")
        private val userDescription: String = "",
        @SerializedName("backgroundImageUrl")
        private val backgroundImageUrl: String = "",
        @SerializedName("sharedDate")
        val sharedDate: Long = TimeHelper.nowMillis(),
        @SerializedName("baseItem")
        var baseItem: BaseItem? = null,
        @SerializedName("contentUrl")
        val contentUrl: String = "",
        @SerializedName("feedType")
        private val feedTypeString: String = "",
        @SerializedName("mediaRatio")
        val mediaRatio: Float = 0F
) : BaseItem, Displayable, Parcelable, DiffableItem {
    /**
     * Parsed again from feedTypeString on every access, so it follows that string rather than
     * caching a value.
     */
    val feedType: FeedType?
        get() = (FeedType.Companion as FeedType.Companion).fromString(feedTypeString)

    /**
     * Returns the description even when it is the empty default, so callers get an empty title
     * rather than null.
     */
    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence?> {
        return EventLiveData(description)
    }

    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence?> {
        return EventLiveData(userDescription)
    }

    /**
     * Declared in the body, so equals, hashCode, copy and the parcel layout all ignore it, and a
     * rebuilt item starts with null.
     */
    @Transient
    override var offlineState: DownloadState? = null

    /**
     * The style argument is not used, so every presentation style loads the same background URL
     * with the caller's transform.
     */
    override fun getDisplayDrawable(context: Context, baseItemPresentStyle: BaseItemPresentStyle, transform: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<Drawable> {
        return GlideImageLoader.loadUrlDrawable(context, backgroundImageUrl, transform)
    }

    /**
     * Loads the user's avatar, or the fallback drawable when there is no user or avatar url.
     */
    fun loadAvatar(context: Context): EventLiveData<Drawable> {
        // A missing user and a user with a null imageUrl both fall through to the bundled fallback
        // drawable.
        val avatarUrl = user?.imageUrl
        return if (avatarUrl != null) {
            GlideImageLoader.loadUrlDrawable(context, avatarUrl, configure = {
                it.apply(com.bumptech.glide.request.RequestOptions().circleCrop())
            })
        } else {
            // Applies the same circleCrop as the URL branch, so the fallback matches the shape of
            // real avatars.
            GlideImageLoader.loadDrawable(context, ContextCompat.getDrawable(context, R.drawable.ic_user_fallback), configure = {
                it.apply(com.bumptech.glide.request.RequestOptions().circleCrop())
            })
        }
    }

    /**
     * Matches on id only, so two items with the same id but different like counts count as the
     * same row and differ only in content.
     */
    override fun isSameItemAs(otherModel: DiffableItem): Boolean {
        return otherModel is FeedItem && otherModel.id == this.id
    }

    /**
     * Zero because no field writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With a null dest nothing is written. Fields are written in constructor order, and any change
     * here must be mirrored in the Parcel constructor, or later reads shift onto the wrong fields.
     */
    override fun writeContentToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(userLikeString)
        dest?.writeLong(likeCount)
        dest?.writeString(typeString)
        dest?.writeParcelable(mood, flags)
        dest?.writeParcelable(user, flags)
        dest?.writeString(description)
        dest?.writeString(userDescription)
        dest?.writeString(backgroundImageUrl)
        dest?.writeLong(sharedDate)
        dest?.writeParcelable(baseItem, flags)
        dest?.writeString(contentUrl)
        dest?.writeString(feedTypeString)
        dest?.writeFloat(mediaRatio)
    }

    /**
     * A null string read back becomes "". For example, a null userLikeString written to the parcel
     * returns as an empty string, not null.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readLong(),
            source.readString() ?: "",
            source.readParcelable<Mood>(Mood::class.java.classLoader),
            source.readParcelable<User>(User::class.java.classLoader),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readLong(),
            source.readParcelable<BaseItem>(BaseItem::class.java.classLoader),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readFloat()
    )

    /**
     * Delegates reading to BaseItem.CREATOR, so FeedItem's layout is read through that shared
     * entry point.
     */
    companion object CREATOR : Parcelable.Creator<FeedItem> {
        override fun createFromParcel(source: Parcel): FeedItem {
            // If the shared creator returns some other BaseItem type, the cast throws
            // ClassCastException.
            return BaseItem.CREATOR.createFromParcel(source) as FeedItem
        }

        override fun newArray(size: Int): Array<FeedItem?> {
            return arrayOfNulls(size)
        }
    }
}
