/*
 * A user profile that Gson fills from JSON by the serialized names, that lists show through
 * Displayable, and that Android passes between components as a Parcelable. Parceling is split in
 * two: writeContentToParcel writes the fields in a fixed order, and the secondary constructor
 * reads them back in that same order. CREATOR does not call that constructor itself; it delegates
 * to BaseItem.CREATOR and casts the result to User. The subscription status is not stored: it is
 * worked out on each read, from a voucher check first and then from the product string.
 */
package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.UserUtilsKt
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.subscription.SubscriptionController
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.adyen.Subscription
import com.telvedex.app.android.model.adyen.SubscriptionState

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson can use it,
 * which means keys missing from the JSON keep these defaults, for example likeCount stays -1 and
 * the lists stay empty.
 */
data class User(
        @SerializedName("id") val realId: String? = null,
        @SerializedName("userLike") override var userLikeString: String? = UserLike.NEUTRAL.value,
        @SerializedName("likeCount") override val likeCount: Long = -1,
        @SerializedName("type") override val typeString: String = BaseItem.Type.USER.type,
        @SerializedName("mood") override val mood: Mood? = null,
        @SerializedName("onboarded") val onboarded: Boolean = false,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("picturePath") val picturePath: String? = null,
        @SerializedName("defaultPicturePath") val defaultPicturePath: String? = null,
        @SerializedName("initials") val initials: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("followers") val followers: List<User> = listOf(),
        @SerializedName("following") val following: List<User> = listOf(),
        @SerializedName("country") val country: String? = null,
        @SerializedName("language") val language: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("birthdate") val birthdate: String? = null,
        @SerializedName("description") val biography: String? = null,
        @SerializedName("userType") val userTypeString: String? = null,
        @SerializedName("privacy") val privacyString: String? = null,
        @SerializedName("newsletter") val newsletter: Boolean = false,
        @SerializedName("coverUrl") val coverUrl: String? = null,
        @SerializedName("product") val product: String? = null,
        @SerializedName("productExpiryDate") val productExpiryDate: Long = -1,
        @SerializedName("productExpiryRemainingSeconds") val productExpiryRemainingSeconds: Long = -1,
        @SerializedName("currentSubscriptions") val currentSubscriptions: List<Subscription> = listOf()
) : BaseItem, Displayable, Parcelable {

    // Reads the fields in the order written by writeContentToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readParcelable(Mood::class.java.classLoader),
            parcel.readInt() == 1,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(CREATOR) ?: listOf(),
            parcel.createTypedArrayList(CREATOR) ?: listOf(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() == 1,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(Subscription.CREATOR) ?: ArrayList()
    )

    // A null realId becomes "". Because writeContentToParcel writes this value rather than realId,
    // a user with no id comes back from a parcel with realId "".
    override val id: String
        get() = realId.orEmpty()

    // Kotlin marks the backing field transient, so Gson skips it. It is also never written to the
    // parcel, so it is always null again after deserialization or unparceling.
    @Transient
    override var offlineState: DownloadState? = null

    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence> {
        return EventLiveData(username)
    }

    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence?> {
        // Counts only the followers list this object holds, so a user parsed without a followers
        // array shows 0.
        return EventLiveData(String.format(context.getString(R.string.playlist_follower_count), followers.size))
    }

    override fun getDisplayDrawable(context: Context, baseItemPresentStyle: BaseItemPresentStyle, onLoad: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<out Drawable?> {
        // This checks for null only. The parcel constructor turns a null string into "", so after
        // a round trip an absent URL reaches the URL loader as "" instead of the fallback icon.
        return if (imageUrl != null) {
            GlideImageLoader.loadUrlDrawable(context, imageUrl, onLoad)
        } else {
            getDefaultDrawable(context, R.drawable.ic_user_fallback, onLoad)
        }

    }

    // Recomputed on every access from subscriptionState, so it follows any change in voucher
    // status.
    val hasActiveSubscription: Boolean
        get() = SubscriptionController.companion.isSubscriptionActive(subscriptionState)

    // An active voucher wins over the product. For example, with a voucher and product "x", the
    // state is VOUCHER. A null product is parsed as "", the same as an empty product.
    val subscriptionState: SubscriptionState
        get() = if (UserUtilsKt.hasActiveVoucher(this))
            SubscriptionState.VOUCHER
        else
            SubscriptionState.fromString(product ?: "")

    // The order and types of these writes must exactly match the reads in the secondary
    // constructor. Adding, removing or reordering a field on one side only shifts every later
    // read. When parcel is null, every write is skipped.
    override fun writeContentToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(userLikeString)
        parcel?.writeLong(likeCount)
        parcel?.writeString(typeString)
        parcel?.writeParcelable(mood, flags)
        // Booleans are written as 1 or 0, and the constructor reads them back as `readInt() == 1`.
        parcel?.writeInt(if (onboarded) 1 else 0)
        parcel?.writeString(firstName)
        parcel?.writeString(lastName)
        parcel?.writeString(picturePath)
        parcel?.writeString(defaultPicturePath)
        parcel?.writeString(initials)
        parcel?.writeString(username)
        // Nested users are written with writeTypedList. They are rebuilt with
        // createTypedArrayList(CREATOR), so each one passes through BaseItem.CREATOR in turn.
        parcel?.writeTypedList(followers)
        parcel?.writeTypedList(following)
        parcel?.writeString(country)
        parcel?.writeString(language)
        parcel?.writeString(imageUrl)
        parcel?.writeString(email)
        parcel?.writeString(birthdate)
        parcel?.writeString(biography)
        parcel?.writeString(userTypeString)
        parcel?.writeString(privacyString)
        parcel?.writeInt(if (newsletter) 1 else 0)
        parcel?.writeString(coverUrl)
        parcel?.writeString(product)
        parcel?.writeLong(productExpiryDate)
        parcel?.writeLong(productExpiryRemainingSeconds)
        parcel?.writeTypedList(currentSubscriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes the static CREATOR field that Android looks up on
    // Parcelable classes.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // If BaseItem.CREATOR returns a BaseItem that is not a User, this cast throws
            // ClassCastException.
            return BaseItem.CREATOR.createFromParcel(parcel) as User
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
