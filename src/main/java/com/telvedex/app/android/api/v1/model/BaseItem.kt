/*
 * The common model contract for API items, which list diffing, parceling and view typing all go
 * through. Each item exposes its raw type and like strings, and the derived properties parse them
 * again into Type and UserLike on every read. Parceling writes the type string first and lets the
 * subclass append its content; CREATOR reads that string back to choose which model class to
 * rebuild. typeOf maps any list model, BaseItem or not, to a Type.
 */
package com.telvedex.app.android.api.v1.model

import android.os.Parcel
import android.os.Parcelable
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.ListProvider
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.Displayable

interface BaseItem : DiffableItem, Parcelable {

    val id: String
    val typeString: String
    val likeCount: Long
    /**
     * Nullable. DbTrack.toTrack and DbUser.toUser replace a null mood with Mood.CREATOR.DEFAULT
     * when they rebuild a model from a row.
     */
    val mood: Mood?
    var userLikeString: String?
    var offlineState: DownloadState?

    val type: Type
        get() = Type.fromString(typeString)

    val userLike: UserLike
        get() = UserLike.fromString(userLikeString)

    /**
     * Only UserLike.LIKE counts as liked.
     */
    val isLiked: Boolean
        get() = userLike == UserLike.LIKE

    /**
     * Writes only the subclass's fields, after writeToParcel has written the type string. The
     * matching parcel constructor must read the fields back in this same order.
     */
    fun writeContentToParcel(dest: Parcel?, flags: Int)

    /**
     * Any one of three tests is enough: the same Type and id, both PlayableItem with matching
     * content ids, or both PlayableCollection with matching collection ids.
     */
    override fun isSameItemAs(otherModel: DiffableItem): Boolean {
        // Example: two items with typeString "track" and id "42" match here even when other
        // fields, such as likeCount, differ.
        if (otherModel is BaseItem && type == otherModel.type && id == otherModel.id) {
            return true
        }
        if (this is PlayableItem && otherModel is PlayableItem && contentId == otherModel.contentId) {
            return true
        }
        return this is PlayableCollection && otherModel is PlayableCollection && collectionId == otherModel.collectionId
    }

    /**
     * The type string goes first because createFromParcel reads it first to pick the subclass.
     * The content follows in the subclass's own order.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A null dest writes nothing here, and writeContentToParcel then receives the same null.
        dest?.writeString(typeString)
        writeContentToParcel(dest, flags)
    }

    /**
     * Lets a model that is not a BaseItem report its own Type to typeOf.
     */
    interface TypeAdapter {
        val type: Type
    }

    /**
     * Each typeInt is the previous one plus 10, so TRACK is 0, DEFAULT is 70 and APP_LOADING is
     * 150. Inserting or reordering constants shifts every later value.
     */
    enum class Type(val type: String, val typeInt: Int) {
        /**
         * typeInt therefore always equals ordinal times 10. For example, PLAYLIST is the fourth
         * constant, with ordinal 3 and typeInt 30.
         */
        TRACK("track", 0),
        ARTIST("artist", TRACK.typeInt + 10),
        RELEASE("release", ARTIST.typeInt + 10),
        PLAYLIST("playlist", RELEASE.typeInt + 10),
        TELVEDEX("telvedex", PLAYLIST.typeInt + 10),
        USER("user", TELVEDEX.typeInt + 10),
        FEED_ITEM("feeditem", USER.typeInt + 10),
        DEFAULT("none", FEED_ITEM.typeInt + 10),
        APP_FEED("feed", DEFAULT.typeInt + 10),
        APP_HEADER("app_header", APP_FEED.typeInt + 10),
        APP_ACTION("app_action", APP_HEADER.typeInt + 10),
        APP_MODEL_HOLDER("app_model_holder", APP_ACTION.typeInt + 10),
        APP_SEE_MORE("app_see_more", APP_MODEL_HOLDER.typeInt + 10),

        /**
         * fromString matches on this string, so "app_library_explore" resolves to APP_NO_RESULTS.
         */
        APP_NO_RESULTS("app_library_explore", APP_SEE_MORE.typeInt + 10),
        APP_DELIMITER("app_delimiter", APP_NO_RESULTS.typeInt + 10),
        APP_LOADING("app_loading", APP_DELIMITER.typeInt + 10);

        companion object {
            /**
             * Null, empty and unmatched strings all yield DEFAULT, never null. The first constant
             * whose type string matches wins.
             */
            fun fromString(typeString: String?): Type {
                if (typeString.isNullOrEmpty()) {
                    return DEFAULT
                }
                // Matching is exact and case-sensitive, so "Track" gives DEFAULT while "track"
                // gives TRACK.
                return values().firstOrNull { it.type == typeString } ?: DEFAULT
            }
        }
    }

    /**
     * The companion is named CREATOR so that it shows up as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<BaseItem> {

        /**
         * Precedence: a Displayable that is also a ListProvider is always APP_HEADER, even when it
         * is a BaseItem. After that comes the item's own type, then a TypeAdapter, then a
         * ListProvider as APP_MODEL_HOLDER, else DEFAULT.
         */
        fun typeOf(model: Any?): Type {
            if (model is Displayable && model is ListProvider<*>) {
                return Type.APP_HEADER
            }
            // A null model fails every cast and check, so typeOf(null) is DEFAULT. A TypeAdapter
            // that is also a ListProvider gets its adapter's type, not APP_MODEL_HOLDER.
            return (model as? BaseItem)?.type
                ?: (model as? TypeAdapter)?.type
                ?: if (model is ListProvider<*>) Type.APP_MODEL_HOLDER else Type.DEFAULT
        }

        /**
         * The first string in the parcel decides the class. A null string read back gives DEFAULT,
         * and therefore a User built with no arguments.
         */
        override fun createFromParcel(parcel: Parcel): BaseItem {
            // Only these seven types have their content read from the parcel.
            return when (Type.fromString(parcel.readString())) {
                Type.TRACK -> Track(parcel)
                Type.ARTIST -> Artist(parcel)
                Type.RELEASE -> Release(parcel)
                Type.PLAYLIST -> Playlist(parcel)
                Type.TELVEDEX -> Telvedex(parcel)
                Type.USER -> User(parcel)
                Type.FEED_ITEM -> FeedItem(parcel)
                // Every other type ends up here without reading the rest of the parcel.
                else -> User()
            }
        }

        override fun newArray(size: Int): Array<BaseItem?> = arrayOfNulls(size)
    }
}
