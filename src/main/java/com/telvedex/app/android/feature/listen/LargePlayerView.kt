/*
 * Drives a full-screen player panel: it shows the current track's title, artist, times and seek
 * bar, the play, skip, repeat, shuffle, like and cast buttons, and a horizontally snapping list of
 * the queue. The host calls setup once, then pushes state in through setPlaylist,
 * setPlaybackState, updateProgress, setRepeatMode, setShuffle and onPlayOrderChanged. User actions
 * never change the view directly; they go out as PlayerServiceActions or GeneralActions calls, and
 * the resulting state comes back through those setters. currentItem, playbackState and durationMs
 * are the shared state that decides what the duration views, seek bar and list rows show. The
 * extension properties at the end map the layout's views onto the binding's fields.
 */
package com.telvedex.app.android.feature.listen

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.gson.Gson
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.view.BindableViewHolder
import com.telvedex.app.android.databinding.MainPlayerBinding
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton
import com.telvedex.app.android.core.framework.view.UserTouchPrioritizingSeekBar
import com.telvedex.app.android.core.framework.view.helpers.RecyclerViewExtensions
import com.telvedex.app.android.feature.listen.currenttrack.CurrentTrackViewHolder
import com.telvedex.app.android.feature.listen.miniplayer.SnapPositionScrollListener
import com.telvedex.app.android.feature.player.cast.CastDialogFactory
import kotlin.math.roundToLong

/**
 * Custom ConstraintLayout that also serves as the seek bar's progress listener, the queue rows'
 * click listener and the source of track durations via PlayableDurations.
 */
class LargePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyle), UserTouchPrioritizingSeekBar.ProgressListener, CurrentTrackViewHolder.TrackClickListener, PlayableDurations {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child during
     * construction and its views exist before setup runs.
     */
    val binding: com.telvedex.app.android.databinding.MainPlayerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_large_player,
        this,
        true
    )
    private var playlistScrollHelper: SnapPositionScrollListener? = null
    /**
     * Null until setPlaylist is called with a track; every duration, progress and seek path checks
     * it before acting.
     */
    private var currentItem: com.telvedex.app.android.feature.listen.playable.PlayableItem? = null
    /**
     * Starts null, so the IDLE state passed at the end of setup always counts as a change and
     * draws the first UI.
     */
    private var playbackState: com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState? = null
    /**
     * Zero means no known duration; computeProgress and scaleProgress then return 0 instead of
     * dividing by it.
     */
    private var durationMs: Long = 0
    /**
     * Assigned in setup; the click handlers and the snap callback read it, so setup must run
     * before any of them can fire.
     */
    private lateinit var parentFragment: com.telvedex.app.android.core.framework.lifecycle.BaseFragment
    /**
     * Also assigned in setup; calling refreshPlaybackList, setPlaylist or onPlayOrderChanged
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var playbackAdapter: com.telvedex.app.android.feature.listen.currenttrack.CurrentTrackAdapter

    /**
     * Converts a playback position into seek bar units: with durationMs 200000, position 50000 and
     * a max of 1000, it returns 250f.
     */
    fun computeProgress(currentProgressMs: Long, seekBarMax: Float = binding.playerSeekbar.getMax().toFloat()): Float {
        return if (durationMs == 0L) 0f else currentProgressMs.toFloat() * seekBarMax / durationMs.toFloat()
    }

    /**
     * With no item the like view is disabled instead of sending the action.
     */
    private fun onLoveClicked(baseItem: com.telvedex.app.android.api.v1.model.BaseItem?, view: android.view.View) {
        if (baseItem == null) {
            view.isEnabled = false
        } else {
            com.telvedex.app.android.model.action.GeneralActions.LOVE_UNLOVE.call(
                view, baseItem, 
                parentFragment, null, 
                parentFragment.appData
            )
        }
    }

    /**
     * Each skip button asks the player service for the next or previous track; the displayed track
     * only changes once new state arrives through setPlaylist.
     */
    private fun bindSkipButtons() {
        binding.goForward.setOnClickListener {
            context?.let { com.telvedex.app.android.feature.player.PlayerServiceActions.playNext(it) }
        }
        binding.goBackwards.setOnClickListener {
            context?.let { com.telvedex.app.android.feature.player.PlayerServiceActions.playPrevious(it) }
        }
    }

    private fun bindMenuActions(
        parentFragment: com.telvedex.app.android.core.framework.lifecycle.BaseFragment,
        appData: com.telvedex.app.android.appdata.AppData,
        showBottomSheetCallback: (com.telvedex.app.android.feature.listen.playable.PlayableItem) -> Unit
    ) {
        // Mood creation and sharing act on currentItem and are blocked with an offline snackbar
        // when hasCellularNetwork returns false.
        binding.createMood.setOnClickListener { v ->
            if (com.telvedex.app.android.network.ConnectivityMonitor.hasCellularNetwork()) {
                com.telvedex.app.android.model.action.GeneralActions.NEW_TELVEDEX.call(
                    v, currentItem!!, 
                    parentFragment, null,
                    appData
                )
            } else {
                showOfflineError()
            }
        }
        binding.share.setOnClickListener { v ->
            if (com.telvedex.app.android.network.ConnectivityMonitor.hasCellularNetwork()) {
                com.telvedex.app.android.model.action.GeneralActions.SHARE_ITEM.call(
                    v, currentItem!!,
                    parentFragment, null, 
                    appData
                )
            } else {
                showOfflineError()
            }
        }
        binding.overflowMenu.setOnClickListener {
            if (com.telvedex.app.android.network.ConnectivityMonitor.hasCellularNetwork()) {
                // The bottom sheet opens only when a current item exists.
                currentItem?.let { showBottomSheetCallback(it) }
            } else {
                showOfflineError()
            }
        }
    }

    /**
     * Wiring order matters: parentFragment must be set before the adapter is built with it, and
     * setPlaybackState comes last because it refreshes the adapter.
     */
    fun setup(
        baseActivity: com.telvedex.app.android.core.framework.lifecycle.BaseActivity,
        parent: com.telvedex.app.android.core.framework.lifecycle.BaseFragment,
        showBottomMenuCallback: (com.telvedex.app.android.feature.listen.playable.PlayableItem) -> Unit
    ) {
        val appData = parent.appData
        this.parentFragment = parent
        appData.playerLiveDataHub
        binding.playerSeekbar.setListener(this)
        
        bindSkipButtons()
        bindMenuActions(parent, appData, showBottomMenuCallback)
        
        // Tied to the fragment's lifecycle; when offline the cast button is removed from the
        // layout and the action buttons are switched to their activated state.
        com.telvedex.app.android.network.ConnectionLiveData.INSTANCE.observe(
            parent,
            androidx.lifecycle.Observer<com.telvedex.app.android.network.state.ConnectionEvent> { connectionEvent ->
                val isOffline = !connectionEvent.isConnected()
                binding.castMediaRoute.visibility = if (isOffline) android.view.View.GONE else android.view.View.VISIBLE
                binding.createMood.setActivated(isOffline)
                binding.share.setActivated(isOffline)
                binding.like.setActivated(isOffline)
                binding.overflowMenu.setActivated(isOffline)
            }
        )
        
        playbackAdapter = com.telvedex.app.android.feature.listen.currenttrack.CurrentTrackAdapter(this, binding.currentPlayback, parentFragment)
        // Automatic scrolling is turned off here; the list is moved only through scrollToItem and
        // the snap callback.
        playbackAdapter.autoScroll = false
        binding.currentPlayback.setAdapter(playbackAdapter)
        setupPlaybackList(binding.currentPlayback, appData)
        
        setPlaybackState(com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState.IDLE)
    }

    /**
     * Items missing from the adapter (index -1) are ignored; otherwise the scroll listener's snap
     * position is set to the same index the list moves to, so both agree.
     */
    private fun scrollToItem(item: com.telvedex.app.android.feature.listen.playable.PlayableItem?) {
        val index = playbackAdapter.indexOf(item)
        if (index != -1) {
            playlistScrollHelper?.setSnapPosition(index)
            com.telvedex.app.android.core.framework.view.helpers.RecyclerViewExtensions.moveToPosition(binding.currentPlayback, index)
        }
    }

    fun refreshPlaybackList() {
        playbackAdapter.notifyDataSetChanged()
    }

    // Maps a seek bar position onto the track duration in milliseconds.
    private fun scaleProgress(progress: Int, maximum: Int, maximumMs: Long): Long {
        return if (maximumMs != 0L) {
            (progress.toFloat() / maximum * maximumMs).roundToLong()
        } else 0L
    }

    private fun setupPlaybackList(recyclerView: RecyclerView, appData: com.telvedex.app.android.appdata.AppData) {
        val linearLayoutManager = com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager(context, RecyclerView.HORIZONTAL)
        // Prefetch is switched off on the horizontal queue list.
        linearLayoutManager.setItemPrefetchEnabled(false)
        recyclerView.setLayoutManager(linearLayoutManager)
        
        // On every row bind, the row is told whether playback is pending (read from the shared
        // player state, not this view's playbackState) and which item is current, so
        // refreshPlaybackList is enough to restyle all rows.
        com.telvedex.app.android.core.framework.view.helpers.RecyclerViewExtensions.addOnBindListener(recyclerView) { viewHolder ->
            if (viewHolder is com.telvedex.app.android.feature.listen.miniplayer.MiniPlayerTrackViewHolder) {
                val isPlaying = appData.playerLiveDataHub.playerState.getValue()?.isPlaybackPending ?: false
                viewHolder.updatePlaying(isPlaying, currentItem)
            } else if (viewHolder is CurrentTrackViewHolder) {
                val isPlaying = appData.playerLiveDataHub.playerState.getValue()?.isPlaybackPending ?: false
                viewHolder.onTrackSelected(isPlaying, currentItem)
            }
        }
        
        // The scroll listener reports the snapped position only once scrolling goes idle; it is
        // registered before the snap helper is attached, and playlistScrollHelper keeps it for
        // scrollToItem and onPlayOrderChanged.
        val snapHelper = LinearSnapHelper()
        val scrollListener = SnapPositionScrollListener(
            snapHelper, PlaybackIdleListener(recyclerView, appData), SnapPositionScrollListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
        )
        recyclerView.addOnScrollListener(scrollListener)
        playlistScrollHelper = scrollListener
        snapHelper.attachToRecyclerView(recyclerView)
    }

    private fun showOfflineError() {
        com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper.showSnackbar(
            binding.root, context.getString(R.string.error_offline_internet_required)
        )
    }

    /**
     * beginDelayedTransition animates the visibility changes below. With no item, the elapsed time
     * and seek bar are reset to zero.
     */
    private fun updateDurationViews() {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.controlsLayout)
        
        if (currentItem == null) {
            binding.currentDuration.text = com.telvedex.app.android.common.time.TimeHelper.formatDuration(0)
            binding.playerSeekbar.setProgressManual(0)
        }
        
        binding.fullDuration.text = com.telvedex.app.android.common.time.TimeHelper.formatMinutesSeconds(durationMs)
        val hasDuration = durationMs != 0L
        val hasItem = currentItem != null
        val showDuration = hasItem && hasDuration
        
        // INVISIBLE rather than GONE keeps the layout's space when the total is hidden; the total
        // shows only with both an item and a non-zero duration.
        binding.fullDuration.visibility = if (showDuration) android.view.View.VISIBLE else android.view.View.INVISIBLE
        binding.currentDuration.visibility = if (hasItem) android.view.View.VISIBLE else android.view.View.INVISIBLE
        
        val activeState = playbackState?.isActive ?: false
        // Seeking is allowed only when a duration is shown and the player state is active.
        binding.playerSeekbar.setEnabled(showDuration && activeState)
    }

    /**
     * Acts only when item is the same item as currentItem per the DiffableItem comparator, so
     * updates for other items leave the button untouched.
     */
    fun updateLikeButton(item: com.telvedex.app.android.api.v1.model.BaseItem?) {
        if (com.telvedex.app.android.core.framework.DiffableItem.COMPARATOR.areNullSafeSameItem(item, currentItem)) {
            val actionItem = currentItem
            binding.like.isEnabled = actionItem != null
            // Without a current item the button is disabled and dimmed to 0.2 alpha.
            binding.like.setAlpha(if (actionItem != null) 1.0f else 0.2f)
            
            if (actionItem is com.telvedex.app.android.api.v1.model.BaseItem && actionItem.isLiked) {
                binding.like.setImageResource(R.drawable.ic_heart_full)
            } else {
                binding.like.setImageResource(R.drawable.ic_heart)
            }
            
            // Unlike the other actions, this one checks ConnectivityMonitor.isConnected instead of
            // hasCellularNetwork.
            binding.like.setOnClickListener { v ->
                if (com.telvedex.app.android.network.ConnectivityMonitor.isConnected()) {
                    onLoveClicked(item, v)
                } else {
                    showOfflineError()
                }
            }
        }
    }

    fun setPlaybackState(newPlaybackState: com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState) {
        // Repeated identical states are ignored, so animations and list refreshes run only on real
        // changes.
        if (playbackState != newPlaybackState) {
            playbackState = newPlaybackState
            // The play button fades out while loading and the spinner fades in, so only one of the
            // two is visible.
            val isActive = newPlaybackState.isActive && !newPlaybackState.isLoading
            val showLoading = newPlaybackState.isLoading
            
            com.telvedex.app.android.core.util.ViewAnimations.fadeToNoCallback(binding.play, if (isActive) 1.0f else 0.0f)
            com.telvedex.app.android.core.util.ViewAnimations.fadeToNoCallback(binding.progressLoader, if (showLoading) 1.0f else 0.0f)
            
            // While playback is pending the button shows pause and sends pause; otherwise it shows
            // play and sends start.
            if (newPlaybackState.isPlaybackPending) {
                binding.play.setImageResource(R.drawable.ic_pause_large)
                binding.play.setOnClickListener { v -> 
                    v.context?.let { com.telvedex.app.android.feature.player.PlayerServiceActions.pause(it) } 
                }
            } else {
                binding.play.setImageResource(R.drawable.ic_play_large)
                binding.play.setOnClickListener { v -> 
                    v.context?.let { com.telvedex.app.android.feature.player.PlayerServiceActions.start(it) } 
                }
            }
            
            updateDurationViews()
            // Rebinding the rows lets the bind listener push the new pending state to each visible
            // row.
            refreshPlaybackList()
        }
    }

    /**
     * Logs the new order as JSON at info level.
     */
    fun onPlayOrderChanged(newPlaylist: List<com.telvedex.app.android.feature.listen.playable.PlayableItem>) {
        Log.i(PlayerFragment.TAG, "play order observer: ${Gson().toJson(newPlaylist)}")
        
        // Both the snap position and the list's saved position are cleared first, so the new order
        // is not scrolled back to an index from the old order; after the adapter updates, the list
        // scrolls to the current item.
        playlistScrollHelper?.resetSnapPosition()
        RecyclerViewExtensions.resetSavedPosition(binding.currentPlayback)
        
        playbackAdapter.updateTracks(newPlaylist, currentItem) {
            scrollToItem(currentItem)
        }
    }

    fun setPlaylist(playList: List<com.telvedex.app.android.feature.listen.playable.PlayableItem>, item: com.telvedex.app.android.feature.listen.playable.PlayableItem?) {
        // The adapter update and scroll run on every call, even when the item itself has not
        // changed.
        playbackAdapter.updateTracks(playList, item) {
            scrollToItem(item)
        }
        
        // Same item: the header, duration and like button stay as they are.
        if (currentItem == item) return
        currentItem = item
        
        updateLikeButton(item as? com.telvedex.app.android.api.v1.model.BaseItem)
        
        // Set before updateDurationViews runs at the end, which reads it.
        durationMs = durationOf(item)
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout)
        
        binding.currentTrackTitle.text = item?.contentTitle
        binding.currentTrackArtist.text = item?.contentSubtitle
        // The explicit marker appears only for a Track whose isExplicit is true.
        binding.explicitTag.visibility = if (item is com.telvedex.app.android.api.v1.model.Track && item.isExplicit) android.view.View.VISIBLE else android.view.View.GONE
        
        // Tapping the header opens the first artist of the track's release; it does nothing for
        // non-Track items or when the release has no artist.
        binding.rootLayout.setOnClickListener {
            if (com.telvedex.app.android.network.ConnectivityMonitor.hasCellularNetwork()) {
                item.let {
                    val track = it as? com.telvedex.app.android.api.v1.model.Track
                    if (track != null) {
                        val artist = track.release?.artists?.get(0)
                        artist?.let { a ->
                            com.telvedex.app.android.model.action.GeneralActions.OPEN_BASE_ITEM.call(
                                binding.infoLayout, a, 
                                parentFragment.baseActivity, null, 
                                parentFragment.appData
                            )
                        }
                    }
                }
            } else {
                showOfflineError()
            }
        }
        updateDurationViews()
    }

    /**
     * progress is already in seek bar units, for example from computeProgress.
     */
    fun updateProgress(currentProgressMs: Long, progress: Float) {
        // canAutoUpdate gates every update, so playback updates do not overwrite the position the
        // user is dragging.
        if (binding.playerSeekbar.canAutoUpdate()) {
            binding.currentDuration.text = com.telvedex.app.android.common.time.TimeHelper.formatMinutesSeconds(currentProgressMs)
            // The time text updates regardless, but the seek bar moves only for a current item in
            // an active state.
            if (currentItem != null && playbackState?.isActive == true) {
                binding.playerSeekbar.setProgressManual(progress.toInt())
            }
        }
    }

    /**
     * On release the bar position is scaled to milliseconds and sent as a seek; without a current
     * item the touch is ignored.
     */
    override fun onTouchReleased(progress: Int, maximum: Int) {
        if (currentItem == null) return
        
        context?.let {
            com.telvedex.app.android.common.time.TimeHelper.nowMillis()
            val seekPosition = scaleProgress(progress, maximum, durationMs)
            com.telvedex.app.android.feature.player.PlayerServiceActions.seekTo(it, seekPosition)
        }
    }

    /**
     * During a drag the elapsed label follows the finger; no seek is sent until release.
     */
    override fun onUserProgress(progress: Int, maximum: Int) {
        binding.currentDuration.text = com.telvedex.app.android.common.time.TimeHelper.formatMinutesSeconds(scaleProgress(progress, maximum, durationMs))
    }

    override fun onClick2() {}

    /**
     * Passes invalidation on to the seek bar so it redraws with this view.
     */
    override fun invalidate() {
        super.invalidate()
        binding.playerSeekbar.invalidate()
    }

    fun setPlayerDragBarOnClickListener(listener: (android.view.View) -> Unit) {
        // The lambda is wrapped in ClickListenerAdapter before being set on the drag bar.
        binding.dragBar.setOnClickListener(ClickListenerAdapter(listener))
    }

    /**
     * Each state's button requests the next mode in the cycle OFF → ALL → SINGLE → OFF; the icon
     * changes only when the service reports the new mode back through this method.
     */
    fun setRepeatMode(repeatMode: com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode) {
        when (repeatMode) {
            com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.OFF -> {
                // OFF is shown as a dimmed repeat icon; ALL uses the same icon at full alpha.
                binding.repeat.alpha = 0.2f
                binding.repeat.setImageResource(R.drawable.ic_repeat)
                binding.repeat.setOnClickListener { 
                    com.telvedex.app.android.feature.player.PlayerServiceActions.setRepeatMode(it.context, com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.ALL) 
                }
            }
            com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.SINGLE -> {
                binding.repeat.alpha = 1.0f
                binding.repeat.setImageResource(R.drawable.ic_repeat_one)
                binding.repeat.setOnClickListener { 
                    com.telvedex.app.android.feature.player.PlayerServiceActions.setRepeatMode(it.context, com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.OFF) 
                }
            }
            com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.ALL -> {
                binding.repeat.alpha = 1.0f
                binding.repeat.setImageResource(R.drawable.ic_repeat)
                binding.repeat.setOnClickListener { 
                    com.telvedex.app.android.feature.player.PlayerServiceActions.setRepeatMode(it.context, com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode.SINGLE) 
                }
            }
        }
    }

    /**
     * Full alpha means shuffle is on; a click requests the opposite value, and the view waits for
     * setShuffle to show it.
     */
    fun setShuffle(shuffle: Boolean) {
        if (shuffle) {
            binding.shuffle.alpha = 1.0f
            binding.shuffle.setOnClickListener { com.telvedex.app.android.feature.player.PlayerServiceActions.setShuffle(it.context, false) }
        } else {
            binding.shuffle.alpha = 0.2f
            binding.shuffle.setOnClickListener { com.telvedex.app.android.feature.player.PlayerServiceActions.setShuffle(it.context, true) }
        }
    }

    /**
     * Kept separate from setup; the route button is set up with the application context and uses
     * CastDialogFactory for its dialogs.
     */
    fun setupCast(baseActivity: com.telvedex.app.android.core.framework.lifecycle.BaseActivity) {
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(baseActivity.getApplicationContext(), binding.castMediaRoute)
        binding.castMediaRoute.setDialogFactory(CastDialogFactory())
    }

    /**
     * Receives the settled snap position of the queue list and turns it into a track change.
     */
    private inner class PlaybackIdleListener(
        private val recyclerView: RecyclerView,
        private val appData: com.telvedex.app.android.appdata.AppData
    ) : SnapPositionScrollListener.SnapPositionCallback {
        
        override fun onSnapPositionChanged(position: Int) {
            // The position must be inside the adapter's item count; with no adapter the count is
            // taken as -1, so nothing happens.
            if ((recyclerView.adapter?.itemCount ?: -1) > position) {
                // Only rows currently laid out have a view holder; otherwise the snap is ignored.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                
                if (viewHolder != null) {
                    com.telvedex.app.android.core.framework.view.helpers.RecyclerViewExtensions.moveToPosition(recyclerView, position)
                    // The list is always centred on the snapped row, but a disabled
                    // LargePlayerView does not change tracks.
                    if (!isEnabled) return
                    
                    val currentPlaylist = appData.playerLiveDataHub.playlist.getValue()
                    val item = (viewHolder as? BindableViewHolder<*>)?.model?.let { 
                        it as? com.telvedex.app.android.feature.listen.playable.PlayableItem 
                    }
                    
                    // A track change is sent when the snapped item differs from currentItem, or
                    // when the two have different first indices in the shared playlist.
                    if (item != null && (currentPlaylist?.indexOf(currentItem) != currentPlaylist?.indexOf(item) || currentItem != item)) {
                        context?.let { ctx ->
                            val playbackState = appData.playerLiveDataHub.playerState.getValue()
                            // If playback is pending the snapped track is played; otherwise it is
                            // only selected.
                            if (playbackState?.isPlaybackPending == true) {
                                com.telvedex.app.android.feature.player.PlayerServiceActions.playTrack(ctx, item, parentFragment.repositories, appData.offlineManager)
                            } else {
                                com.telvedex.app.android.feature.player.PlayerServiceActions.selectTrack(ctx, item, parentFragment.repositories, appData.offlineManager)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * The views of component_large_player under their layout ids. MainPlayerBinding names its fields by
 * another scheme; PlayerFragmentBindingImpl passes it the views in the order of these ids.
 */
val MainPlayerBinding.castMediaRoute: MediaRouteButton get() = castButton
val MainPlayerBinding.createMood: ImageView get() = cover
val MainPlayerBinding.currentDuration: TextView get() = title
val MainPlayerBinding.currentPlayback: RecyclerView get() = list
val MainPlayerBinding.currentTrackArtist: TextView get() = artist
val MainPlayerBinding.currentTrackTitle: TextView get() = album
val MainPlayerBinding.explicitTag: ImageView get() = shuffleButton
val MainPlayerBinding.fullDuration: TextView get() = elapsedTime
val MainPlayerBinding.goBackwards: ImageView get() = repeatButton
val MainPlayerBinding.goForward: ImageView get() = previousButton
val MainPlayerBinding.like: ImageView get() = playButton
val MainPlayerBinding.overflowMenu: ImageView get() = nextButton
val MainPlayerBinding.play: ImageView get() = favoriteButton
val MainPlayerBinding.playerSeekbar: UserTouchPrioritizingSeekBar get() = seekBar
val MainPlayerBinding.progressLoader: ProgressBar get() = progressBar
val MainPlayerBinding.repeat: ImageView get() = menuButton
val MainPlayerBinding.share: ImageView get() = closeButton
val MainPlayerBinding.shuffle: ImageView get() = moreButton
/**
 * Found by id on every access instead of through a binding field.
 */
val MainPlayerBinding.dragBar: ImageView
    get() = root.findViewById(R.id.dragBar)
/**
 * Aliases infoLayout, the same view setPlaylist passes to OPEN_BASE_ITEM.
 */
val MainPlayerBinding.playerExpandedContainer: ConstraintLayout get() = infoLayout
