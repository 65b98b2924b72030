/*
 * Shows the library as a refreshable list that switches between a sections overview and a flat
 * item list. The view model's libraryInteractor feeds title, section-list, single-section and
 * pager LiveData. The observer for each one tags items with their offline state, replaces the
 * list's customState and posts a delayed adapter rebind. Showing sections resets the library and
 * pagination indicator, while showing items clears the selection. Connectivity callbacks toggle
 * the offline caption and empty views and then refresh. onDestroy detaches and resets the pager.
 */
package com.telvedex.app.android.feature.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.LifecycleHandler
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.state.CompositeListState
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.databinding.LibraryListBinding
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.PaginationController
import com.telvedex.app.android.feature.playlist.PlaylistInteractor
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistView
import com.telvedex.app.android.feature.release.ReleaseInteractor
import com.telvedex.app.android.feature.release.provider.ReleaseProvider
import com.telvedex.app.android.model.PaginatedContent
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.pagination.ContentPager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the four provider interfaces by handing out its injected dependencies, so
 * collaborators reach them through this fragment.
 */
class DeprecatedLibraryFragment : BaseFragment(),
    AddToPlaylistView, PlaylistActions2, ReleaseProvider,
    LibraryInteractor {
    @Inject
    lateinit var deprecatedLibraryInteractor: LibraryRepository

    @Inject
    lateinit var playlistInteractor: PlaylistInteractor

    @Inject
    lateinit var releaseInteractor: ReleaseInteractor

    @Inject
    lateinit var addToPlaylistInteractor: AddToPlaylistInteractor

    @Inject
    lateinit var viewModel: DeprecatedLibraryViewModel

    private lateinit var binding: LibraryListBinding

    /**
     * Backs the base class's view model with the injected instance, so the binding and every
     * observer share one view model.
     */
    override val baseViewModel get() = viewModel

    override fun getRepository() = deprecatedLibraryInteractor
    override fun getRepository2() = playlistInteractor
    override fun releaseSource() = releaseInteractor
    override fun getInteractor() = addToPlaylistInteractor
    /**
     * Each observer is created once per fragment, so every observe call registers the same
     * instance.
     */
    private val stringObserver: Observer<String?> = StringObserver()
    private val mainObserver: Observer<List<Section>?> = LibraryMainObserver()
    private val subObserver: Observer<Resource<PaginatedContent>?> = LibrarySubObserver()
    private val sectionObserver: Observer<Section?> = SectionObserver()
    override fun usesDaggerInjection() = true
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, instance: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deprecated_library, group, false)
        setupList()
        binding.apply {
            setViewModel(baseViewModel)
            // Ties the binding's LiveData expressions to the fragment's lifecycle, so they stop
            // updating once it is no longer active.
            setLifecycleOwner(this@DeprecatedLibraryFragment)
        }
        return binding.root
    }

    /**
     * Gives the list a vertical layout manager, an adapter that calls back into this fragment, and
     * a fade-in item animator on the underlying recyclerView.
     */
    private fun setupList() {
        binding.list.apply {
            layoutManager = NotifyingLinearLayoutManager(context, LinearLayoutManager.VERTICAL)
            // Inside apply, this is binding.list, so the adapter is built for the list view
            // itself.
            adapter = ConfigurableListAdapter(this, appData, this@DeprecatedLibraryFragment)
            recyclerView.itemAnimator = jp.wasabeef.recyclerview.animators.FadeInAnimator()
        }
    }

    /**
     * Assigned in observeViewModel before any observer is registered, and setOnlineMode reads it,
     * so that ordering must be kept.
     */
    private lateinit var paginatedLoadingLogic: PaginationController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it creates paginatedLoadingLogic, which later observer callbacks rely
        // on.
        observeViewModel()
        setupRefresh()
        setupBindings()
    }

    private fun setupBindings() {
        binding.list.attachAdapters(this, liveDataManager, true, true, true, true)
        binding.list.bind(this, this, appData)
    }

    /**
     * Inside run, this is liveDataManager, which both builds the loading state and owns every
     * observation below.
     */
    private fun observeViewModel() = liveDataManager.run {
        // Indicator changes need no handling of their own here
        paginatedLoadingLogic = binding.list.createLoadingState(this@DeprecatedLibraryFragment, (this)) { _, _ -> }
        baseViewModel.run {
            observe(libraryInteractor.title, stringObserver)
            observe(libraryInteractor.sections, mainObserver)
            observe(libraryInteractor.section, sectionObserver)
            val pager: ContentPager = libraryInteractor.pager
            observe(
                pager.liveData,
                subObserver,
            )
            // Links the pager to the list's loading controller; onDestroy undoes this by passing
            // null.
            pager.attachListView(paginatedLoadingLogic)
        }
    }

    private inner class StringObserver : Observer<String?> {
        override fun onChanged(v: String?) {
            v?.also { title ->
                FeedbackHelper.showSnackbar(binding.root, title)
                // Clears the title once it has been shown, so an observer that registers again
                // does not get the same snackbar a second time.
                repository.title.setValue(null as String?)
            }
        }
    }

    private inner class LibraryMainObserver : Observer<List<Section>?> {
        override fun onChanged(v: List<Section>?) {
            v?.apply {
                // Work runs in lifecycleScope, so it belongs to the fragment's lifecycle and ends
                // with it.
                lifecycleScope.launch {
                    forEach { section ->
                        section
                            .items
                            .forEach { item ->
                                item.offlineState = offlineManager.getItemState(item)
                            }
                    }
                    // this@apply is the received section list, not the coroutine scope.
                    showSections(this@apply)
                    // Forces a rebind 300 ms after the new state is set, tied to the fragment's
                    // lifecycle.
                    LifecycleHandler(lifecycle).postDelayed({ binding.list.adapter?.triggerRebind() }, 300)
                    scheduleLoad()
                }
            }
        }
    }

    private inner class LibrarySubObserver : Observer<Resource<PaginatedContent>?> {
        override fun onChanged(v: Resource<PaginatedContent>?) {
            v?.apply {
                lifecycleScope.launch {
                    // A Resource with null data still runs the steps below; showItems(null) then
                    // only switches the mode and keeps the current list.
                    val content = data
                    content?.items?.forEach { item ->
                        item.offlineState = offlineManager.getItemState(item)
                    }
                    showItems(content?.items)
                    LifecycleHandler(lifecycle).postDelayed({ binding.list.adapter?.triggerRebind() }, 300)
                    scheduleLoad()
                }
            }
        }
    }

    private inner class SectionObserver : Observer<Section?> {
        override fun onChanged(v: Section?) {
            v?.apply {
                showItems(items)
                // Selecting a section also moves the selected tab back to the first one.
                baseViewModel.selectedTab.value = 0
            }
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private var isOnlineMode = true
    /**
     * Sections views call this with true and item lists with false. A change in state re-arms
     * scheduleLoad; calling it again with the same state leaves the flag alone.
     */
    private fun setOnlineMode(state: Boolean) {
        if (isOnlineMode != state) {
            isLoadScheduled = false
        }
        isOnlineMode = state
        if (state) {
            baseViewModel.resetLibrary()
            // Updates the pagination indicator with false and the End and Start positions when the
            // sections view is shown.
            paginatedLoadingLogic.updateIndicator(
                false,
                PaginationController.IndicatorPosition.End,
                PaginationController.IndicatorPosition.Start,
            )
        } else {
            baseViewModel.clearSelection()
        }
    }

    private var isLoadScheduled = false
    /**
     * After 300 ms, resets the selected tab to 0 and marks the load as done. Later calls do
     * nothing until setOnlineMode sees a change of state.
     */
    private fun scheduleLoad() {
        if (isLoadScheduled) {
            return
        }
        LifecycleHandler(lifecycle).postDelayed(
            {
                baseViewModel.selectedTab.value = 0
                isLoadScheduled = true
            },
            300,
        )
    }

    /**
     * An empty list counts as empty, because any() on no sections is false. Two sections with 0
     * items each, with no validated network, show libraryOfflineEmptyState and hide
     * libraryEmptyState.
     */
    private fun updateEmptyState(it: List<Section>) {
        val empty = !it.any { it.items.isNotEmpty() }
        // When any section has items, empty is false and both empty views are hidden whatever the
        // network state.
        val hasValidatedNetwork = ConnectivityMonitor.hasValidatedNetwork()
        binding.libraryOfflineEmptyState.root
            .isVisible =
            empty && !hasValidatedNetwork
        binding.libraryEmptyState.isVisible = empty && hasValidatedNetwork
    }

    private fun refresh() {
        // Drops the current list state before the view model reloads, so the old content is not
        // shown during the refresh.
        binding.list.customState = null
        baseViewModel.refresh()
    }

    private fun showSections(sections: List<Section>) {
        updateEmptyState(sections)
        setOnlineMode(true)
        sections.forEach {
            // Each section shows its own header model and drops it when the section has no items.
            it.includeOwnModelInState = true
            it.excludeOwnModelIfEmpty = true
        }
        binding.list.customState = CompositeListState(
            binding.list.configuration,
            *sections.map { section ->
                section.toPreviewListState(
                    binding.list.configuration,
                    clickCallback = { _, vh ->
                        baseViewModel.selectSection((vh.rootModel as Section).id)
                    },
                )
            }.toTypedArray(),
        )
    }

    private fun showItems(items: List<BaseItem>?) {
        setOnlineMode(false)
        // A null list keeps whatever customState is already shown.
        items?.let {
            binding.list.customState = ModelListState(it, binding.list.configuration)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching first means reset no longer reaches this fragment's list.
        repository.pager.attachListView(null)
        repository.pager.reset()
    }

    override fun onConnected() {
        super.onConnected()
        // If the offline empty view was showing, the online empty view takes its place; otherwise
        // it is hidden.
        binding.libraryEmptyState.isVisible = binding.libraryOfflineEmptyState.root.isVisible
        binding.libraryOfflineEmptyState.root.isGone = true
        // isInvisible keeps the caption's layout space, so the list does not shift when it
        // reappears.
        binding.offlineCaption.isInvisible = true
        baseViewModel.refresh()
    }

    override fun onDisconnected() {
        super.onDisconnected()
        binding.offlineCaption.isVisible = true
        baseViewModel.refresh()
    }

    /**
     * If super does not handle back, it is consumed only when isLiked holds true, and loading is
     * switched off first. A false or null value lets the press pass through.
     */
    override fun onBackPressed(): Boolean = super.onBackPressed() || repository.isLiked.takeIf { it.value == true }
        ?.let {
            repository.setLoading(false)
            true
        } ?: false

    companion object {
        /**
         * The simple class name, for use as the fragment tag.
         */
        val tag: String = DeprecatedLibraryFragment::class.java.simpleName
        fun newInstance() = DeprecatedLibraryFragment()
    }
}
