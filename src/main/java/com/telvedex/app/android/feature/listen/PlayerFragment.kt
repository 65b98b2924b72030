/*
 * Runs the app's player shell: a bottom sheet that shows a mini player when collapsed and the
 * large player when expanded. Each stream of the shared player hub has its own observer field,
 * registered in onViewCreated, and forwards every value to one or both player views. Sheet
 * callbacks switch which player is visible, fade the mini player during a drag, and mute playback
 * and turn off autoplay while the sheet is expanded. The expanded flag and the bottom padding are
 * saved with instance state, read back in onCreate and applied in onStart. Contextual guides are
 * created in onAttach, before any view exists.
 */
package com.telvedex.app.android.feature.listen

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.DiffableItem as ComparableModel
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog
import com.telvedex.app.android.core.framework.extensions.getIntIfNotValue
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.listeners.IntListener
import com.telvedex.app.android.core.framework.listeners.ListenerSource
import com.telvedex.app.android.core.framework.view.BottomSheetSlideCallback
import com.telvedex.app.android.core.framework.view.ScrollDirection
import com.telvedex.app.android.core.framework.view.ScrollDirectionTracker
import com.telvedex.app.android.core.framework.view.ScrollListener
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper as ToastFactory
import com.telvedex.app.android.databinding.PlayerFragmentBinding as FragmentPlayerBinding
import com.telvedex.app.android.feature.guide.ContextualGuideManager
import com.telvedex.app.android.feature.guide.GuideController
import com.telvedex.app.android.feature.guide.captureTargets
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.nag.NagTrigger
import com.telvedex.app.android.feature.player.PlayerError
import com.telvedex.app.android.feature.player.PlayerServiceActions
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.track.TrackActions

/**
 * Top-level player shell. Hosts a [com.google.android.material.bottomsheet.BottomSheetBehavior]-based
 * sheet whose collapsed state is the mini-player and whose expanded state is the full player UI,
 * and subscribes to the [PlayerLiveDataHub] streams, delegating each event to the mini or large player.
 */
class PlayerFragment : BaseFragment(), IntListener, LibraryInteractor {

    /**
     * Filled by the Dagger inject call in onAttach and returned through baseViewModel, so it must
     * not be read before onAttach.
     */
    lateinit var viewModel: PlayerViewModel


    /**
     * Read from saved state in onCreate and applied by applyPendingPadding on each onStart.
     */
    private var sheetExpandedOnRestore = false
    /**
     * Stays null on a fresh creation, so onStart then leaves the expanded container's padding
     * untouched.
     */
    private var savedBottomPadding: Int? = null
    /**
     * Fed the slide offset on every onSlide, so both the parent ScrollListener and handleSheetDown
     * read the same direction.
     */
    private val dragState = ScrollDirectionTracker()

    // Notified when the player is shown or hidden.
    fun interface LargePlayerListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Called only after a fade animation in animateLargePlayer finishes, not when it starts.
     */
    var largePlayerListener: LargePlayerListener? = null

    /**
     * Created in onAttach, shown over the track menu dialog, and cleared when that dialog closes
     * or the sheet starts moving down.
     */
    private lateinit var songMenuGuide: GuideController
    lateinit var guideManager: ContextualGuideManager
    private lateinit var binding: FragmentPlayerBinding

    /**
     * Each observer is kept in a field so that the same instance is registered with
     * liveDataManager in onViewCreated.
     */
    private val queueObserver : Observer<List<PlayableItem>?> = QueueObserver()

    private inner class QueueObserver : Observer<List<PlayableItem>?> {
        override fun onChanged(value: List<PlayableItem>?) {
            // A null playlist becomes an empty list, so both player views always get a list.
            var playlist = value ?: emptyList<PlayableItem>()
            binding.miniPlayer.setPlayList(playlist)
            binding.largePlayer.onPlayOrderChanged(playlist)
        }
    }
    private val singleTrackObserver : Observer<PlayableItem?>  = SingleTrackObserver()
    private inner class SingleTrackObserver : Observer<PlayableItem?>{
        override fun onChanged(value: PlayableItem?) {
            val playableItem = value?: null
            binding.miniPlayer.setSingleTrack(playableItem)
            // Binds the new item against the hub's current playlist, so the mini and large players
            // point at the same entry.
            updateQueue(playableItem)
            // A non-null item fades the player in; null fades it out and then hides it with GONE.
            animateLargePlayer(value != null)
        }
    }

