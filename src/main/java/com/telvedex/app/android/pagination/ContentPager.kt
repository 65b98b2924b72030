/*
 * Holds a paginated content list in an EventLiveData and extends it page by page as a list view
 * shows its start or end loading indicator. start installs a loader and triggers the first
 * request. Each request observes the LiveData the loader returns, merges a successful page into
 * the current content when the ids match, and schedules an indicator update on the attached list
 * view. attachListView wraps the view's loading-state callback so that reaching either end loads
 * the previous or next page. The current loader and isLoading decide which responses are
 * published, so results arriving after reset or after a newer start are dropped.
 */
package com.telvedex.app.android.pagination

import android.os.Handler
import android.util.Log
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView
import com.telvedex.app.android.feature.telvedex_list_view.PaginationController
import com.telvedex.app.android.model.PaginatedContent

class ContentPager {

    private val repositoryManager: Repositories

    private var pageSize: Int
    private var startOffset: Int

    private var listView: PaginationController? = null

    val liveData = EventLiveData<Resource<PaginatedContent>>()
    val content: PaginatedContent?
        get() = liveData.value?.data

    /**
     * getPage does nothing while this is null, and responses from any earlier loader are ignored
     * once it changes.
     */
    private var callBuilder: PaginatedContentLoader? = null
    /**
     * Set by start and cleared by reset; results are posted to liveData only while it is true.
     */
    private var isLoading = false


    constructor(repositoryManager: Repositories,
                pageSize: Int = 20,
                startOffset: Int = 0) {

        this.repositoryManager = repositoryManager
        this.pageSize = pageSize
        this.startOffset = startOffset
    }

    /**
     * The request is clamped so it never reaches below position 0. With pageSize 20 and
     * startPosition 15 it asks for 15 items from 0; with startPosition 50 it asks for 20 items
     * from 30.
     */
    private fun loadPreviousPage(listView: PaginationController) {
        val content = this.content ?: return
        if (content.missesItemsAtStart) {
            val pageSize = minOf(pageSize, content.startPosition)
            val startPosition = content.startPosition - pageSize
            getPage("get previous", pageSize, startPosition)
        }
    }

    private fun loadNextPage(listView: PaginationController) {
        val content = this.content ?: return
        if (content.missesItemsAtEnd) {
            // The next page begins right after the last loaded position, so endPosition 39 gives
            // 40.
            val startPosition = content.endPosition + 1
            getPage("get next", pageSize, startPosition)
        }
    }

    private fun getPage(reason: String, pageSize: Int, startPosition: Int) {
        Log.d(ContentPager::class.java.simpleName, "getPage, reason $reason")
        val callBuilder = this.callBuilder ?: return


        val response = callBuilder.loadPage(repositoryManager, pageSize, startPosition) ?: return

        response.observeEventForever { response, liveData ->
            if (callBuilder != this.callBuilder) return@observeEventForever
            if (response == null) return@observeEventForever
            Log.d(javaClass.simpleName, "getPage, reason $reason, response status ${response.status}")


            val content = response.data
            val localContent = this.content

            // On failure or missing data the previously loaded content is kept, so an error does
            // not clear items already shown.
            val resultContent = if (response.isSuccess && content != null) {
                // Merge with the already loaded content when both have the same id.
                val combinedContent = if (
                    content.id == localContent?.id) {
                    localContent.merge(content)
                } else {
                    content
                }

                val indicatorPositions =
                        mutableListOf<PaginationController.IndicatorPosition>()

                if (combinedContent.missesItemsAtStart) {
                    indicatorPositions.add(PaginationController.IndicatorPosition.Start)
                }

                // The end indicator appears only when this page returned items and more can
                // follow, and the merged content must still miss items at its end. For a request
                // at 0 with pageSize 20 and total 50, the check 50 > 20 holds.
                if (content.items.isNotEmpty() && (content.total > startPosition + pageSize || combinedContent.items.size == content.total || combinedContent.usesNextId)) {
                    if (combinedContent.missesItemsAtEnd) {
                        indicatorPositions.add(PaginationController.IndicatorPosition.End)
                    }
                }

                // Runs 2000 ms later against whichever list view is attached at that moment.
                Handler().postDelayed({
                    listView?.updateIndicator(indicatorPositions.isNotEmpty(), *indicatorPositions.toTypedArray())
                }, 2000)

                combinedContent
            } else {
                localContent
            }

            val newValue = response.combine<PaginatedContent>(null, ValueHolder(resultContent), null, null)
            if (isLoading) {
                this.liveData.postValue(newValue)
            }
        }
    }

