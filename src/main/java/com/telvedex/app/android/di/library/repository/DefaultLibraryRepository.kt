/*
 * Supplies library sections as one-shot flows. It uses the remote source when a validated network
 * exists and the offline playlist store otherwise, and maps both paths to SectionResult lists.
 * Offline results carry a fixed tracking meta. Only unfiltered loads also update the shared
 * StateFlow returned by observeAllSections, which holds a single EMPTY placeholder until the first
 * such load finishes.
 */
package com.telvedex.app.android.di.library.repository

import android.content.Context
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.toSectionResultList
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.statemeta.TrackingMeta
import com.telvedex.app.android.di.library.remote.LibraryResultSource
import com.telvedex.app.android.offline.PlaylistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class DefaultLibraryRepository(private val context: Context, private val offlineManager: PlaylistRepository, private val libraryApi: LibraryResultSource) :
    LibraryFlowRepository {
    private val sectionsFlow: MutableStateFlow<List<SectionResult>> = MutableStateFlow(listOf(SectionResult.EMPTY))

    /**
     * This is the offline fallback when no filter is given, meaning playlists and releases are
     * loaded from local storage.
     */
    private fun defaultSectionIds() = setOf(BaseItem.Type.PLAYLIST.type, BaseItem.Type.RELEASE.type)

    override fun observeSections(offset: Int, limit: Int, sectionId: String): Flow<List<SectionResult>> {
        return loadLibrary(offset, limit, setOf(sectionId))
    }

    override fun observeSectionsPage(offset: Int, limit: Int): Flow<List<SectionResult>> {
        return loadLibrary(offset, limit, null)
    }

    /**
     * The mutable flow itself is returned, so callers can write to the shared state as well as
     * observe it.
     */
    override fun observeAllSections(): MutableStateFlow<List<SectionResult>> = sectionsFlow

    /**
     * The body runs on every collection of this cold flow, so connectivity is checked at collect
     * time, not when the flow is created.
     */
    private fun loadLibrary(offset: Int, limit: Int, sectionIds: Set<String>?): Flow<List<SectionResult>> = flow {
        val sections: List<SectionResult> = if (ConnectivityMonitor.hasValidatedNetwork()) {
            val result = libraryApi
                .fetchSectionsResult(offset, limit, sectionIds)
            result.body.toSectionResults(result.trackingMeta)
        } else {
            // Titles are resolved through getTitleForSectionId, passed as a function reference,
            // for each requested section id.
            val offlineSections = offlineManager.loadSections(sectionIds ?: defaultSectionIds(), ::getTitleForSectionId)
            offlineSections.toSectionResultList(TrackingMeta("offline_correlation", null))
        }
        // Only the unfiltered library is kept as the shared state
        if (sectionIds == null) {
            sectionsFlow.value = sections
        }
        emit(sections)
    }

    private fun getTitleForSectionId(sectionId: String): String {
        return when (sectionId) {
            BaseItem.Type.RELEASE.type -> context.getString(R.string.general_releases)
            BaseItem.Type.PLAYLIST.type -> context.getString(R.string.general_playlist)
            else -> ""
        }
    }
}
