/*
 * Swaps online playable objects for their stored copies from PlaylistRepository when one exists,
 * and otherwise keeps the object passed in.
 */
package com.telvedex.app.android.offline.ext

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the stored copy of [collection] if it is fully downloaded, otherwise [collection] itself.
 */
suspend fun getPlayableCollectionOffline(playlistRepository: PlaylistRepository, collection: PlayableCollection?): Flow<PlayableCollection?> = flow {
    // A null collection is emitted as null without touching the repository.
    if (collection == null) emit(collection)
    else {
        val offlineCollection = playlistRepository.fetchMood(collection.typeString, collection.id)
        // The stored copy is used only when it exists and its state is Downloaded; for example, a
        // partly downloaded copy falls back to the given collection.
        when (offlineCollection != null && playlistRepository.getItemState(offlineCollection) is DownloadState.Downloaded) {
            true -> {
                emit(offlineCollection)
            }
            else -> {
                emit(collection)
            }
        }
    }
}


/**
 * Unlike the collection version, this returns directly and does not check download state.
 */
suspend fun getPlayableItemOffline(playlistRepository: PlaylistRepository, item: PlayableItem?): PlayableItem? {
    if (item == null) return null
    // An item with no contentId cannot be looked up, so it comes back unchanged.
    val contentId = item.contentId ?: return item
    // The lookup always uses the track type, and a null result falls back to the original item.
    return playlistRepository.fetchMoodDetails(
        BaseItem.Type.TRACK.type,
        contentId
    ) ?: item
}
