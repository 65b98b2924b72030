/*
 * Backs the library screen with EventLiveData streams for the title, two loading flags, the
 * section list, a single section and the last updated item, plus a ContentPager. Most load paths
 * end in collectLibrary, which launches in the scope from LibraryRepositoryDefaults and, depending
 * on the "new-library-screen" feature, either collects the first page of LibraryFlowRepository or
 * fetches the deprecated sections and posts them. The hasContent flag links the calls: loadSection
 * raises it, a normal section fetch clears it, and reload reads it to choose the argument for
 * setLoading. Like changes go through updateUserLike, which on success updates the pager via
 * setItemSaved and notifies the player, playlist, release and love handlers.
 */
package com.telvedex.app.android.feature.library.domain

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.action.love.LoveStore
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.trackingId
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.features.FeaturesManager
import com.telvedex.app.android.di.library.remote.LibrarySectionRequest
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository
import com.telvedex.app.android.di.library.repository.LibrarySectionsRepository
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2
import com.telvedex.app.android.feature.player.PlayerServiceActions
import com.telvedex.app.android.feature.player.PlayerState
import com.telvedex.app.android.feature.playlist.PlaylistInteractor
import com.telvedex.app.android.feature.release.ReleaseInteractor
import com.telvedex.app.android.pagination.ContentPager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DeprecatedDefaultLibraryInteractor(
    val appData: AppData,
    private val repositoryManager: Repositories,
    private val deprecatedLibraryRepository: LibrarySectionsRepository,
    private val libraryRepository: LibraryFlowRepository,
    telvedexInteractor: TelvedexViewModel2,
    private val playlistInteractor: PlaylistInteractor,
    private val releaseInteractor: ReleaseInteractor,
    private val featuresManager: FeaturesManager,
    private val loveActionHandler: LoveStore
) : LibraryRepository {

    private val title = EventLiveData<String?>()
    /**
     * Exposed only through getLoadingStateFlag, while isLoading() returns loadingState; refresh
     * and the cellular branch of setLoading raise this one, and the deprecated section fetch
     * drives the other.
     */
    private val loading = EventLiveData<Boolean>()
    private val loadingState = EventLiveData<Boolean>()
    /**
     * Exposed as isLiked(); it records whether the last load was a single section, as set by
     * loadSection and cleared by applySections.
     */
    private val hasContent = EventLiveData(false)
    private val sections = EventLiveData<List<Section>?>()
    private val section = EventLiveData<Section?>()
    private val items = EventLiveData<BaseItem?>()
    private val paging = ContentPager(repositoryManager)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * below the fields; placed above them it would reach uninitialized properties. Constructing
     * the class therefore already starts a load.
     */
    init {
        setLoading(false)
    }


    override fun getItems(): EventLiveData<BaseItem?> = items
    override fun isLoading(): EventLiveData<Boolean> = loadingState
    override fun getSection(): EventLiveData<Section?> = section
    override fun getSections(): EventLiveData<List<Section>?> = sections
    override fun isLiked(): EventLiveData<Boolean> = hasContent
    override fun getTitle(): EventLiveData<String?> = title
    override fun getPager(): ContentPager = paging

    private fun collectLibrary(ids: Set<String>?, singleSection: Boolean) {
        // With the feature active, ids and singleSection are ignored, so the section id passed by
        // loadSection has no effect on that path.
        LibraryRepository.LibraryRepositoryDefaults.getScope(this@DeprecatedDefaultLibraryInteractor).launch {
            // The new library screen only observes the first page; otherwise the deprecated sections are fetched
            if (featuresManager.getFeature("new-library-screen").isActive) {
                collectFirstPage()
            } else {
                collectDeprecatedLibrary(ids, singleSection)
            }
        }
    }

    private fun applySections(data: List<Section>, singleSection: Boolean) {
        when {
            // With singleSection set, only the last section is posted, so data must not be empty or
            // last() throws.
            singleSection -> section.postOnMain(data.last())
            else -> {
                // A normal fetch clears the flag that loadSection raised, so a later reload()
                // takes the uncached path.
                hasContent.postOnMain(false)
                sections.postOnMain(data)
            }
        }
    }

    override fun updateUserLike(
        reason: String,
        baseItem: BaseItem,
        newUserLike: UserLike
    ): EventLiveData<Resource<BaseItem?>> {
        // The item is changed before the request so updateItemLike sends the new value, and items
        // is cleared so observers see null until the server answers.
        baseItem.userLikeString = newUserLike.value
        items.postOnMain(null)
        val liveData =
            repositoryManager.authRepository.updateItemLike(baseItem)
        // Only a success with non-null data triggers the follow-ups; errors are left to the
        // caller, who receives this same liveData.
        liveData.observeEventForever { resource, _ ->
            val data = resource?.data
            if (resource?.isSuccess == true && data != null) {
                items.postOnMain(data)

                if (baseItem is PlayableItem) {
                    PlayerServiceActions.updateState(
                        context = appData.context,
                        playerState = PlayerState(
                            reason, null, null, null,
                            ValueHolder(baseItem), null, null, null, null, null
                        ),
                        repositoryManager = repositoryManager,
                        offlineManager = appData.offlineManager
                    )
                }
                // The server copy is what the pager receives, but the locally changed baseItem's
                // isLiked decides between prepend and remove.
                setItemSaved(data, baseItem.isLiked)

                if (baseItem is Playlist) {
                    playlistInteractor.refreshPlaylistIfCurrent(baseItem)
                }
                if (baseItem is Release) {
                    releaseInteractor.refreshRelease(baseItem)
                }
                loveActionHandler.setLike(baseItem.trackingId(), baseItem.userLike)
            }
        }
        return liveData
    }

    private suspend fun collectDeprecatedLibrary(ids: Set<String>?, singleSection: Boolean) {
        // Because catch sits downstream of onStart and onEach, it also catches exceptions thrown
        // by applySections, such as last() on an empty list with singleSection, and shows the
        // message as the title; collect() suspends until the flow completes.
        deprecatedLibraryRepository.fetchSections(
            0,
            6,
            ids,
            true
        )
            .onEach { data ->
                loadingState.postOnMain(false)
                title.postOnMain(null)
                applySections(data, singleSection)
            }
            .onStart {
                loadingState.postOnMain(true)
            }
            .catch { error ->
                loadingState.postOnMain(false)
                title.postValue(error.message)
            }
            .collect()
    }

    override fun setLoading(cached: Boolean) {
        // Every branch ends in the same unfiltered collectLibrary call; cached only chooses the
        // step before it: on cellular it raises loading, otherwise it resets the pager.
        when {
            cached -> {
                if (ConnectivityMonitor.hasCellularNetwork()) {
                    loading.postOnMain(true)
                    collectLibrary(ids = null, singleSection = false)
                } else {
                    paging.reset()
                    collectLibrary(ids = null, singleSection = false)
                }
            }
            else -> collectLibrary(ids = null, singleSection = false)
        }
    }

    override fun reload() {
        refresh()
        // refresh() has already posted its values, so this reads the flag left by the last
        // loadSection or applySections.
        setLoading(hasContent.value == true)
    }

    override fun loadPlaylist(
        playlistId: String,
        onSuccess: (Playlist) -> Unit,
        onError: ((Exception?) -> Unit)?
    ) {
        // A success with null data calls neither callback; an error without an exception is
        // wrapped in a new Exception carrying resource.message.
        repositoryManager.appRepository.getPlaylist(playlistId).observeEventForever { resource, _ ->
            if (resource?.isSuccess == true) {
                resource.data?.let { onSuccess(it) }
            } else if (resource?.isError == true) {
                onError?.invoke(resource.exception ?: Exception(resource.message))
            }
        }
    }

    /**
     * Raising the flag first makes a later reload() pass cached = true, unless a normal section
     * fetch clears it in the meantime.
     */
    override fun loadSection(sectionId: String) {
        hasContent.postOnMain(true)

        // Online, the section goes through the section fetch with singleSection; without a
        // validated network it is paged through LibrarySectionRequest instead.
        if (ConnectivityMonitor.hasValidatedNetwork()) {
            collectLibrary(setOf(sectionId), singleSection = true)
        } else {
            paging.reset()
            paging.start(callBuilder = LibrarySectionRequest(sectionId))
        }
    }

    override fun setItemSaved(baseItem: BaseItem, isSaved: Boolean) {
        // The pager's current kind comes from its first item, so an empty pager yields a null
        // type.
        val currentContent = paging.liveData.value?.data
        val type = currentContent?.items?.firstOrNull()?.type

        // Example: saving a release while the pager shows releases prepends it (checkExists skips
        // duplicates) and passes the negated result to setLoading; if the pager holds playlists,
        // or is empty while the item has a type, setLoading(true) runs instead.
        if (type == baseItem.type) {
            setLoading(
                when (isSaved) {
                    true -> !paging.prependItem(baseItem, checkExists = true)
                    else -> !paging.removeItem(baseItem)
                }
            )
        } else {
            setLoading(true)
        }
    }

    /**
     * Clears the visible state but leaves loadingState and hasContent alone, and starts no fetch
     * itself, so callers such as reload follow it with setLoading.
     */
    override fun refresh() {
        loading.postOnMain(true)
        paging.reset()
        sections.postOnMain(null)
        section.postOnMain(null)
        title.postOnMain(null)
    }

    /**
     * Returns loading, not the loadingState that isLoading() returns.
     */
    fun getLoadingStateFlag(): EventLiveData<Boolean> = loading

    private suspend fun collectFirstPage() {
        // Values are discarded here; collect() only keeps the flow active, suspending until it
        // completes or the launching scope is cancelled.
        libraryRepository.observeSectionsPage(0, 10).collect()
    }

}
