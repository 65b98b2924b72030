/*
 * Defines a parcelable, identified list of playable items that keeps each item linked back to its
 * collection. Items are matched by contentId, and comparison, replacement and removal all go
 * through that id. A replacing item is bound to this collection before it is stored through
 * setItem.
 */
package com.telvedex.app.android.feature.listen.playable

import android.os.Parcel
import android.os.Parcelable
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.ui.ValueHolder

interface PlayableCollection : Parcelable, BaseItem {

    val playableItems: MutableList<PlayableItem>

    /**
     * Items without a contentId are skipped, so ids [a, null, b] give [a, b], and this list can be
     * shorter than playableItems.
     */
    val playableItemIds: List<String>
        get() = playableItems
            .filter {
                it.contentId != null
            }
            .map {
                it.contentId!!
            }

    val collectionId: String

    val collectionTitle: String?

    val collectionSubtitle: String?

    val offlineOnly: Boolean

    val localCoverArtPath: String?

    val user: User?

    val isDownloading: Boolean

    val isAvailableOffline: Boolean

    /**
     * Gives each item a new holder pointing at this collection.
     */
    fun updatePlayableItemsBindings() {
        playableItems.forEach { item ->
            item.playableCollection = ValueHolder(this)
        }
    }

    // Same collection id and the same item ids in the same order.
    fun isSameCollection(other: PlayableCollection?): Boolean =
        other?.collectionId == collectionId &&
                (other?.playableItemIds ?: emptyList()).toTypedArray().contentEquals(
                    playableItemIds.toTypedArray()
                )

    // Replaces every item that matches the given one and binds it to this collection.
    fun updateTrackData(playableItem: PlayableItem): Boolean {
        // isSameAs compares contentId, so for ids [a, b, a] an update with a puts the same
        // instance at positions 0 and 2 and returns true; an item with a null id matches every
        // entry with a null id.
        val replacementIndices = playableItems
            .mapIndexedNotNull { index, item ->
                if (item.isSameAs(playableItem)) index to item else null
            }

        if (replacementIndices.isNotEmpty()) {
            replacementIndices.forEach { (index, _) ->
                playableItem.playableCollection = ValueHolder(this)
                setItem(index, playableItem)
            }

            return true
        }

        return false
    }

    fun addItem(
        index: Int,
        item: PlayableItem
    ): Boolean

    fun setItem(index: Int, item: PlayableItem)

    /**
     * Returns whether anything was removed; a null id removes every entry that also has a null id.
     */
    fun removeItem(itemToRemove: PlayableItem): Boolean = playableItems.removeAll {
        it.contentId == itemToRemove.contentId
    }

    companion object CREATOR : Parcelable.Creator<PlayableCollection> {
        @get:JvmName("logTag") val tag: String = PlayableCollection::class.java.simpleName

        /**
         * Unparcels through BaseItem.CREATOR; a parcel that holds an item that is not a collection
         * fails the cast.
         */
        override fun createFromParcel(parcel: Parcel): PlayableCollection =
            BaseItem.CREATOR.createFromParcel(parcel) as PlayableCollection

        override fun newArray(size: Int): Array<PlayableCollection?> = arrayOfNulls(size)
    }
}
