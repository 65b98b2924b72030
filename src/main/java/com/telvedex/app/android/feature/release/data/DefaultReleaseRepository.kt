/*
 * Supplies a release as a one-value flow, reading it from the offline store when it is fully
 * downloaded and from the release API otherwise. fetchReleaseFlow calls isAvailableOffline first,
 * so a downloaded release is read from the store twice: once to check its state and once to emit
 * it.
 */
package com.telvedex.app.android.feature.release.data

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import kotlinx.coroutines.flow.flow

class DefaultReleaseRepository(private val offlineManager: PlaylistRepository,
                        private val releaseApi: ReleaseDataSource
) : ReleaseFlowDataSource {
    override suspend fun fetchReleaseFlow(id: String) = flow {
        // The flow is cold, so this lookup and any network call run only when a collector starts,
        // and again for each new collector.
        val release = if (isAvailableOffline(id)) {
            offlineManager.fetchMood(BaseItem.Type.RELEASE.type, id) as Release
        } else {
            releaseApi.fetchRelease(id)
        }
        // Bindings are refreshed on the release from either source before the single emit.
        release.updatePlayableItemsBindings()
        emit(release)
    }

    suspend fun isAvailableOffline(id: String): Boolean {
        // A missing stored item gives null here: it is not available offline.
        val releaseItem = offlineManager.fetchMood(BaseItem.Type.RELEASE.type, id) as PlayableCollection?
        val releaseStatus = releaseItem?.let { offlineManager.getItemState(it) }
        // Any other state, including Downloading, gives false.
        return releaseStatus is DownloadState.Downloaded
    }
}
