/*
 * Hosts a screen where the user builds a telvedex from flavor items and mood sliders and gets a
 * generated track list inside a sliding panel. Data flows one way: view model LiveData (flavor
 * items, current telvedex, loading, generated playlist, autoSave, loaded, messages) is observed in
 * onViewCreated, and the inner observer classes turn each change into view updates. User input
 * (mood slider moves, flavor clicks, swipes, drops, search results) goes back through
 * baseViewModel. expandPanel and collapsePanel share the panelExpanded flag and the autoSave
 * LiveData, so they return early on repeat calls and start or stop the guide manager and the
 * tracking session as a pair. Contextual guides are queued on a ContextualGuideManager, each with
 * a predicate built from the current LiveData values.
 */
package com.telvedex.app.android.feature.telvedex

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Sliders
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.core.util.KeyboardUtils
import com.telvedex.app.android.core.util.PanelStateTracker
import com.telvedex.app.android.core.util.ScreenUtils
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.core.features.FeaturesManager
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.DiffableItem as ModelWrapper
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.dialog.DismissibleParcel
import com.telvedex.app.android.core.framework.dialog.FullscreenMessageDialogFragment
import com.telvedex.app.android.core.framework.dialog.UpdateDialog
import com.telvedex.app.android.core.framework.extensions.getFloatIfNotValue
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.LifecycleHandler
import com.telvedex.app.android.core.framework.transition.CustomTransitionSet
import com.telvedex.app.android.core.framework.view.MoodSliderView
import com.telvedex.app.android.core.framework.view.ScrollDirection
import com.telvedex.app.android.core.framework.view.ScrollListener
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.animateAlpha
import com.telvedex.app.android.core.framework.view.helpers.setupMenuFromModel as setupActionsMenu
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder as AbstractReorderViewHolder
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderCallback as SimpleReorderCallback
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder as ItemViewHolder
import com.telvedex.app.android.core.tracking.domain.SessionRepository
import com.telvedex.app.android.core.tracking.domain.FeatureSession.SessionType
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.databinding.TelvedexFragmentBinding as FragmentTelvedexBinding
import com.telvedex.app.android.feature.guide.ContextualGuideManager
import com.telvedex.app.android.feature.guide.captureTargets
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.telvedex.ItemViewHolder.ItemClickListener as FlavorClickListener
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener
import com.telvedex.app.android.feature.playlist.PlaylistInteractor
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2 as PlaylistActions
import com.telvedex.app.android.feature.search.ui.BaseSearchFragment
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.telvedex.TelvedexActions
import com.telvedex.app.android.model.action.track.TrackActions
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * [BaseFragment] showing a telvedex with its flavors, mood sliders and tracks.
 */