    /**
     * With checkExists true the item is added only if no loaded item has the same id and type;
     * with false it is always inserted at index 0. Total grows by one, and the result is posted as
     * a success resource.
     */
    fun prependItem(item: BaseItem, checkExists: Boolean): Boolean {
        val content = this.content ?: return false
        val elementFilter: (BaseItem) -> Boolean = {
            it.id == item.id && it.type == item.type
        }
        val ids = content.items.filter(elementFilter)
        if (ids.isEmpty() && checkExists || !checkExists) {
            val newMediaContent = content.items.toMutableList()
            newMediaContent.add(0, item)
            val newContent = content.copy(total = content.total + 1, items = newMediaContent)
            val newResource = Resource.factory.success(newContent)
            liveData.postValue(newResource)
            return true
        }
        return false
    }

    fun cancel() {
        callBuilder?.cancel()
    }

    /**
     * Clearing the loader and isLoading makes pending responses be dropped, and both indicators
     * are hidden on the attached view.
     */
    fun reset() {
        cancel()
        isLoading = false
        callBuilder = null
        liveData.value = null
        listView?.updateIndicator(false, PaginationController.IndicatorPosition.Start, PaginationController.IndicatorPosition.End)
    }

    /**
     * Reloads from startOffset with the current pageSize. Unless keepInUI is true, a loading
     * resource is posted first.
     */
    fun refresh(keepInUI: Boolean = false) {
        if (!keepInUI) {
            liveData.postValue(Resource.loading())
        }
        getPage("refresh", pageSize, startOffset)
    }

    fun removeItem(item: BaseItem): Boolean {
        val content = this.content ?: return false
        val elementFilter: (BaseItem) -> Boolean = {
            it.id == item.id && it.type == item.type
        }
        val ids = content.items.filter(elementFilter)
        return if (ids.isEmpty()) {
            false
        } else {
            val newMediaContent = content.items.toMutableList()
            // Every item matching id and type is removed, and total drops by the number removed.
            newMediaContent.removeAll(ids)
            val newContent = content.copy(total = content.total - ids.size, items = newMediaContent)
            val newResource = Resource.factory.success(newContent)
            liveData.postValue(newResource)
            true
        }
    }

    /**
     * Nothing loads before this runs, since getPage returns early without a loader.
     */
    fun start(pageSize: Int = 20, startOffset: Int = 0, callBuilder: PaginatedContentLoader) {
        isLoading = true

        this.pageSize = pageSize
        this.startOffset = startOffset
        this.callBuilder = callBuilder

        refresh()
    }

    /**
     * A non-null view gets its loading-state callback wrapped. Passing null detaches the view and,
     * when onDetach is true, also resets the pager.
     */
    fun attachListView(listView: PaginationController?, onDetach: Boolean = true) {
        this.listView = listView
        if (listView != null) {
            listView.onShowingLoadingState = IndicatorListener(
                    listView,
                    listView.onShowingLoadingState,
                    this)
        } else if (onDetach) {
            reset()
        }
    }

    private class IndicatorListener(
            private val listView: PaginationController,
            private val delegate: (TelvedexListView, PaginationController.IndicatorPosition) -> Unit,
            private val pager: ContentPager) : (TelvedexListView, PaginationController.IndicatorPosition)->Unit {


        /**
         * Both indicators are hidden before the previous callback runs. Start then loads the
         * previous page, and any other position loads the next one.
         */
        override fun invoke(view: TelvedexListView, indicatorPosition: PaginationController.IndicatorPosition) {
            listView.updateIndicator(false, PaginationController.IndicatorPosition.End, PaginationController.IndicatorPosition.Start)
            delegate(view, indicatorPosition)

            if (indicatorPosition === PaginationController.IndicatorPosition.Start) {
                pager.loadPreviousPage(listView)
            } else {
                pager.loadNextPage(listView)
            }

        }
    }

}
