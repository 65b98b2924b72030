/*
 * Holds a release screen's observable state and passes offline work to a playlist repository.
 * loadRelease feeds the release flow into the loading, error and release holders, and the stored
 * release then gates getActionDisplays and refreshRelease. Download and removal calls post their
 * results into offlineState, which reset and clearOfflineState set back to null.
 */
package com.telvedex.app.android.feature.release

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.listen.TrackRepository
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.release.data.ReleaseFlowDataSource
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ReleaseInteractor(
    private val releaseRepository: ReleaseFlowDataSource,
    private val offlineManager: PlaylistRepository,
) : TrackRepository {
    val release: EventLiveData<Release?> = EventLiveData()
    val errorMessage: EventLiveData<String?> = EventLiveData()
    val loading: EventLiveData<Boolean?> = EventLiveData()
    val offlineState: EventLiveData<DownloadState?> = EventLiveData()

    private fun cancelOfflineTask(id: String) = offlineManager.cancelWork(id)

    private fun setRelease(value: Release?) = release.assignValue(value)

    override suspend fun downloadPlayableCollection(playable: PlayableCollection) {
        // collect suspends for as long as observeMood keeps emitting, and each emitted collection
        // triggers a fresh state lookup and post through requestOfflineState.
        offlineManager.observeMood(playable).collect { requestOfflineState(it) }
    }

    override suspend fun removePlayableCollection(playable: PlayableCollection) {
        // Pending work for the id is cancelled and the item removed before Removed is posted, so
        // observers see Removed only after both steps.
        cancelOfflineTask(playable.id)
        offlineManager.removeItem(playable)
        offlineState.postValue(DownloadState.Removed(playable))
    }
    fun clearOfflineState() = offlineState.postValue(null)

    /**
     * With no release loaded this yields an empty list; otherwise four fixed actions, with
     * GO_TO_ARTIST appended as a fifth.
     */
    fun getActionDisplays() = release.value?.let { item ->
        mutableListOf(
            GeneralActions.SHARE_ITEM.toDisplay(),
            GeneralActions.LOVE_UNLOVE.toDisplay(),
            GeneralActions.OFFLINE_COLLECTION_TOGGLE.toDisplay(),
            GeneralActions.ADD_ALL_TO_PLAYLIST.toDisplay(),
        ).apply {
            // Releases whose artist id is "1" get no "go to artist" action
            if (item.artistId != "1") {
                add(GeneralActions.GO_TO_ARTIST.toDisplay())
            }
        }.toList()
    } ?: emptyList()

    internal suspend fun getItemState(item: BaseItem) = offlineManager.getItemState(item)
    suspend fun observeItemUpdates(type: String, id: String) = offlineManager.observeItemUpdates(type, id)
    fun observeWorkInfo(id: String) = offlineManager.getWorkInfos(id)
    suspend fun loadRelease(id: String) = releaseRepository.fetchReleaseFlow(id)
        .onStart { loading.value = true }
        .catch {
            // catch handles failures from the fetch and onStart, clears loading and stores the
            // throwable's message, which may be null; the earlier release value is left in place.
            loading.value = false
            errorMessage.value = it.message
        }.collect {
            // Each emission ends loading and clears any earlier error before publishing the
            // release.
            loading.value = false
            errorMessage.postValue(null)
            setRelease(it)
        }

    /**
     * When fetchMood finds nothing, no removal happens and the call returns null.
     */
    suspend fun removeReleaseById(id: String) = offlineManager.fetchMood(BaseItem.Type.RELEASE.type, id)
        ?.let { removePlayableCollection(it) }

    fun reset() {
        setRelease(null)
        clearOfflineState()
        errorMessage.postValue(null)
    }

    suspend fun requestOfflineState(item: PlayableCollection) = offlineState.postValue(getItemState(item))

    fun refreshRelease(release: Release) {
        val item = this.release.value
        // An update replaces the shown release only when isSameItemAs matches it; with nothing
        // loaded, the update is dropped.
        if (item != null && item.isSameItemAs(release)) {
            setRelease(release)
        }
    }
}