class TelvedexFragment :
    BaseFragment(), FlavorClickListener, MoodSliderView.OnMoodChangeListener,
    ModelAction.Listener, LibraryInteractor, PlaylistActions, ScrollListener, ReorderListener {

    /**
     * Last slider set pushed into the mood bar by the app bar offset listener; comparing it with
     * currentSliders keeps the same set from being applied again on every offset change.
     */
    private var savedSliders: Sliders? = null
    /**
     * Becomes true the first time attachAppBarListener runs, so the offset listener is added only
     * once per fragment instance.
     */
    private var appBarListenerAttached: Boolean = false

    /**
     * Each observer is created once with the fragment and registered in onViewCreated, so every
     * registration reuses the same instance.
     */
    private val itemsObserver: Observer<List<BaseItem>?> = ItemsObserver()
    private val telvedexObserver: Observer<Telvedex?> = TelvedexObserver()
    private val messageObserver: Observer<String?> = MessageObserver()
    private val resetObserver: Observer<Boolean?> = ResetObserver()
    private val flavorStateObserver: Observer<Boolean?> = FlavorStateObserver()
    private val playlistObserver: Observer<Playlist?> = PlaylistObserver()
    private val panelObserver: Observer<Boolean?> = PanelObserver()
    private val updateObserver: Observer<Boolean?> = UpdateObserver()

    /**
     * Single subscriber to panel offset changes; a new call to setOffsetListener replaces the old
     * one, and null removes it.
     */
    private var offsetListener: OffsetListener? = null
    /**
     * Cleared 300 ms after a drop in onItemDropped.
     */
    internal var isReordering: Boolean = false
    /**
     * Last panel slide offset. It is restored in onCreate, applied again 300 ms after onStart and
     * saved as 0f when null.
     */
    private var slidingPanelOffset: Float? = null
    private var coverUrl: String? = null
    private lateinit var guideManager: ContextualGuideManager
    /**
     * Local record of whether the panel is open. It makes expandPanel and collapsePanel
     * idempotent, and it gates back handling and the scroll-driven guide pause and resume.
     */
    private var panelExpanded: Boolean = false

    /**
     * Sliders of the current telvedex, or Sliders.DEFAULT when there is none; set in
     * TelvedexObserver before onTelvedexLoaded reads it.
     */
    private var currentSliders: Sliders? = null
    /**
     * This class never assigns these lateinit fields; onAttach calls the application component's
     * inject(this) before any lifecycle step here reads them.
     */
    lateinit var viewModel: TelvedexViewModel
    lateinit var deprecatedLibraryInteractor: LibraryRepository
    lateinit var playlistInteractor: PlaylistInteractor
    override fun getRepository2() = playlistInteractor
    lateinit var featureToggles: FeaturesManager
    lateinit var featureSessionHolder: SessionRepository
    lateinit var tracker: TrackingModule
    internal lateinit var binding: FragmentTelvedexBinding
    private lateinit var flavorAdapter: TelvedexAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Refreshes the view model once the child back stack is empty again, for example after the
     * flavor search fragment is popped. It is added in onResume and removed in onPause, so it only
     * fires while the fragment is resumed.
     */
    private val backStackListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                baseViewModel.refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readPanelMode()

        // Runs after onAttach, so the injected viewModel behind baseViewModel is already set.
        baseViewModel.refresh()

        // On recreation, restores the offset written by onSaveInstanceState under the same key,
        // with 0f as the default.
        if (savedInstanceState != null) {
            slidingPanelOffset =
                savedInstanceState.getFloatIfNotValue(SAVED_SLIDING_PANEL_OFFSET, 0f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTelvedexBinding.inflate(inflater, container, false)
        // The add view starts disabled; updateAddFlavorButton later drives only its alpha.
        binding.add.isEnabled = false

        binding.moodBar.apply {
            setListener(this@TelvedexFragment)
        }
        CustomTransitionSet(400L, true, true).setInterpolator(DecelerateInterpolator())

        // Every setup step dereferences binding, so it has to follow the inflate above.
        setupFlavorList()
        setupSlidingPanel()
        setupTrackList()

        // Adds a one-shot layout listener; the sizes it needs are only known after the first
        // layout pass.
        setupLogoSizing()
        registerSelectionListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData and observer names don't line up one to one: loading feeds FlavorStateObserver,
        // dataUpdated feeds ResetObserver, autoSave feeds PanelObserver and loaded feeds
        // UpdateObserver.
        val manager: LiveDataLifecycleManager = liveDataManager
        val interactor = baseViewModel.interactor
        manager.observe(interactor.flavorItems, itemsObserver)
        manager.observe(interactor.currentTelvedex, telvedexObserver)
        manager.observe(interactor.toastMessage, messageObserver)
        manager.observe(interactor.loading, flavorStateObserver)
        manager.observe(interactor.generatedPlaylist, playlistObserver)
        manager.observe(interactor.dataUpdated, resetObserver)
        manager.observe(interactor.autoSave, panelObserver)
        manager.observe(interactor.loaded, updateObserver)
        binding.telvedexList.attachAdapters(this, liveDataManager, header = true, footer = true)
    }

    /**
     * Listens on the child fragment manager, with this fragment as lifecycle owner, for results
     * under REQUEST_SELECTED_ITEM. It reads the parcelable stored under the same key and hands it
     * to the view model to play.
     */
    private fun registerSelectionListener() {
        childFragmentManager.setFragmentResultListener(
            REQUEST_SELECTED_ITEM,
            this
        ) { _: String, bundle: Bundle ->
            also(bundle.getParcelable<BaseItem>(REQUEST_SELECTED_ITEM)) { selectedItem ->
                baseViewModel.playItem(selectedItem)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Waits 300 ms and then replays the saved offset, so the offset listener receives the
        // restored position once the panel has settled. The Handler uses the current thread's
        // looper and is not tied to the lifecycle.
        Handler().postDelayed({
            slidingPanelOffset?.let { setSlidingOffset(it) }
        }, 300L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on binding having been inflated in onCreateView.
        KeyboardUtils.hideKeyboardFromView(binding.root)
    }

    override fun onPause() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A missing offset is saved as 0f, so the restored value in onCreate is never null after a
        // save.
        outState.putFloat(SAVED_SLIDING_PANEL_OFFSET, slidingPanelOffset ?: 0f)
    }

    private fun setupLogoSizing() {
        binding.appBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Gives the logo and loader wrappers the height left under the app bar and above
                // the bottom navigation. For example, a 2000 px screen minus a 600 px app bar
                // minus a 168 px navigation bar gives 1232 px; getDimension returns pixels as a
                // float, and the result is truncated to Int.
                val screenHeight = ScreenUtils.getScreenHeight(baseActivity)
                val logoSize = (
                    screenHeight - binding.appBar.height -
                        resources.getDimension(R.dimen.bottom_navigation_view_height)
                    ).toInt()
                binding.telvedexEmbossedLogoWrapper.layoutParams.height = logoSize
                binding.loadingIndicatorWrapper.layoutParams.height = logoSize

                // sizing is needed only once, after the first layout pass
                binding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupFlavorList() {
        flavorAdapter = TelvedexAdapter(this, binding.flavorList, TelvedexAdapter.ListType.TELVEDEX)
        binding.flavorList.adapter = flavorAdapter
        binding.flavorList.layoutManager = NotifyingLinearLayoutManager(context, 0)

        // Looks up the section tracker by class. If the entry is missing or of another type, error
        // throws IllegalStateException; past the check, sectionTracker is smart-cast to
        // SectionEvents.
        val sectionTracker = appData.trackers.eventsByType[SectionEvents::class.java]
        if (sectionTracker !is SectionEvents) {
            error("Tracker of type ${SectionEvents::class.java.simpleName} not found")
        }
        binding.flavorList.addOnScrollListener(
            TrackBaseItemScrollListener(
                binding.flavorList,
                sectionTracker
            )
        )
    }

    /**
     * Touch is turned off, so the panel moves only through panelState changes made in expandPanel
     * and collapsePanel. Each slide step goes to setSlidingOffset, and reaching EXPANDED queues
     * the add-card guide.
     */
    private fun setupSlidingPanel() {
        with(binding.slidingLayout) {
            setTouchEnabled(false)
            addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View?, slideOffset: Float) {
                    setSlidingOffset(slideOffset)
                }

                override fun onPanelStateChanged(
                    panel: View?,
                    previousState: SlidingUpPanelLayout.PanelState?,
                    newState: SlidingUpPanelLayout.PanelState?
                ) {
                    PanelStateTracker.INSTANCE.onPanelStateChanged(
                        newState,
                        binding.slidingLayout
                    )

                    if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        showAddCardGuide()
                    }
                }
            })
        }
    }

    private fun setupTrackList() {
        binding.telvedexList.apply {
            // Sets the eight row actions offered on each track in the generated list.
            actionsToShow = listOf(
                GeneralActions.SHARE_ITEM.toDisplay(),
                GeneralActions.LOVE_UNLOVE.toDisplay(true),
                GeneralActions.ADD_AS_FLAVOR.toDisplay(),
                GeneralActions.NEW_TELVEDEX.toDisplay(),
                TrackActions.ADD_TO_PLAYLIST.toDisplay(),
                TrackActions.REMOVE_TRACK.toDisplay(),
                GeneralActions.GO_TO_ALBUM.toDisplay(),
                GeneralActions.GO_TO_ARTIST.toDisplay()
            )
            // Top padding is the grid_2x size, or 0 when the view has no context.
            setPadding(0, context?.resources?.getDimensionPixelSize(R.dimen.grid_2x) ?: 0, 0, 0)

            adapter = ConfigurableListAdapter(this, appData, this@TelvedexFragment, this@TelvedexFragment)
            layoutManager = NotifyingLinearLayoutManager(context, 1)
            recyclerView.isNestedScrollingEnabled = false
            // Any row click first clears the sliders in the view model; the listener then returns
            // false.
            setItemClickListener(object : ItemViewHolder.OnItemClickListener {
                override fun onItemClick(
                    viewHolder: ItemViewHolder,
                    model: ModelWrapper?,
                    payload: Any?
                ): Boolean {
                    baseViewModel.clearSliders()
                    return false
                }
            })
            bind(this@TelvedexFragment, this@TelvedexFragment, appData)

            // adapter was assigned a few lines above, so the !! does not throw here. The touch
            // helper is kept in itemTouchHelper so onDragReleased can start drags on it.
            val reorderCallback = SimpleReorderCallback(adapter!!, null)

            itemTouchHelper = ItemTouchHelper(reorderCallback).also {
                it.attachToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * The cast throws ClassCastException unless the holder is a RecyclerView.ViewHolder.
     */
    override fun onDragReleased(viewHolder: AbstractReorderViewHolder) {
        itemTouchHelper.startDrag(viewHolder as RecyclerView.ViewHolder)
    }

    /**
     * Acts only while the panel is open, and only on the exact values 1f (pauses the guides) and
     * 0f (resumes them); any other scroll position is ignored.
     */
    override fun onScrolled(scrollY: Float, direction: ScrollDirection) {
        if (panelExpanded) {
            when (scrollY) {
                1f -> {
                    guideManager.onPause(this)
                }
                0f -> {
                    guideManager.onCreate(this)
                }
            }
        }
    }

    /**
     * Backs the LibraryInteractor contract with the injected LibraryRepository.
     */
    override fun getRepository(): LibraryRepository {
        return deprecatedLibraryInteractor
    }

    override fun onItemClick(baseItem: BaseItem) {
        baseViewModel.onItemSelected(baseItem)
    }

    /**
     * Ignores which mood changed and sends the whole current slider set from the mood bar; it also
     * records that the sliders have been used.
     */
    override fun onMoodChanged(changedMood: String, value: Int) {
        guideManager.markSlidersUsed()
        baseViewModel.updateSliders(binding.moodBar.sliders)
    }

    override fun onDisconnected() {
        super.onDisconnected()
        guideManager.dismissCurrentGuide()
    }

    /**
     * Only Track models are removed. The remove action runs at once, and the row is taken out of
     * the list 300 ms later. The cast to ItemViewHolder throws if the holder is of another type,
     * and the toast is shown whenever a context exists.
     */
    override fun onItemSwiped(
        position: Int,
        viewHolder: AbstractReorderViewHolder
    ) {
        context?.let {
            val model = (viewHolder as ItemViewHolder).itemModel
            val track = model as? Track
            if (track != null) {
                TrackActions.REMOVE_TRACK.call(binding.telvedexList, track, this, null, appData)
                Handler().postDelayed({ binding.telvedexList.onItemRemoved(track, viewHolder) }, 300L)
            }
            FeedbackHelper.makeToast(it, "${track?.title} removed").show()
        }
    }

    /**
     * Intermediate moves are ignored; the view model gets only the final positions in
     * onItemDropped.
     */
    override fun onItemMoved(srcAdapterPosition: Int, destAdapterPosition: Int) {
    }

    /**
     * Nothing happens when the fragment is detached or when toPosition is -1; otherwise the start
     * and end positions go to setSliderValue.
     */
    override fun onItemDropped(fromPosition: Int, toPosition: Int, viewHolder: AbstractReorderViewHolder) {
        if (context == null) return

        if (toPosition == -1) {
            return
        }

        baseViewModel.setSliderValue(fromPosition, toPosition)
        Handler().postDelayed({ isReordering = false }, 300L)
    }

    override fun onDragStateChanged(viewHolder: AbstractReorderViewHolder?, dragState: Int) {}

    /**
     * Reading this before onAttach has run throws UninitializedPropertyAccessException, because
     * viewModel is lateinit.
     */
    override val baseViewModel: TelvedexViewModel
        get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before initGuideManager, which reads appData, and before
        // onCreate uses baseViewModel.
        BaseApplication.getInstance(context).applicationComponent.inject(this)

        initGuideManager()
    }

    override fun usesDaggerInjection(): Boolean {
        return true
    }

    /**
     * With the panel closed, returns false so the host handles back. With it open, the base class
     * handles back first; if it doesn't and the layout still reports expanded, the panel is
     * collapsed and the press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        if (!panelExpanded) {
            return false
        }
        val handled = super.onBackPressed()

        if (!handled) {
            if (binding.slidingLayout.isPanelExpanded) {
                collapsePanel()
                return true
            }
        }

        return handled
    }

    /**
     * Maps the stored Int to a PanelMode, so 0 gives COLLAPSED, 1 gives EXPANDED and any other
     * value, such as 7, gives COLLAPSED. requireArguments throws if no arguments are set, which
     * newInstance always does.
     */
    private fun readPanelMode(): PanelMode {
        return when (requireArguments().getInt(ARG_MODE, PanelMode.COLLAPSED.value)) {
            PanelMode.COLLAPSED.value -> PanelMode.COLLAPSED
            PanelMode.EXPANDED.value -> PanelMode.EXPANDED
            else -> PanelMode.COLLAPSED
        }
    }

    private fun expandPanel() {
        // Returns early when already expanded, so repeated autoSave or telvedex updates don't
        // restart the guide manager or the TELVEDEX session.
        if (panelExpanded) {
            return
        }

        // The flag must be set before autoSave.setValue(true) below. setValue notifies active
        // observers right away, so PanelObserver calls expandPanel again, and the early return
        // above stops that second call.
        setPanelExpandedState(true)

        // Skipped before onCreateView, when there is no binding.
        if (::binding.isInitialized) {
            with(binding.slidingLayout) {
                // Not measured yet only when both sizes are zero or less, for example before the
                // first layout. Then the state change waits for the next global layout pass, and
                // the listener removes itself there. A view 0 px wide but 800 px high takes the
                // immediate branch.
                if (measuredWidth <= 0 && measuredHeight <= 0) {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                                panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                            }
                        }
                    })
                } else {
                    if (panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                        panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                    }
                }
            }
        }

        // Expanding allows saving and starts the TELVEDEX session; collapsePanel undoes each of
        // these steps.
        baseViewModel.interactor.setSaveBlocked(false)
        baseViewModel.interactor.autoSave.setValue(true)

        guideManager.onCreate(this)

        // Starts the TELVEDEX tracking session that collapsePanel stops.
        featureSessionHolder.start(SessionType.TELVEDEX)
        notifyVisible()
    }

    /**
     * Mirror of expandPanel, but the panel goes to HIDDEN rather than COLLAPSED.
     */
    private fun collapsePanel() {
        if (!panelExpanded) {
            return
        }

        // Set before autoSave.setValue(false), so the PanelObserver call that setValue triggers
        // returns early.
        setPanelExpandedState(false)

        if (::binding.isInitialized) {
            with(binding.slidingLayout) {
                if (measuredWidth <= 0 && measuredHeight <= 0) {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                                panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                            }
                        }
                    })
                } else {
                    if (panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    }
                }
            }
        }

        baseViewModel.interactor.setSaveBlocked(true)
        baseViewModel.interactor.autoSave.setValue(false)

        // Pauses the guides, releases their delay handler and marks the playlist as seen before
        // the session stops.
        guideManager.onPause(this)
        guideManager.releaseDelayHandler()
        guideManager.markPlaylistSeen()

        featureSessionHolder.stop(SessionType.TELVEDEX)
        notifyHidden()
    }

    /**
     * postValue is delivered later on the main thread, so panelExpanded already holds the new
     * value when observers of that LiveData run.
     */
    private fun setPanelExpandedState(expanded: Boolean) {
        // Keeps the local flag and appData.appState.telvedexExpanded in step; every expand and
        // collapse goes through here.
        panelExpanded = expanded
        appData.telvedexInteractor.autoSave.postValue(panelExpanded)
    }

    /**
     * Ends the loading state and calls the toggle-player action for the telvedex, with no view and
     * false as the last argument.
     */
    private fun openTelvedexPlayer(telvedex: Telvedex?) {
        // A null telvedex leaves the loading state and the player untouched.
        if (telvedex != null) {
            setLoading(false)
            GeneralActions.TOGGLE_EXPAND_COLLAPSE_PLAYER.call(
                null,
                telvedex,
                this@TelvedexFragment,
                null,
                appData,
                false
            )
        }
    }

    private fun setSlidingOffset(slideOffset: Float) {
        // The listener is notified before the value is stored, so during the callback the field
        // still holds the previous offset.
        offsetListener?.onOffsetChanged(slideOffset)
        this.slidingPanelOffset = slideOffset
    }

    /**
     * Allows subscription to changes in offset.
     *
     * @param offsetListener Listener.
     */
    fun setOffsetListener(offsetListener: OffsetListener?) {
        // Replaces any earlier listener; null stops notifications.
        this.offsetListener = offsetListener
    }

    /**
     * Interface for listeners to sliding panel status changes.
     */
    interface OffsetListener {

        /**
         * Callback when an offset change occurs.
         *
         * @param offset The offset.
         */
        fun onOffsetChanged(offset: Float)
    }

    /**
     * Null becomes an empty list, and only Displayable items with data to show reach the adapter.
     * For example, with three items where one is not Displayable, two are shown and the list
     * scrolls toward the last adapter position. An IllegalArgumentException from the scroll call
     * is swallowed.
     */
    private inner class ItemsObserver : Observer<List<BaseItem>?> {
        override fun onChanged(items: List<BaseItem>?) {
            val list = items ?: emptyList()
            val filtered = list.filter { item -> item is Displayable && item.hasDataToShow() }
            flavorAdapter.setItems(filtered.toList())
            if (filtered.isNotEmpty()) {
                try {
                    binding.flavorList.smoothScrollToPosition(flavorAdapter.itemCount - 1)
                } catch (ignored: IllegalArgumentException) {
                }
            }
        }
    }

    /**
     * Order matters: currentSliders must be set before attachAppBarListener and onTelvedexLoaded
     * read it. syncPanelState runs before the toolbar update, which reads the telvedex from the
     * LiveData, not from this argument.
     */
    private inner class TelvedexObserver : Observer<Telvedex?> {
        override fun onChanged(telvedex: Telvedex?) {
            coverUrl = telvedex?.coverUrl

            // A null telvedex falls back to Sliders.DEFAULT, so the app bar listener always has a
            // slider set to compare.
            currentSliders = telvedex?.getSliders() ?: Sliders.DEFAULT

            // Expanding the app bar brings the offset back to 0, which is where the listener
            // pushes changed sliders into the mood bar.
            binding.appBar.setExpanded(true, true)

            syncPanelState(telvedex)
            attachAppBarListener()
            updateToolbar()
            onTelvedexLoaded(telvedex)
        }
    }

    /**
     * Only the expand branch opens the player, and openTelvedexPlayer does nothing for a null
     * telvedex.
     */
    private fun syncPanelState(telvedex: Telvedex?) {
        val autoSave = baseViewModel.interactor.autoSave.value
        // Collapses only when autoSave is not true and there is no telvedex; autoSave true
        // expands even for a null telvedex. Any other combination leaves the panel as it is.
        if (autoSave != true && telvedex == null) {
            collapsePanel()
        } else if (baseViewModel.interactor.autoSave.value == true) {
            expandPanel()
            openTelvedexPlayer(telvedex)
        }
    }

    private fun attachAppBarListener() {
        // Guarded by a flag because TelvedexObserver runs on every telvedex change; without it
        // each change would stack another offset listener.
        if (!appBarListenerAttached) {
            appBarListenerAttached = true
            var offsetAlpha = 0f
            // Fades the mood bar as the app bar scrolls away, evaluated left to right. With a
            // layout height of 800 and an offset of -250: 100/500 = 0.2, times 250 = 50, divided
            // by 100 = 0.5, so alpha is 0.5. At -500 the result is 0, which is raised to the 0.1
            // floor. Sliders reach the mood bar only when the bar is fully out (offset >= 0) and
            // differ from the last set pushed.
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                offsetAlpha = 1 - 100f / (if (layout != null) layout.height - 300 else 0) * -verticalOffset / 100
                binding.moodBar.alpha = Math.max(0.1f, offsetAlpha)
                if (verticalOffset >= 0 && currentSliders != savedSliders) {
                    savedSliders = currentSliders
                    binding.moodBar.setSliders(currentSliders, true)
                }
            })
        }
    }

    /**
     * Three cases. No items shows the addFlavor view at full alpha and opens search. One or two
     * items hide it but still open search at full alpha. Three or more (MAX_FLAVORS) dim the add
     * view to 0.3, and a tap shows the limit toast instead of opening search.
     */
    private fun updateAddFlavorButton(items: List<BaseItem>, emptyFlavors: Boolean) {
        when {
            items.isEmpty() -> setAddFlavorState(true, 1f) {
                openFlavorSearch(emptyFlavors)
            }
            items.size < MAX_FLAVORS -> setAddFlavorState(false, 1f) {
                openFlavorSearch(emptyFlavors)
            }
            else -> {
                setAddFlavorState(false, .3f) {
                    context?.let { viewContext ->
                        FeedbackHelper.makeToast(
                            viewContext,
                            viewContext.getString(R.string.telvedex_flavors_limit_reached)
                        ).show()
                    }
                }
            }
        }
    }

    private val isTelvedexMissing: Boolean
        get() = baseViewModel.interactor.currentTelvedex.value == null

    /**
     * Uses FIRST mode when the telvedex has no flavors yet, and ADD otherwise. The search fragment
     * is added under BaseSearchFragment.getClassName(), the same tag isSearchVisible looks up.
     */
    private fun openFlavorSearch(firstSearch: Boolean) {
        baseViewModel.resumePlayback()
        val searchMode = if (firstSearch) FlavorSearchFragment.Mode.FIRST else FlavorSearchFragment.Mode.ADD

        addFragment(
            binding.container,
            FlavorSearchFragment.newInstance(searchMode),
            BaseSearchFragment.getClassName(),
            true,
            R.anim.enter_bottom_fast,
            R.anim.exit_bottom_fast, 0, R.anim.exit_bottom_fast
        )
    }

    /**
     * Each call replaces the add button's click listener, so only the latest case from
     * updateAddFlavorButton is active.
     */
    private fun setAddFlavorState(showAddFlavor: Boolean, alpha: Float, onClick: () -> Unit) {
        binding.addFlavor.visibility = if (showAddFlavor) View.VISIBLE else View.GONE
        ViewAnimations.fadeTo(binding.add, alpha)
        binding.addButton.setOnClickListener { onClick() }
    }

    internal val isNotSearching: Boolean
        get() = !isSearchVisible

    /**
     * False when there is no fragment manager, no fragment under the search tag, or the fragment
     * is not visible.
     */
    private val isSearchVisible: Boolean
        get() {
            val fragment = currentFragmentManager?.findFragmentByTag(BaseSearchFragment.getClassName())
            return fragment?.isVisible ?: false
        }

    /**
     * Counts the raw flavorItems value, not the filtered adapter list; null counts as 0.
     */
    private fun hasManyFlavors(): Boolean {
        return (baseViewModel.interactor.flavorItems.value?.size ?: 0) >= MAX_FLAVORS
    }

    /**
     * Returns null while loaded has no value; callers compare with == true, so null counts as not
     * ready.
     */
    private fun isNoUpdateAvailable(): Boolean? {
        return baseViewModel.interactor.loaded.value?.let { !it }
    }

    /**
     * After showing a message, posts null back so the same text is not shown again; the resulting
     * null change is ignored.
     */
    private inner class MessageObserver : Observer<String?> {
        override fun onChanged(message: String?) {
            if (message != null) {
                context?.let { FeedbackHelper.makeToast(it, message).show() }
                baseViewModel.interactor.toastMessage.postValue(null)
            }
        }
    }

    /**
     * Only resets a true dataUpdated flag back to false, with no other effect here.
     */
    private inner class ResetObserver : Observer<Boolean?> {
        override fun onChanged(reset: Boolean?) {
            if (reset == true) {
                baseViewModel.interactor.dataUpdated.postValue(false)
            }
        }
    }

    /**
     * Reads loading as three states: null shows the logo and enables the add button, true disables
     * the button and shows the loader, and false hides the loader, then resets the sliders and
     * re-enables the button 300 ms later. The edit toolbar scrolls only in the false state. Each
     * view change is skipped when the fragment has no context.
     */
    private inner class FlavorStateObserver : Observer<Boolean?> {
        override fun onChanged(loading: Boolean?) {
            setEditToolbarVisible(loading != null && !loading)

            when (loading) {
                null -> {
                    if (context != null) {
                        showLogo()
                        binding.addButton.isEnabled = true
                    }
                }
                true -> {
                    if (context != null) {
                        binding.addButton.isEnabled = false
                        showLoader()
                    }
                }
                false -> {
                    if (context != null) {
                        hideLoader()
                        Handler().postDelayed({
                            binding.moodBar.resetSliders()
                            binding.addButton.isEnabled = true
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * Flag 1 is AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL, so the edit toolbar scrolls off with
     * content; 0 clears all scroll flags, so it stays in place.
     */
    private fun setEditToolbarVisible(visible: Boolean) {
        val layoutParams = binding.toolbarEdit.layoutParams as AppBarLayout.LayoutParams
        layoutParams.setScrollFlags(if (visible) 1 else 0)
        binding.toolbarEdit.layoutParams = layoutParams
    }

    private fun showLoader() {
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.loadingIndicator.animateAlpha(1f, duration = 200)
        binding.telvedexEmbossedLogo.animateAlpha(0f, duration = 200)
    }

    /**
     * Fades both the loader and the logo to 0, so after this neither shows until showLogo or
     * showLoader runs.
     */
    private fun hideLoader() {
        binding.loadingIndicator.animateAlpha(0f, duration = 200)
        binding.telvedexEmbossedLogo.animateAlpha(0f, duration = 200)
    }

    /**
     * Sets the logo to VISIBLE before fading it in, because showLoader leaves it at alpha 0.
     */
    private fun showLogo() {
        binding.loadingIndicator.animateAlpha(0f, duration = 200)
        binding.telvedexEmbossedLogo.apply {
            visibility = View.VISIBLE
            animateAlpha(1f, duration = 200)
        }
    }

    /**
     * Replaces the list state only when the ordered track ids differ, so a repeat of the same
     * playlist keeps the current list state. For example, [a, b] against [b, a] differs and is
     * replaced. A null playlist counts as empty.
     */
    private inner class PlaylistObserver : Observer<Playlist?> {
        override fun onChanged(playlist: Playlist?) {

            val latestSearchedItems = binding.telvedexList.models.filterIsInstance<Track>().map {
                it.id
            }
            val newTracks = playlist?.tracks ?: emptyList<Track>()
            if (latestSearchedItems != newTracks.map { it.id }) {
                binding.telvedexList.customState = (
                    ModelListState(
                        playlist?.tracks ?: emptyList(),
                        binding.telvedexList.configuration,
                        playlist
                    )
                )
            }

            onPlaylistChanged(playlist)
            updateToolbar()
            showGuides()
        }
    }

    /**
     * A playlist with tracks hides the loader. Otherwise the logo is shown only when loading is
     * exactly false; a null or true loading value leaves the views as they are.
     */
    private fun onPlaylistChanged(playlist: Playlist?) {
        if (playlist != null) {
            val tracks = playlist.tracks
            if (tracks != null && tracks.isNotEmpty()) {
                hideLoader()
                return
            }
        }
        if (baseViewModel.interactor.loading.value != null &&
            baseViewModel.interactor.loading.value == false
        ) {
            showLogo()
        }
    }

    /**
     * Rebuilt on every call with the six telvedex actions, each passed false to toDisplay; a null
     * telvedex clears the title.
     */
    private fun updateToolbar() {
        val telvedex = baseViewModel.interactor.currentTelvedex.value
        val actions = mutableListOf(
            GeneralActions.SHARE_ITEM.toDisplay(false),
            TelvedexActions.SAVE_TELVEDEX.toDisplay(false),
            GeneralActions.ADD_ALL_TO_PLAYLIST.toDisplay(false),
            TelvedexActions.RENAME_TELVEDEX.toDisplay(false),
            TelvedexActions.DELETE_TELVEDEX.toDisplay(false),
            TelvedexActions.RESET_TELVEDEX.toDisplay(false)
        )
        binding.toolbar.setupActionsMenu(
            binding.toolbar,
            telvedex,
            actions,
            this,
            appData,
            accent = true
        )
        binding.toolbarTitle.text = telvedex?.title
    }

    /**
     * The filter predicate tests telvedex.mood, not each item. A null mood therefore yields no
     * items, a non-null mood keeps them all, and a null telvedex gives an empty list.
     */
    private fun onTelvedexLoaded(telvedex: Telvedex?) {

        val items: List<BaseItem> =
            telvedex?.getItemsAsObjects()?.filter { telvedex.mood != null }?.toList() ?: ArrayList()
        // True only when the sliders report zero data and there are no items; that case shows the
        // start hint text and opens search in FIRST mode.
        val emptyFlavors = currentSliders?.hasZeroData() == true && items.isEmpty()

        if (emptyFlavors) {
            binding.addFlavor.text = getString(R.string.telvedex_start_from_artist_or_song)
        } else {
            // The add-flavor text changes only after the animation_duration delay.
            // LifecycleHandler is given the fragment lifecycle.
            LifecycleHandler(lifecycle).postDelayed(
                { binding.addFlavor.text = getString(R.string.telvedex_add_flavor) },
                resources.getInteger(R.integer.animation_duration).toLong()
            )
        }

        updateAddFlavorButton(items, emptyFlavors)
    }

    /**
     * A null autoSave value leaves the panel unchanged.
     */
    private inner class PanelObserver : Observer<Boolean?> {
        override fun onChanged(panelExpand: Boolean?) {
            if (panelExpand == true) {
                expandPanel()
            } else if (panelExpand == false) {
                collapsePanel()
            }
        }
    }

    private inner class UpdateObserver : Observer<Boolean?> {
        override fun onChanged(updateAvailable: Boolean?) {
            if (updateAvailable == true) {
                // Needs MainFragment to host the update dialog; without it a general error
                // snackbar is shown. The first callback sets loaded back to false, and the second,
                // which receives an Exception, shows the update-unavailable snackbar.
                val mainFragment = lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                if (mainFragment != null) {
                    UpdateDialog(updateManager, mainFragment, this@TelvedexFragment).showWithCallbacks({
                        baseViewModel.interactor.loaded.setValue(false)
                    }, { _: Exception ->
                        FeedbackHelper.showSnackbar(
                            binding.root,
                            getString(R.string.app_update_unavailable_message)
                        )
                    })
                } else {
                    FeedbackHelper.showSnackbar(binding.root, getString(R.string.error_general))
                }
            }
        }
    }

    /**
     * Locks the activity against touch while a guide is shown and unlocks it when the guide hides.
     */
    private fun initGuideManager() {
        guideManager = ContextualGuideManager(appData)
        guideManager.attach(lifecycle, childFragmentManager, object : ContextualGuideManager.GuideCallbacks {
            override fun onHide() {
                baseActivity.touchLocked = false
            }

            override fun onShow() {
                baseActivity.touchLocked = true
            }
        })
    }

    private fun showGuides() {
        // Guides are offered only for an unsaved telvedex. Playlist guides need tracks and
        // slider/add guides need flavors, and they are enqueued in this order.
        if (baseViewModel.interactor.saved.value != true) {
            if (hasPlaylistTracks()) {
                showWelcomeGuide()
                showScrollGuide()
                showToolbarGuide()
            }
            if (hasFlavors()) {
                showMoodSliderGuide()
                showAddButtonGuide()
            }
        }
    }

    /**
     * Queues the fullscreen welcome dialog on the child fragment manager and passes onDismiss to
     * show, so the guide manager learns when it is closed.
     */
    private fun showWelcomeGuide() {
        guideManager.enqueue {
            guideManager.createPlaylistGuide({ canShowWelcomeGuide() }) { onDismiss ->
                val model = DismissibleParcel(
                    R.string.telvedex_contextual_welcome_first_playlist_message,
                    R.string.telvedex_contextual_welcome_first_playlist_dismiss,
                    R.style.Theme_App_Dialog_FullscreenMessage
                )
                val dialogFragment = FullscreenMessageDialogFragment.newInstance(model)

                dialogFragment.show(childFragmentManager, onDismiss)
            }
        }
    }

    private fun showToolbarGuide() {
        guideManager.enqueue {
            guideManager.createSaveTelvedexGuide({
                // Targets the toolbar's first child view.
                captureTargets(binding.toolbar.getChildAt(0))
            }, { canShowSaveGuide() })
        }
    }

    /**
     * Targets the five seek bars and their mood titles. Each cast to MoodSliderView throws if a
     * seek bar id resolves to another view type.
     */
    private fun showMoodSliderGuide() {
        guideManager.enqueue {
            guideManager.createSlidersGuide({
                captureTargets(
                    binding.moodBar.findViewById<View>(R.id.seekBar1),
                    binding.moodBar.findViewById<View>(R.id.seekBar2),
                    binding.moodBar.findViewById<View>(R.id.seekBar3),
                    binding.moodBar.findViewById<View>(R.id.seekBar4),
                    binding.moodBar.findViewById<View>(R.id.seekBar5),
                    (binding.moodBar.findViewById<View>(R.id.seekBar1) as MoodSliderView).moodTitle,
                    (binding.moodBar.findViewById<View>(R.id.seekBar2) as MoodSliderView).moodTitle,
                    (binding.moodBar.findViewById<View>(R.id.seekBar3) as MoodSliderView).moodTitle,
                    (binding.moodBar.findViewById<View>(R.id.seekBar4) as MoodSliderView).moodTitle,
                    (binding.moodBar.findViewById<View>(R.id.seekBar5) as MoodSliderView).moodTitle,
                    offset = -1
                )
            }, { isNotSearching })
        }
    }

    private fun showScrollGuide() {
        guideManager.enqueue {
            guideManager.createTapSongGuide({
                captureTargets(binding.scrollView)
            }, { canShowScrollGuide() })
        }
    }

    /**
     * Queued each time the panel reaches EXPANDED; it is gated by canShowAddFlavorGuide.
     */
    private fun showAddCardGuide() {
        guideManager.enqueue {
            it.createAddFlavorGuide({
                captureTargets(binding.addButton)
            }, { canShowAddFlavorGuide() })
        }
    }

    private fun showAddButtonGuide() {
        guideManager.enqueue {
            it.createAnotherFlavorGuide({
                captureTargets(binding.add)
            }, { canShowAddAnotherFlavorGuide() })
        }
    }

    /**
     * True with one or two flavors while search is not showing; three or more flavors return
     * false.
     */
    internal fun canShowAddAnotherFlavorGuide(): Boolean {
        return hasFlavors() && !hasManyFlavors() && isNotSearching
    }

    /**
     * Requires no current telvedex, no visible search and loaded exactly false.
     */
    internal fun canShowAddFlavorGuide(): Boolean {
        return isTelvedexMissing && isNotSearching && isNoUpdateAvailable() == true
    }

    /**
     * The welcome, save and scroll guides share one rule: the generated playlist has tracks and
     * search is not visible.
     */
    private fun canShowWelcomeGuide(): Boolean {
        return hasPlaylistTracks() && isNotSearching
    }

    internal fun canShowSaveGuide(): Boolean {
        return hasPlaylistTracks() && isNotSearching
    }

    internal fun canShowScrollGuide(): Boolean {
        return hasPlaylistTracks() && isNotSearching
    }

    /**
     * Null and empty flavor lists both count as no flavors.
     */
    private fun hasFlavors(): Boolean {
        val value = baseViewModel.interactor.flavorItems.value
        return value != null && value.isNotEmpty()
    }

    /**
     * Reads the generated playlist, not the rows in the list view; a null playlist or null tracks
     * count as none.
     */
    private fun hasPlaylistTracks(): Boolean {
        val tracks = baseViewModel.interactor.generatedPlaylist.value?.tracks
        return tracks != null && tracks.isNotEmpty()
    }

    override fun onActionPerformed(view: View?, action: ModelAction, model: ModelWrapper) {
    }

    override val fragmentView: View? get() {
        return null
    }

    companion object Factory {
        val TAG: String = TelvedexFragment::class.java.simpleName

        /**
         * Flavor limit shared by updateAddFlavorButton and hasManyFlavors.
         */
        private const val MAX_FLAVORS = 3
        private const val ARG_MODE = "ARG_MODE"
        /**
         * Key under which onSaveInstanceState stores the panel offset and onCreate reads it back.
         */
        private const val SAVED_SLIDING_PANEL_OFFSET = "SAVED_SLIDING_PANEL_OFFSET"
        /**
         * Used both as the fragment result request key and as the bundle key of the selected item.
         */
        private const val REQUEST_SELECTED_ITEM = "REQUEST_SELECTED_ITEM"

        /**
         * Creates a TelvedexFragment.
         *
         * @param mode Inflation mode (collapsed or expanded panel).
         * @return The fragment.
         */
        fun newInstance(mode: PanelMode): TelvedexFragment {
            // Stores only the mode's Int value; readPanelMode turns it back into a PanelMode.
            val arguments = Bundle()
            arguments.putInt(ARG_MODE, mode.value)
            val fragment = TelvedexFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The fragment inflation mode.
     */
    enum class PanelMode(val value: Int) {
        /**
         * The Int values are what go into the arguments bundle, so readPanelMode must match them.
         */
        COLLAPSED(0), EXPANDED(1)
    }
}
