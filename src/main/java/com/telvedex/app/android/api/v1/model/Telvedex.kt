package com.telvedex.app.android.api.v1.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.enums.PrivacyType
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.PlayableCollectionKt.coverArtDrawable
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.util.GsonUtils
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.Shareable
import java.util.UUID

/**
 * Telvedex model object.
 */
data class Telvedex(
        /**
         * ID.
         */
        @SerializedName("id")
        var realId: String? = null,

        /**
         * Indicates the like status on the Telvedex.
         */
        @SerializedName("userLike")
        override var userLikeString: String? = UserLike.NEUTRAL.value,

        /**
         * Number of likes.
         */
        @SerializedName("likeCount")
        override val likeCount: Long = -1,

        /**
         * Item type.
         */
        @SerializedName("type")
        override val typeString: String = BaseItem.Type.TELVEDEX.type,

        /**
         * Mood of the Telvedex.
         */
        @SerializedName("mood")
        override val mood: Mood? = null,

        /**
         * Slider values shown for the Telvedex.
         */
        @SerializedName("visualSliders")
        val visualSliders: Sliders? = Sliders.DEFAULT,

        /**
         * Flavor description.
         */
        @SerializedName("flavourDescription") val flavorDescription: String? = null,

        /**
         * Title.
         */
        @SerializedName("title") var title: String? = null,

        /**
         * Title key.
         */
        @SerializedName("titleKey") val titleKey: String? = null,

        /**
         * Description.
         */
        @SerializedName("description") val description: String? = null,

        /**
         * Number of followers.
         */
        @SerializedName("followerCount") val followerCount: Long = -1,

        /**
         * URL of the Telvedex's cover art.
         */
        @SerializedName("coverUrl") val coverUrl: String? = null,

        /**
         * JSON array of the Telvedex's flavor items.
         */
        @SerializedName("flavours")
        var flavor: JsonElement? = JsonArray(),

        /**
         * The creator of the Telvedex.
         */
        @SerializedName("createdBy")
        var createdBy: User? = null,

        /**
         * The date the Telvedex was created.
         */
        @SerializedName("createdDate")
        val createdDate: Long = TimeHelper.nowSeconds(),

        /**
         * Privacy of the Telvedex, see [PrivacyType].
         */
        @SerializedName("privacy")
        var privacyString: String = PrivacyType.PRIVATE.type,

        /**
         * Indicates whether this is a quick mood Telvedex.
         */
        @SerializedName("quickMood")
        val quickMood: Boolean = false,

        @Transient
        var generatedPlaylist: Playlist? = null,

        @SerializedName("databaseId")
        val rawDbId: String = UUID.randomUUID().toString()) : BaseItem, Displayable, PlayableCollection, Shareable {

    /*
     * Reads the fields in the order written by writeContentToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readParcelable(Mood::class.java.classLoader),
            parcel.readParcelable(Sliders::class.java.classLoader),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString() ?: "",
            GsonUtils.parseJsonArray(parcel.readString()),
            parcel.readParcelable(User::class.java.classLoader),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(Playlist::class.java.classLoader),
            parcel.readString() ?: ""
    ) {
        // These three offline fields follow rawDbId in the parcel, so they are read after every
        // primary-constructor argument.
        isDownloading = parcel.readByte() != 0.toByte()
        isAvailableOffline = parcel.readByte() != 0.toByte()
        localCoverArtPath = parcel.readString()
    }

    // Cache for getItemsAsObjects. It is not reset when flavor is reassigned.
    private var itemsAsObjects: List<BaseItem> = mutableListOf()

    // shareable

    override val isShareable: Boolean
        get() = privacyType != PrivacyType.PRIVATE

    // playable collection

    override fun addItem(index: Int, playableItem: PlayableItem): Boolean =
            generatedPlaylist?.addItem(index, playableItem) ?: false

    // Never null, because id maps a null realId to "".
    override val collectionId: String
        get() = id

    override val collectionSubtitle: String?
        get() = generatedPlaylist?.collectionSubtitle

    override val collectionTitle: String?
        get() = title

    // Without a generated playlist this does nothing.
    override fun setItem(index: Int, playableItem: PlayableItem) {
        return generatedPlaylist?.setItem(index, playableItem) ?: Unit
    }

    // Without a generated playlist this does nothing.
    override fun updatePlayableItemsBindings() {
        return generatedPlaylist?.updatePlayableItemsBindings() ?: Unit
    }

    /**
     * The DB id: the real id if set, otherwise the raw DB id.
     */
    val dbId: String
        get() = if (realId.isNullOrEmpty()) rawDbId else realId!!

    override val playableItems: MutableList<PlayableItem>
        // without a generated playlist there are no items
        get() = generatedPlaylist?.playableItems ?: mutableListOf()

    /**
     * Gets the string title of the Telvedex.
     */
    override fun getDisplayTitle(context: Context): EventLiveData<CharSequence?> {
        return EventLiveData(title)
    }

    /**
     * Gets the string Telvedex description.
     */
    override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence?> {
        // A null or blank description becomes "", so the subtitle value is never null.
        val description = description?.takeIf { !it.isNullOrBlank() } ?: ""
        return EventLiveData(description)
    }

    /**
     * Gets the string representing the number of flavors in the Telvedex,
     * or the default flavor description if it has none.
     */
    fun getDisplayExtraSync(context: Context): String {
        // getItemsAsObjects is called up to three times here. Only the first call parses when the
        // list is non-empty. With 3 flavors, the plural is chosen and formatted with 3.
        return if (getItemsAsObjects().isEmpty()) {
            context.getString(R.string.telvedex_default_flavor_description)
        } else {
            context.resources.getQuantityString(R.plurals.telvedex_flavors, getItemsAsObjects().size, getItemsAsObjects().size)
        }
    }

    /**
     * Gets the drawable representing the cover art.
     */
    override fun getDisplayDrawable(context: Context,
                                    baseItemPresentStyle: BaseItemPresentStyle,
                                    callback: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<Drawable?> {
        return coverArtDrawable(this, context, callback)
    }

    // Reads "" when realId is null. Setting id writes realId, which dbId then prefers unless it is
    // empty.
    override var id: String
        get() = realId ?: ""
        set(value) {
            realId = value
        }

    override val user: User?
        get() = createdBy

    /**
     * Gets the list of flavors representing the Telvedex, parsed from the flavor JSON and cached.
     */
    fun getItemsAsObjects(): List<BaseItem> {
        // Only a non-empty list counts as cached. A Telvedex with no flavors is parsed again on
        // every call.
        if (!itemsAsObjects.isNullOrEmpty()) {
            return itemsAsObjects
        }
        val items = mutableListOf<BaseItem>()
        val gson = Gson()
        // Gson's asJsonArray throws IllegalStateException when flavor holds a non-array element,
        // including JsonNull. That case is treated as having no flavors.
        val flavors = try {
            flavor?.asJsonArray ?: JsonArray()
        } catch (e: IllegalStateException) {
            // the flavors are not a JSON array
            JsonArray()
        }
        for (i in 0 until flavors.size()) {
            // Each entry must be a JSON object with a string "type". That type picks the concrete
            // class, and entries of unknown types are skipped.
            val sectionItem = flavors[i].asJsonObject
            val itemCasted: BaseItem = when (sectionItem.get("type").asString) {
                BaseItem.Type.TRACK.type -> gson.fromJson(sectionItem, Track::class.java)
                BaseItem.Type.ARTIST.type -> gson.fromJson(sectionItem, Artist::class.java)
                BaseItem.Type.RELEASE.type -> gson.fromJson(sectionItem, Release::class.java)
                BaseItem.Type.PLAYLIST.type -> gson.fromJson(sectionItem, Playlist::class.java)
                BaseItem.Type.TELVEDEX.type -> gson.fromJson(sectionItem, Telvedex::class.java)
                BaseItem.Type.USER.type -> gson.fromJson(sectionItem, User::class.java)
                else -> continue
            }
            items.add(itemCasted)
        }
        itemsAsObjects = items
        return items
    }

    /**
     * The Telvedex's privacy type.
     */
    var privacyType: PrivacyType
        get() = PrivacyType.fromString(privacyString)
        set(value) {
            // Only the string form is stored, so Gson serializes privacy through privacyString.
            privacyString = value.type
        }

    /**
     * Gets the text for sharing the Telvedex.
     */
    override fun getShareAction(context: Context): EventLiveData<out CharSequence?> {
        val sharedText = context.getString(R.string.share_telvedex_text)
        return EventLiveData(sharedText)
    }

    /**
     * Gets the Telvedex's sliders.
     */
    fun getSliders(): Sliders {
        // return visual sliders (if applicable), otherwise the mood's sliders, otherwise the defaults
        return visualSliders?.takeIf { !it.hasZeroData() } ?: mood?.sliders?.takeIf { !it.hasZeroData() } ?: Sliders.DEFAULT
    }

    // parcelable

    override fun writeContentToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel writes nothing. The write order must match the parcel constructor exactly:
        // the first nineteen values feed the primary constructor, and the last three are read in
        // its body.
        parcel?.apply {
            // Writes id rather than realId, so a null realId comes back from the parcel as "".
            // dbId then falls back to rawDbId, because it treats an empty realId like a missing
            // one.
            writeString(id)
            writeString(userLikeString)
            writeLong(likeCount)
            writeString(typeString)
            writeParcelable(mood, flags)
            writeParcelable(visualSliders, flags)
            writeString(flavorDescription)
            writeString(title)
            writeString(titleKey)
            writeString(description)
            writeLong(followerCount)
            writeString(coverUrl)
            // Stores the flavor JSON array as a string. The parcel constructor passes it to
            // GsonUtils.parseJsonArray.
            writeString((flavor?.takeIf { it.isJsonArray } ?: JsonArray()).toString())
            writeParcelable(createdBy, flags)
            writeLong(createdDate)
            writeString(privacyString)
            // Read back as true for any non-zero byte.
            writeByte(if (quickMood) 1 else 0)
            // generatedPlaylist is skipped by Gson because of @Transient, but it is still carried
            // through the parcel.
            writeParcelable(generatedPlaylist, flags)
            writeString(rawDbId)
            writeByte((if (isDownloading) 1 else 0).toByte())
            writeByte((if (isAvailableOffline) 1 else 0).toByte())
            writeString(localCoverArtPath)
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Excluded from Gson and not written to the parcel, so it is null after unparcelling.
    @Transient
    override var offlineState: DownloadState? = null

    override var isDownloading: Boolean = false

    override var isAvailableOffline: Boolean = false

    // Always false for a Telvedex.
    override val offlineOnly: Boolean = false

    override var localCoverArtPath: String? = null

    companion object CREATOR : Parcelable.Creator<Telvedex> {
        override fun createFromParcel(parcel: Parcel): Telvedex {
            // The cast needs BaseItem.CREATOR to produce a Telvedex for this parcel. Any other
            // type throws ClassCastException.
            return BaseItem.CREATOR.createFromParcel(parcel) as Telvedex
        }

        override fun newArray(size: Int): Array<Telvedex?> {
            return arrayOfNulls(size)
        }
    }
}