    private val playbackStateObserver : Observer<PlayerState?>  = PlaybackStateObserver()
    private inner class PlaybackStateObserver : Observer<PlayerState?>{
        override fun onChanged(value: PlayerState?) {
            // Null counts as IDLE, the same state the large player is given in onCreateView.
            val playerState = value ?: PlayerState.IDLE
            binding.miniPlayer.updatePlaybackState(playerState)
            binding.largePlayer.setPlaybackState(playerState)
        }
    }

    private val repeatModeObserver : Observer<RepeatMode?>  = RepeatModeObserver()
    private inner class RepeatModeObserver : Observer<RepeatMode?> {
        override fun onChanged(value: RepeatMode?) {
            // Null counts as OFF.
            val mode = value ?: RepeatMode.OFF
            binding.largePlayer.setRepeatMode(mode)
        }
    }

    private val shuffleObserver : Observer<Boolean?>  = ShuffleObserver()
    private inner class ShuffleObserver : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            var shuffle = value ?: false
            binding.largePlayer.setShuffle(shuffle)
        }
    }
    private val progressObserver : Observer<Long?>  = ProgressObserver()
    private inner class ProgressObserver : Observer<Long?> {
        override fun onChanged(value: Long?) {
            // A null position is skipped. The large player works out progress once and the same
            // value goes to both views, so they stay in step.
            var position = value ?: return
            val progress = binding.largePlayer.computeProgress(position)
            binding.miniPlayer.updateProgress(progress)
            binding.largePlayer.updateProgress(position, progress)
        }
    }

    private val playerEventObserver : Observer<PlayerError?>  = PlayerEventObserver()
    private inner class PlayerEventObserver : Observer<PlayerError?> {
        override fun onChanged(value: PlayerError?) {
            value ?: return
            // Clears the stored error so it is handled once; the null this emits stops at the
            // check above.
            appData.playerLiveDataHub.playerStatus.setValue(null)
            showPlayerError(value.message)
            // With no context after detach, the error is only logged and no UI is shown.
            context?.let { ctx ->
                when (value.type) {
                    PlayerError.ErrorType.SUBSCRIPTION -> {
                        // Subscribed users get a toast with the message. Anyone else gets the nag
                        // screen from the MainFragment found by tag, and nothing is shown if that
                        // fragment is missing.
                        if (appData.authenticationManager.user?.hasActiveSubscription == true) {
                            ToastFactory.makeToast(ctx, value.message).show()
                        } else {
                            (lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?)
                                ?.showNagScreen(NagTrigger.ATTEMPT_TO_PLAY)
                        }
                    }
                    // Shows a full-screen error with fixed strings, through the MainFragment found
                    // by tag.
                    PlayerError.ErrorType.SIMULTANEOUS_PLAYS -> {
                        (lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?)
                            ?.showErrorFullscreen(
                                getString(R.string.player_simultaneous_plays_title),
                                getString(R.string.player_simultaneous_plays_subtitle))
                    }
                    else -> ToastFactory.makeToast(ctx, value.message).show()
                }
            }
        }
    }

    private val expandedObserver : Observer<Boolean?>  = ExpandedObserver()
    private inner class ExpandedObserver : Observer<Boolean?> {
        override fun onChanged(isExpanded: Boolean?) {
            // Null is ignored. After the sheet is moved, null is posted back to sectionError so a
            // request does not act twice.
            isExpanded ?: return
            if (isExpanded) expand() else collapse()
            appData.playerLiveDataHub.sectionError.postOnMain(null)
        }
    }

    // Keeps the like state of the large and mini player in sync with library item updates.
    private val itemObserver : Observer<BaseItem?> = object : Observer<BaseItem?> {
        override fun onChanged(item: BaseItem?) {
            // Skips updates while the fragment has no context, before binding could be touched
            // after detach.
            if (item == null || getContext() == null) return
            binding.largePlayer.updateLikeButton(item)
            binding.miniPlayer.bindLoveActions(this@PlayerFragment, item)
        }
    }

    override val baseViewModel: PlayerViewModel get() {
        return viewModel
    }

    lateinit var deprecatedLibraryInteractor: LibraryRepository

    /**
     * Hands LibraryInteractor the injected repository.
     */
    override fun getRepository(): LibraryRepository = deprecatedLibraryInteractor

    override fun usesDaggerInjection() = true


    private fun setupBottomSheet() {
        val behavior = bottomSheetBehavior
        // Registers with the parent only after the mini player's first layout, when its height is
        // known for onValue. The listener removes itself at once, so this registration happens one
        // time.
        binding.miniPlayer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                // requireParentFragment throws if the fragment has no parent fragment.
                val parentFragment = requireParentFragment()
                if (parentFragment is ListenerSource) {
                    (parentFragment as ListenerSource).addListener(this@PlayerFragment)
                }
            }

        })
        // Tapping the drag bar of the large player collapses the sheet.
        binding.largePlayer.setPlayerDragBarOnClickListener { collapse() }
        behavior.addBottomSheetCallback(BottomSheetCallback())
    }


    override fun onValue(value: Int) {
        // The peek height is the mini player's height plus the value from the parent; for example
        // 160 + 40 gives a peek height of 200 px.
        val peekHeight = binding.miniPlayer.height + value
        BottomSheetBehavior.from(binding.playerBottomSheet).peekHeight = peekHeight
    }

    override fun onDisconnected() {
        super.onDisconnected()
        guideManager.dismissCurrentGuide()
    }

    private fun updateQueue(item: PlayableItem?) {
        // A null playlist becomes an empty list, the same as in QueueObserver.
        val playlist = appData.playerLiveDataHub.playlist.value ?: emptyList<PlayableItem>()
        binding.miniPlayer.bindCurrentTrack(this, playlist, item)
        binding.largePlayer.setPlaylist(playlist, item)
    }

    private fun showTrackMenu(playableItem: PlayableItem) {
        // Passes the height of the current-playback view to the hub before the menu is built.
        appData.playerLiveDataHub.setPageSize(binding.largePlayer.binding.currentPlayback.height)
        val actions = listOf<ModelAction>(
                GeneralActions.SHARE_ITEM,
                GeneralActions.ADD_AS_FLAVOR,
                GeneralActions.NEW_TELVEDEX,
                TrackActions.ADD_TO_PLAYLIST,
                GeneralActions.GO_TO_ALBUM,
                GeneralActions.GO_TO_ARTIST,
                TrackActions.TRACK_META_DATA,
        )

        // The cast requires each PlayableItem passed here to also be a DiffableItem.
        val menu = BottomSheetActionsDialog(baseActivity, appData, playableItem as ComparableModel, actions)
        // Once the dialog is shown, the guide is anchored on the dialog's root view. Its text
        // depends on whether the item is a Track.
        menu.showOnShown { val rootView: View = this
            also(context) {
                songMenuGuide.showGuideForView(
                    rootView, menu,
                    if (playableItem is Track) getString(R.string.player_contextual_welcome_menu_message_track)
                    else getString(R.string.player_contextual_welcome_menu_message_item)
                )
            }
        }
        // Closing the menu by any path clears its guide.
        menu.setOnDismissListener { songMenuGuide.clear() }
    }

    private fun showContextualGuide() {
        val overflowButton = binding.largePlayer.binding.overflowMenu
        // If the overflow button is already laid out, the player guide is queued at once.
        // Otherwise it waits for the button's next layout, so the targets have real bounds.
        if (ViewCompat.isLaidOut(overflowButton) && !overflowButton.isLayoutRequested) {
            guideManager.enqueue {
                guideManager.createPlayerGuide {
                    captureTargets(binding.largePlayer.binding.createMood)
                }
            }
        } else {
            overflowButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on first call, so one layout pass queues one guide.
                    view.removeOnLayoutChangeListener(this)
                    guideManager.enqueue {
                        guideManager.createPlayerGuide {
                            captureTargets(binding.largePlayer.binding.createMood)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fades the player in or out. When hidden, sets visibility to GONE after the fade-out.
     */
    private fun animateLargePlayer(visible: Boolean) {
        // The view is made VISIBLE before the fade-in starts, or the animation could not be seen.
        if (visible) {
            binding.root.visibility = View.VISIBLE
            ViewAnimations.fadeTo(binding.root, 1f, {
                largePlayerListener?.onVisibilityChanged(visible)
            })
        } else {
            // GONE is set only when the fade-out ends, so the animation runs in full before the
            // view leaves the layout.
            ViewAnimations.fadeTo(binding.root, 0f, {
                binding.root.visibility = View.GONE
                largePlayerListener?.onVisibilityChanged(visible)
            })
        }
    }

    /**
     * Looked up from binding on each access, so it only works once onCreateView has inflated the
     * binding.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.playerBottomSheet)


    private val expandedContainer: ConstraintLayout
        get() = binding.largePlayer.binding.playerExpandedContainer

    /**
     * Sets only the bottom padding and resets the left, top and right padding to 0.
     */
    fun setBottomPadding(pixels: Int) {
        val container = expandedContainer
        container.setPadding(0, 0, 0, pixels)
    }

    /**
     * Only writes to the log; the error observer decides what the user sees.
     */
    private fun showPlayerError(message: String) {
        Log.e(TAG, "Encountered new player error: $message")
    }

    /**
     * The sheet callback sets interaction again when the state settles, so this runs twice for one
     * collapse.
     */
    fun collapse() {
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        setInteractionEnabled(false)
    }

    fun expand() {
        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
        setInteractionEnabled(true)
    }

    fun isSheetExpanded(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * False during a fade, because the alpha is below 1 even while the view is VISIBLE.
     */
    val isLargePlayerVisible: Boolean
        get() = binding.root.alpha == 1f && binding.root.visibility == View.VISIBLE

    /**
     * Expanded gives muted true and autoplay off; collapsed gives muted false and autoplay on.
     * postValue delivers muted later on the main thread, after setAutoPlay has already run.
     */
    private fun setInteractionEnabled(enabled: Boolean) {
        val hub: PlayerStore = appData.playerLiveDataHub
        hub.muted.postValue(enabled)
        hub.setAutoPlay(!enabled)
    }

    /**
     * Consumes back only to collapse an expanded sheet, so a collapsed sheet lets the host handle
     * it.
     */
    override fun onBackPressed(): Boolean {
        return if (isSheetExpanded()) {
            collapse()
            true
        } else {
            false
        }
    }


    /**
     * Injects dependencies, creates [songMenuGuide] and starts it against the parent holder,
     * then sets up the contextual guide manager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, since the guides below and later lifecycle steps use appData
        // and viewModel.
        BaseApplication.getInstance(context).applicationComponent.inject(this)

        songMenuGuide = GuideController(appData)
        // With no parent holder the song-menu guide is never started.
        parentHolder?.let { songMenuGuide.startGuide(it) }
        setupGuideManager()
    }

    private fun setupGuideManager() {
        // While a guide is shown, touch on the host activity is locked, and it is unlocked when
        // the guide hides.
        guideManager = ContextualGuideManager(appData).also { manager ->
            manager.attach(lifecycle, childFragmentManager, object : ContextualGuideManager.GuideCallbacks {
                override fun onShow() {
                    baseActivity.touchLocked = true
                }

                override fun onHide() {
                    baseActivity.touchLocked = false
                }
            })
        }
    }

    /**
     * Restores the `sheetExpandedOnRestore` flag and bottom-padding value, if present, so that
     * [applyPendingPadding] can apply them on start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            sheetExpandedOnRestore = savedInstanceState.getBoolean(SAVED_BOTTOM_SHEET_EXPANDED)
            // Saved padding is read only when there is state to restore.
            savedBottomPadding = savedInstanceState.getIntIfNotValue(SAVED_BOTTOM_PADDING, 0)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        val root: View = binding.root
        // The root starts transparent. It becomes visible through animateLargePlayer once a
        // current item arrives, and isLargePlayerVisible stays false until then.
        root.alpha = 0f
        // Must run after inflation, because it reads binding views and the sheet behavior.
        setupBottomSheet()
        binding.largePlayer.setup(baseActivity, this) { item: PlayableItem -> showTrackMenu(item) }
        // Shows IDLE until the playback-state observer delivers a value.
        binding.largePlayer.setPlaybackState(PlayerState.IDLE)
        return binding.root
    }

    /**
     * On cellular networks, for subscribed users, starts the player service two seconds after
     * resume and stops playback one second later.
     */
    override fun onResume() {
        super.onResume()

        val user = appData.authenticationManager.user
        // Runs only on a cellular network and only for a signed-in user with an active
        // subscription.
        if (ConnectivityMonitor.hasCellularNetwork() && user != null && user.hasActiveSubscription) {
            // Handler() binds to the looper of the calling thread, here the main thread, as
            // onResume runs there.
            Handler().postDelayed({
                // Does nothing if the fragment has been detached during the two-second delay.
                val context = this.context ?: return@postDelayed
                PlayerServiceActions.requestStatus(context, "PlayerFragment.onResume")
                // Counted from the request, so playback stops about three seconds after resume.
                Handler().postDelayed({ baseViewModel.stopPlayback() }, 1000)
            }, 2000)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key.
        outState.putBoolean(SAVED_BOTTOM_SHEET_EXPANDED, isSheetExpanded())
        // Saves the current padding so that onStart after recreation can restore it.
        outState.putInt(SAVED_BOTTOM_PADDING, expandedContainer.paddingBottom)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the view exists, so the restored expand and padding can reach
        // real views.
        applyPendingPadding()
        binding.largePlayer.refreshPlaybackList()
    }

    /**
     * Starts the mini player and wires the player live-data observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialised before the observers below are registered, so the mini player is ready for
        // their values.
        binding.miniPlayer.initialize(this, appData.playerLiveDataHub, liveDataManager)
        setupCast()

        val manager = liveDataManager
        val hub = appData.playerLiveDataHub
        // Each hub stream is paired with one observer field. The last one, on the library items,
        // keeps the like buttons in step.
        manager.observe(hub.playlist, queueObserver)
        manager.observe(hub.currentItem, singleTrackObserver)
        manager.observe(hub.playerState, playbackStateObserver)
        manager.observe(hub.repeatMode, repeatModeObserver)
        manager.observe(hub.trackEnded, shuffleObserver)
        manager.observe(hub.trackPosition, progressObserver)
        manager.observe(hub.playerStatus, playerEventObserver)
        manager.observe(hub.sectionError, expandedObserver)
        manager.observe(deprecatedLibraryInteractor.items, itemObserver)
    }

    override fun getToolbarView(): View? {
        return null
    }

    // The player lies over the whole main screen, so its root gets no fragment background (as the
    // Telvedex panel's).
    override val fragmentView: View? get() = null

    /**
     * Always true for this fragment.
     */
    override fun isPersistentFragment(): Boolean {
        return true
    }

    private fun setupCast() {
        val activity = baseActivity
        binding.largePlayer.setupCast(activity)
        binding.miniPlayer.setupCast(activity.applicationContext)
    }


    private fun applyPendingPadding() {
        if (sheetExpandedOnRestore) {
            // Applies the expanded layout directly instead of waiting for onStateChanged.
            expand()
            applyLayoutForSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Applied only when a padding value was restored.
        savedBottomPadding?.let { padding -> setBottomPadding(padding) }

    }

    private fun setSheetState(state: Int) {
        bottomSheetBehavior.state = state
    }

    /**
     * Shows only the mini-player when collapsed, only the large player when expanded, and both
     * during intermediate states.
     */
    private fun applyLayoutForSheetState(newState: Int) {
        // Any state other than collapsed or expanded, such as dragging or settling, shows both
        // players.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                binding.largePlayer.visibility = View.GONE
                binding.miniPlayer.visibility = android.view.View.VISIBLE
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.miniPlayer.visibility = View.GONE
                binding.largePlayer.visibility = android.view.View.VISIBLE
            }
            else -> {
                binding.miniPlayer.visibility = android.view.View.VISIBLE
                binding.largePlayer.visibility = android.view.View.VISIBLE
            }
        }
    }


    private inner class BottomSheetCallback : BottomSheetSlideCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The tracker must be updated before direction is read in the lines below.
            dragState.onPositionChanged(slideOffset)
            val parentFragment = requireParentFragment()
            if (parentFragment is ScrollListener) {
                (parentFragment as ScrollListener).onScrolled(slideOffset, dragState.direction);
            }
            handleSheetDown()
            // Mini player alpha is the inverse of the offset: 0 (collapsed) gives 1, 0.5 gives
            // 0.5, and 1 (expanded) gives 0.
            binding.miniPlayer.alpha = 1f - slideOffset
            // Show the contextual guide once the sheet is nearly fully expanded.
            if (slideOffset >= 0.99f) {
                showContextualGuide()
            }
        }

        private fun handleSheetDown() {
            // Acts only on the event where the direction has just turned to DOWN, not on every
            // downward step.
            if (dragState.hasDirectionChanged() && dragState.direction == ScrollDirection.DOWN) {
                guideManager.releaseDelayHandler()
                songMenuGuide.clear()
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            applyLayoutForSheetState(newState)
            handleSheetSettled(newState)
            // The large player is turned off only when collapsed and stays on while dragging or
            // settling.
            binding.largePlayer.setEnabled(newState != BottomSheetBehavior.STATE_COLLAPSED)
        }

        /**
         * Toggles interaction for the settled state and notifies the base fragment.
         */
        private fun handleSheetSettled(newState: Int) {
            when (newState) {
                // Only settled end states change interaction; intermediate states leave it as it
                // is.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    setInteractionEnabled(true)
                    notifyVisible()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    setInteractionEnabled(false)
                    notifyHidden()
                }
                else -> {}
            }
        }

    }

    companion object {
        /**
         * Instance-state keys shared by onSaveInstanceState and onCreate.
         */
        private const val SAVED_BOTTOM_SHEET_EXPANDED = "SAVED_BOTTOM_SHEET_EXPANDED"
        private const val SAVED_BOTTOM_PADDING = "SAVED_BOTTOM_PADDING"
        /**
         * The full class name, used as the log tag.
         */
        val TAG: String = PlayerFragment::class.java.name

        fun newInstance(): PlayerFragment {
            // Arguments are an empty bundle; nothing is passed in.
            val args = Bundle()
            val fragment = PlayerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
