/*
 * Drives a compact player strip: a horizontal, snapping list of playlist items, plus a play/pause
 * button, a like button, a cast button and a progress indicator. initialize must run first, since
 * it sets the lateinit fields, the adapter and the snap listener that every later call relies on.
 * bindCurrentTrack and setPlayList feed items into the adapter and then scroll to currentItem.
 * When the user swipes to a new item, ScrollToItemCallback asks the player to select or play it.
 * updatePlaybackState and updateProgress mirror the player's state, and they share currentItem and
 * playbackState with the binding methods.
 */
package com.telvedex.app.android.feature.listen.miniplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.transition.TransitionManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.ConnectionLiveData
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.moveToPosition
import com.telvedex.app.android.core.framework.view.helpers.resetSavedPosition
import com.telvedex.app.android.core.framework.view.helpers.updateSavedPosition
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder as BaseVh
import com.telvedex.app.android.databinding.ListScreenBinding as ComponentMiniPlayerBinding
import com.telvedex.app.android.feature.listen.PlayableDurations
import com.telvedex.app.android.feature.listen.PlayerStore
import com.telvedex.app.android.feature.listen.SectionListAdapter
import com.telvedex.app.android.feature.listen.ShowPlayKt.isShowPlay
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.player.cast.CastDialogFactory
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playable.PlayableActions

class MiniPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlayableDurations {
    /**
     * Inflated and attached to this FrameLayout during construction, so all child views exist
     * before initialize is called.
     */
    private val binding: ComponentMiniPlayerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_mini_player,
        this,
        true)
    private lateinit var parentFragment: BaseFragment
    private lateinit var playerLiveDataHub: PlayerStore
    /**
     * Stays null until attachSnapHelper runs, which is why every use goes through a safe call.
     */
    private var snapController: SnapPositionScrollListener? = null
    private lateinit var playerAdapterMini: SectionListAdapter
    /**
     * The track shown now: bindCurrentTrack uses it to skip repeated binds, and the scroll, like
     * and progress logic all read it.
     */
    private var currentItem: PlayableItem? = null
    /**
     * The last state applied, so updatePlaybackState can skip states it has already shown.
     */
    private var playbackState: PlayerState? = null

    /**
     * The layout manager and adapter must be set before attachAdapters, and the fade and snap
     * helpers need the inner recyclerView to be ready.
     */
    fun initialize(parent: BaseFragment, liveDataHub: PlayerStore, liveDataManager: LiveDataLifecycleManager) {
        parentFragment = parent
        playerLiveDataHub = liveDataHub
        binding.listView.presentStyleOverride = PresentStyle.APP_MINI_PLAYER_ITEM
        binding.listView.layoutManager = NotifyingLinearLayoutManager(binding.listView.context, RecyclerView.HORIZONTAL)
        playerAdapterMini = SectionListAdapter(binding.listView, parent.appData, parent)
        playerAdapterMini.autoScroll = false
        binding.listView.adapter = playerAdapterMini
        binding.listView.attachAdapters(parent, liveDataManager, false, true, true)
        setupFadeAnimation()
        attachSnapHelper()

        // Tied to the parent's lifecycle. When offline, the cast button is removed from layout and
        // the like button is marked activated; when connected, the reverse.
        ConnectionLiveData.INSTANCE.observe(parent, Observer {
            val isConnected = it.isConnected()
            binding.castMediaRoute.visibility = if (isConnected) View.VISIBLE else View.GONE
            binding.like.isActivated = !isConnected
        })
    }

    private fun setupFadeAnimation() {
        // The callback turns the two fade values into one alpha that scales and fades both action
        // buttons together.
        AlphaScrollHelper(binding.listView.recyclerView, RecyclerView.HORIZONTAL, 5.0F) { pair -> val (firstItemFadeValue, lastItemFadeValue) = pair.first to pair.second
            val alpha = when {
                firstItemFadeValue >= 0.1f -> firstItemFadeValue
                // Only the last 5% of the last value's range maps to 0..1. For example, 0.97 gives
                // 1 - 0.03/0.05 = 0.4 and 1.0 gives 1. When firstItemFadeValue is at least 0.1, it
                // wins instead.
                lastItemFadeValue >= 0.95f -> (1f - ((1f - lastItemFadeValue) / 0.05f))
                else -> 0f
            }
            binding.like.apply {
                scaleX = alpha
                scaleY = alpha
                setAlpha(alpha)
            }
            binding.castMediaRoute.apply {
                scaleX = alpha
                scaleY = alpha
                setAlpha(alpha)
            }
        }
    }

    /**
     * The scroll listener is added before the helper is attached. Snap positions are reported
     * through ScrollToItemCallback.
     */
    private fun attachSnapHelper() {
        val helper = LinearSnapHelper()
        snapController = SnapPositionScrollListener(helper, ScrollToItemCallback(), SnapPositionScrollListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE)
        binding.listView.recyclerView.addOnScrollListener(snapController!!)
        helper.attachToRecyclerView(binding.listView.recyclerView)
    }

    /**
     * Binds only when item matches currentItem under the comparator, so a stale item cannot
     * overwrite the like button. Both bindings pass only successful results to bindLikeButton.
     */
    fun bindLoveActions(parent: BaseFragment, item: BaseItem?) {
        if (item != null && DiffableItem.COMPARATOR.areNullSafeSameItem(item, currentItem)) {
            GeneralActions.INTERMEDIATE_LOVE_UNLOVE.bind(binding.like, item, parent, parent.appData).observePersistently { resource, _ ->
                if (resource != null && resource.isSuccess) {
                    bindLikeButton(resource, parent)
                }
            }
            GeneralActions.LOVE_UNLOVE.bind(binding.like, item, parent, parent.appData).observeEventForever { resource, _ ->
                if (resource != null && resource.isSuccess) {
                    bindLikeButton(resource, parent)
                }
            }
        }
    }

    /**
     * A null resource or null data leaves the button unchanged.
     */
    private fun bindLikeButton(resource: Resource<ModelAction.ActionData>?, fragment: BaseFragment) {
        resource?.data?.let { action ->
            binding.like.contentDescription = action.title
            binding.like.setImageDrawable(action.icon)
            binding.like.setOnClickListener {
                // Without a cellular network, the action is not run. If a MainFragment is found by
                // its tag, an offline snackbar is shown; otherwise the click does nothing.
                if (ConnectivityMonitor.hasCellularNetwork()) {
                    action.clickListener.invoke(binding.like, fragment, action)
                } else {
                    (parentFragment.baseActivity.findFragmentByTag(MainFragment.getTag()) as MainFragment?)?.let { mainFragment ->
                        FeedbackHelper.showSnackbar(mainFragment.getFragmentContainer(), context.getString(R.string.error_offline_internet_required))
                    }
                }
            }
        }
    }

    fun updatePlaybackState(newPlaybackState: PlayerState) {
        // Equal states return early, so repeated updates trigger no repeated fades.
        if (playbackState != newPlaybackState) {
            playbackState = newPlaybackState
            val showPlay = isShowPlay(newPlaybackState)
            ViewAnimations.fadeTo(binding.play, if (showPlay) 1f else 0f)
            ViewAnimations.fadeTo(binding.progressBar, if (newPlaybackState.isLoading) 1f else 0f)
            binding.play.setImageResource(when {
                // The pause icon is shown while playback is pending; every other state shows the
                // play icon.
                newPlaybackState.isPlaybackPending -> R.drawable.ic_miniplayer_pause
                else -> R.drawable.ic_miniplayer_play
            })
        }
    }

    /**
     * Matches by isSameAs against the hub's playlist. A null playlist value gives null here, and
     * so false.
     */
    private fun containsTrack(playableItem: PlayableItem?): Boolean {
        val tracks = playerLiveDataHub.playlist.getValue()?.filter { it.isSameAs(playableItem) }
        return tracks.isNullOrEmpty().not()
    }

    fun setPlayList(playList: List<PlayableItem?>) {
        // Clears the snap position and the saved position before replacing the items, so an index
        // from the old list is not carried over.
        snapController?.resetSnapPosition()
        binding.listView.recyclerView.resetSavedPosition()
        playerAdapterMini.updateItems(playList) {
            scrollToItem(currentItem)
        }
    }

    fun bindCurrentTrack(parent: BaseFragment, playList: List<PlayableItem>, item: PlayableItem?) {
        // Reassigned on every call, before the early return, so the click always uses the latest
        // parent and item.
        binding.play.setOnClickListener {
            item?.let { PlayableActions.INSTANCE.getPLAY_OR_PAUSE_PLAYABLE_ITEM().call(binding.root, it, parent, appData = parent.appData) }
        }
        // Compared with ==, so an equal item skips rebinding the like button, the cover and the
        // list.
        if (currentItem == item) return
        currentItem = item
        bindLoveActions(parent, item as? BaseItem)
        (currentItem as? Displayable)?.getDisplayDrawable(parent.requireContext(), BaseItemPresentStyle.TRACK_RELEASE_ITEM)?.observePersistently { drawable, drawableLiveData ->
            GlideImageLoader.loadDrawable(parent.requireContext(), drawable, { it.apply(RequestOptions.circleCropTransform()) }).observePersistently { transformedDrawable, transformedDrawableLiveData ->
                ViewAnimations.fadeTo(binding.cover, 1f, duration = 250L)
                binding.cover.setImageDrawable(transformedDrawable)
                // Both observers are removed after the first transformed drawable, so later
                // emissions do not reload the cover.
                drawableLiveData.removeObservers()
                transformedDrawableLiveData.removeObservers()
            }
        }
        // Fall back to a single-item list when the current track is not part of the given playlist
        val items = playList.takeIf { list ->
            list.firstOrNull { it.contentId == currentItem?.contentId } != null
        } ?: listOf(currentItem)
        // Example: a playlist [A, B] with current track C gives the adapter [C]. With current
        // track B, the adapter gets [A, B] and then scrolls to B.
        playerAdapterMini.updateItems(items) {
            scrollToItem(currentItem)
        }
    }

    fun updateProgress(progress: Float) {
        // INVISIBLE rather than GONE keeps the indicator's layout space when no track is set. The
        // delayed transition runs only when visibility actually changes.
        val desiredVisibility = if (currentItem != null) View.VISIBLE else View.INVISIBLE
        if (desiredVisibility != binding.miniPlayerCurrentDuration.visibility) {
            TransitionManager.beginDelayedTransition(binding.miniPlayerCurrentDuration.parent as ViewGroup)
            binding.miniPlayerCurrentDuration.visibility = desiredVisibility
        }
        // Progress is animated only for an active state with a current track; otherwise the value
        // is ignored.
        if (currentItem != null && playbackState?.isActive == true) {
            binding.miniPlayerCurrentDuration.setProgressAnimated(progress, 200L, AccelerateDecelerateInterpolator())
        }
    }

    private inner class ScrollToItemCallback : SnapPositionScrollListener.SnapPositionCallback {
        override fun onSnapPositionChanged(position: Int) {
            binding.listView.recyclerView.apply {
                // A null adapter counts as -1 items, so no position passes this check.
                if ((adapter?.itemCount ?: -1) > position) {
                    updateSavedPosition(position)
                    // Treats landing on an item as a click on its view holder, as long as that
                    // holder is currently laid out.
                    findViewHolderForAdapterPosition(position)?.let { (it as BaseVh).handleItemClick() }
                }
            }
        }
    }

    private fun BaseVh.handleItemClick() {
        (model?.model as? PlayableItem)?.let { item ->
            if (playerLiveDataHub.muted.getValue() == false)
                PlayableActions.INSTANCE.getSELECT_OR_PLAY_PLAYABLE_ITEM().call(this@MiniPlayerView, item, parentFragment, null, parentFragment.appData)
        }
    }

    private fun scrollToItem(item: PlayableItem?) {
        // A track not found in the adapter (NO_POSITION) leaves the list where it is.
        val positionByItem = playerAdapterMini.indexOfPlayable(item)
        if (positionByItem != RecyclerView.NO_POSITION) {
            // The snap controller records the target before the list moves to it.
            snapController?.setSnapPosition(positionByItem)
            binding.listView.recyclerView.moveToPosition(positionByItem)
        }
    }

    fun setSingleTrack(playableItem: PlayableItem?) {
        // The playlist is replaced with a one-item list only when the hub's playlist lacks this
        // track.
        if (playableItem != null && !containsTrack(playableItem)) setPlayList(listOf(playableItem))
    }

    fun setupCast(appContext: Context) {
        // Connects the media route button to the cast framework, using CastDialogFactory for its
        // dialogs.
        CastButtonFactory.setUpMediaRouteButton(appContext, binding.castMediaRoute)
        binding.castMediaRoute.dialogFactory = CastDialogFactory()
    }
}
