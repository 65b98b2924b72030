/*
 * Declares the contract for a single playable entry: its display data, its playback state and a
 * back-reference to the collection that holds it, with identity decided by contentId.
 */
package com.telvedex.app.android.feature.listen.playable

import android.os.Parcel
import android.os.Parcelable
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.network.streaming.StreamingUrlResponse
import com.telvedex.app.android.core.framework.DiffableItem

interface PlayableItem : Parcelable, DiffableItem {

    /**
     * Identity key used by isSameAs; when it is null, an item matches another item with no id and
     * also a null item.
     */
    val contentId: String?

    val contentTitle: String?

    val contentSubtitle: String

    val contentDuration: Int

    val contentPosition: Int

    val contentImageUrl: String

    val isAvailableOffline: Boolean

    val isDownloading: Boolean

    val localCoverArtPath: String?

    val localPlaybackPath: String?

    var playableCollection: ValueHolder<PlayableCollection>?

    var streamingData: StreamingUrlResponse?

    fun isSameAs(other: PlayableItem?): Boolean =
        contentId == other?.contentId

    companion object CREATOR : Parcelable.Creator<PlayableItem> {
        /**
         * Unparcels through BaseItem.CREATOR and fails the cast if the parcel holds an item that
         * is not playable.
         */
        override fun createFromParcel(parcel: Parcel): PlayableItem =
            BaseItem.CREATOR.createFromParcel(parcel) as PlayableItem

        override fun newArray(size: Int): Array<PlayableItem?> = arrayOfNulls(size)
    }
}
