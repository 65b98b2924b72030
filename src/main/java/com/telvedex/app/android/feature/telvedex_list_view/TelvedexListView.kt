/*
 * Shows a list of DiffableItem models, sends item clicks to navigation or playback, and records
 * handled selections. build creates the view and either runs a caller's setup or sets up the
 * header, layout manager, state and adapter itself. bind then stores the AppData, context holder
 * and view-model getter. onItemClick needs all three, so until bind has run only the superclass
 * handler can take a click. The attach helpers build controllers around this view without keeping
 * them, and TrackingRecyclerSetup puts a section-tracking scroll listener on the inner recycler.
 */
package com.telvedex.app.android.feature.telvedex_list_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment as ViewModelGetter
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.download.ui.DownloadListPresenter
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.action.playable.PlayableActions

class TelvedexListView(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int? = null
) : ConfigurableListView(context, set, defStyleAttr, defStyleRes) {

    /**
     * Kotlin default arguments produce no Java overloads, so this explicit two-argument
     * constructor is the one layout inflation can call; it fixes the style to 0 and null.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0, null)

    companion object {
        // The steps run in this order: empty check, beforeSetup, customSetup or the default setup,
        // then bind if shouldBind, then afterSetup.
        fun build(
            contextHolder: FragmentContextHolder,
            viewModelGetter: ViewModelGetter,
            appData: AppData,
            models: List<DiffableItem>,
            model: DiffableItem? = null,
            style: Int? = null,
            shouldBind: Boolean = true,
            skipIfEmpty: Boolean = true,
            showHeader: Boolean = false,
            beforeSetup: ((TelvedexListView, List<DiffableItem>, DiffableItem?) -> Unit)? = null,
            customSetup: ((TelvedexListView, List<DiffableItem>, DiffableItem?) -> Unit)? = null,
            afterSetup: ((TelvedexListView, List<DiffableItem>, DiffableItem?) -> Unit)? = null
        ) {
            // The created view is only handed to the setup callbacks
            TelvedexListView(
                context = contextHolder.context,
                defStyleRes = style
            ).apply {

                // With skipIfEmpty true, an empty list stops everything, including beforeSetup,
                // bind and afterSetup. With it false, the setup runs on an empty list.
                if(models.isEmpty() && skipIfEmpty) {
                    return@apply
                }

                // beforeSetup runs ahead of both setup paths, so it sees the view before any
                // layout manager, state or adapter is set.
                beforeSetup?.invoke(this, models, model)

                // A customSetup replaces the whole default path, so the header, orientation, state
                // and adapter below are left to it; bind and afterSetup still run.
                if(customSetup != null) {
                    customSetup.invoke(this, models, model)
                } else {
                    if(showHeader) {
                        setupHeaderWithModel(model)
                    }

                    // Only a Section model can change the orientation. A null model, any other
                    // model, or a Section whose present style gives no override all fall back to
                    // PresentStyle.FALLBACK_DEFAULT_ORIENTATION.
                    val orientation = (model as? Section)?.getPresentStyle()?.orientationOverride
                        ?: PresentStyle.FALLBACK_DEFAULT_ORIENTATION

                    layoutManager = NotifyingLinearLayoutManager(
                        contextHolder.context,
                        orientation
                    )

                    // The state keeps the models, the view's configuration and the parent model
                    // together.
                    customState = ModelListState(
                        models,
                        configuration,
                        model
                    )

                    adapter = ConfigurableListAdapter(
                        this@apply,
                        appData,
                        contextHolder
                    )
                }

                // With shouldBind false, the fields stay null and clicks go only to the superclass
                // until bind is called separately.
                if(shouldBind) {
                    bind(
                        contextHolder = contextHolder,
                        appData = appData,
                        viewModelGetter = viewModelGetter
                    )
                }

                // afterSetup runs last, so it sees the bound fields whenever shouldBind was true.
                afterSetup?.invoke(this, models, model)
            }
        }
    }

    /**
     * These three stay null until bind; onItemClick checks all of them before dispatching.
     */
    private var appData: AppData? = null
    private var contextHolder: FragmentContextHolder? = null
    private var viewModelGetter: ViewModelGetter? = null

    /**
     * The controller gets this view at construction; attachAdapters throws the returned reference
     * away.
     */
    private fun attachHeaderAdapter(
        contextHolder: FragmentContextHolder,
        liveDataCycleManager: LiveDataLifecycleManager
    ): CollectionListController
    {
        return CollectionListController(
            contextHolder,
            liveDataCycleManager,
            this
        )
    }

    private fun attachFooterAdapter(
        contextHolder: FragmentContextHolder,
        liveDataCycleManager: LiveDataLifecycleManager
    ): PlayerListController
    {
        return PlayerListController(
            contextHolder,
            liveDataCycleManager,
            this
        )
    }

    private fun attachScrollTracker(
        contextHolder: FragmentContextHolder,
        liveDataCycleManager: LiveDataLifecycleManager
    ): LibraryItemBinding
    {
        return LibraryItemBinding(
            contextHolder = contextHolder,
            liveDataLifecycleManager = liveDataCycleManager,
            telvedexListView = this
        )
    }

    private fun attachPlaceholder(
        contextHolder: FragmentContextHolder,
        liveDataCycleManager: LiveDataLifecycleManager
    ): DownloadListPresenter
    {
        return DownloadListPresenter(
            contextHolder,
            liveDataCycleManager,
            this
        )
    }

    /**
     * Branches are tried in order, so an item that matches several types takes the first match.
     * Every listed type returns true. For Artist, Playlist and Release this holds even when no
     * MainFragment is found, so the click still counts as handled and gets tracked. Any other type
     * returns false.
     */
    private fun dispatchItemClick(
        item: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder,
        viewModelGetter: ViewModelGetter
    ): Boolean {
        return when (item) {
            is Artist -> {
                val fragment = contextHolder.lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                fragment?.openArtist(item.id)
                true
            }
            is Playlist -> {
                val fragment = contextHolder.lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                fragment?.openPlaylist(item.id)
                true
            }
            is Telvedex -> {
                // The interactor's state is cleared before openTelvedex, so the open call starts
                // from a cleared state.
                appData.telvedexInteractor.clearTelvedexState()
                appData.telvedexInteractor.openTelvedex(item, null)
                true
            }
            is Release -> {
                val fragment = contextHolder.lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                fragment?.openRelease(item.id)
                true
            }
            is PlayableItem -> {
                // Single playable items go to PLAY_ITEM with no source view, and this view is
                // passed as the listener.
                PlayableActions.PLAY_ITEM.call(
                    sourceView = null,
                    model = item,
                    contextHolder = contextHolder,
                    listener = this,
                    appData = appData,
                )
                true
            }
            is PlayableCollection -> {
                // Collections go to the play-or-pause list action, taken from the INSTANCE getter,
                // with the same arguments as single items.
                PlayableActions.INSTANCE.getPLAY_OR_PAUSE_PLAYABLE_LIST().call(
                    sourceView = null,
                    model = item,
                    contextHolder = contextHolder,
                    listener = this,
                    appData = appData,
                )
                true
            }
            else -> false
        }
    }

    fun bind(
        contextHolder: FragmentContextHolder,
        viewModelGetter: ViewModelGetter,
        appData: AppData,
    ) {
        // A second bind simply replaces the stored references.
        this.appData = appData
        this.contextHolder = contextHolder
        this.viewModelGetter = viewModelGetter
    }

    /**
     * Takes a swiped-away item out of the shown rows, if the current state still holds it; a state
     * rebuilt in the meantime without the item is left alone.
     */
    fun onItemRemoved(item: DiffableItem, viewHolder: DragAwareHolder) {
        // Only rows wrapped in BaseItemViewHolder.ViewHolderModel can match. A null item list or
        // no match gives -1. For example, rows [A, B, C] with B swiped give position 1, which is
        // removed from the state and then reported to the adapter at 1.
        val position = state.items?.indexOfFirst {
            (it as? BaseItemViewHolder.ViewHolderModel)?.model?.isSameItemAs(item) == true
        } ?: -1
        // The adapter is notified only when removeItem reports success, so it never hears of a
        // removal the state did not make.
        if (position != -1 && state.removeItem(position)) {
            adapter?.notifyItemRemoved(position)
        }
    }

    /**
     * The controller is returned to the caller, which must keep it; nothing here holds a
     * reference.
     */
    fun createLoadingState(
        contextHolder: FragmentContextHolder,
        liveDataCycleManager: LiveDataLifecycleManager,
        onShowingLoadingState: (TelvedexListView, PaginationController.IndicatorPosition) -> Unit
    ): PaginationController {
        return PaginationController(
            contextHolder = contextHolder,
            liveDataLifecycleManager = liveDataCycleManager,
            telvedexListView = this,
            onShowingLoadingState = onShowingLoadingState
        )
    }

    /**
     * Each flag works on its own and all default to false. Calling this again builds new
     * controllers; earlier ones are not removed here.
     */
    fun attachAdapters(
        contextHolder: FragmentContextHolder,
        liveDataLifecycleManager: LiveDataLifecycleManager,
        header: Boolean = false,
        footer: Boolean = false,
        scrollTracker: Boolean = false,
        placeholder: Boolean = false
    ) {
        if(header) attachHeaderAdapter(contextHolder, liveDataLifecycleManager)

        if(footer) attachFooterAdapter(contextHolder, liveDataLifecycleManager)

        if(scrollTracker) attachScrollTracker(contextHolder, liveDataLifecycleManager)

        if(placeholder) attachPlaceholder(contextHolder, liveDataLifecycleManager)
    }

    override fun onItemClick(
        viewHolder: BaseItemViewHolder,
        item: DiffableItem?,
        data: Any?
    ): Boolean {
        // The mutable fields are copied into locals so the null checks below smart-cast and cannot
        // change between the check and the use.
        val currentAppData = appData
        val currentContextHolder = contextHolder
        val currentViewModelGetter = viewModelGetter

        // The superclass sees the click first, with null as its data. If it takes the click,
        // nothing is dispatched or tracked here.
        val superTakenClick = super.onItemClick(viewHolder, item, null)

        return if(superTakenClick) {
            true
        } else if(item != null && currentContextHolder != null && currentAppData != null && currentViewModelGetter != null) {
            val dispatchResult = dispatchItemClick(
                item = item,
                appData = currentAppData,
                contextHolder = currentContextHolder,
                viewModelGetter = currentViewModelGetter
            )

            // Only clicks that were handled and whose item is a BaseItem are tracked.
            if(dispatchResult && item is BaseItem) {
                val tracker = currentAppData.trackers.eventsByType[BaseItemSelectionTracker::class.java]
                // A missing tracker entry is null, which fails this check and throws
                // IllegalStateException, so a handled click fails loudly when the tracker is not
                // registered.
                check(tracker is BaseItemSelectionTracker) {
                    "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
                }
                tracker.trackSelect(item)
            }

            dispatchResult
        } else {
            false
        }
    }

    /**
     * The setup happens in init, so building an instance is enough to install the listener.
     */
    open class TrackingRecyclerSetup(
        private val contextHolder: FragmentContextHolder,
        val telvedexListView: TelvedexListView
    ) {

        init {
            // sectionEvents is null when the holder is not a BaseFragment or has no appData or
            // trackers. If trackers exist but hold no SectionEvents, the check throws during
            // construction.
            setupRecyclerView(
                recyclerView = telvedexListView.recyclerView,
                sectionEvents = (contextHolder as? BaseFragment)?.appData?.trackers?.let { trackers ->
                    val tracker = trackers.eventsByType[SectionEvents::class.java]
                    check(tracker is SectionEvents) {
                        "Tracker of type ${SectionEvents::class.java.simpleName} not found"
                    }
                    tracker
                }
            )
        }

        fun setupRecyclerView(
            recyclerView: RecyclerView,
            sectionEvents: SectionEvents?
        ) {
            // Every scroll listener on the recycler is removed, including ones added elsewhere.
            // After this, the tracking listener is the only one left, and repeated setups do not
            // stack listeners.
            recyclerView.clearOnScrollListeners()

            recyclerView.addOnScrollListener(TrackBaseItemScrollListener(
                recyclerView = recyclerView,
                tracker = sectionEvents
            ))
        }
    }

}
