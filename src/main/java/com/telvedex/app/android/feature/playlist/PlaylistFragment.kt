/*
 * Shows one playlist. The fragment loads the playlist whose id came in its arguments, then watches
 * the view model's LiveData for the playlist, loading, error messages, offline state and the
 * player's current section, and renders the header, track list, play and share buttons and
 * download toggle. Dragging and swiping rows goes through an ItemTouchHelper, and the itemMoving
 * flag holds back playlist rebinds while a row is moving. Download choices flow from the toggle
 * listener to viewModel.toggleDownload. Offline-state changes and WorkManager progress come back
 * to each bound row through updateDownloadState and updateDownloadProgress. onCreateView must set
 * binding and itemTouchHelper before onViewCreated registers the observers, since they all use
 * binding.
 */
package com.telvedex.app.android.feature.playlist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.extensions.OfflineDialogs
import com.telvedex.app.android.extensions.PlayableCollectionKt.coverUrl
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.extensions.setCheckedSilently
import com.telvedex.app.android.extensions.DialogKt.showMessageDialog
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.framework.DiffableItem as ComparableModel
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.glide.DoneRequestListener
import com.telvedex.app.android.core.framework.glide.GlideApp
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.LifecycleHandler
import com.telvedex.app.android.core.framework.view.AppBarStateListener
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.setupMenuFromModel
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderCallback
import com.telvedex.app.android.core.framework.view.list.dragdrop.ReorderListener
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder as BaseVh
import com.telvedex.app.android.databinding.PlaylistBinding as FragmentPlaylistBinding
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistView
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playable.PlayableActions
import com.telvedex.app.android.model.action.track.TrackActions
import com.telvedex.app.android.download.ui.DownloadListPresenter as CurrentlyDownloadingItemLogic
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.download.ui.DownloadStatus
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlaylistFragment : BaseFragment(),
    PlaylistActions2,
    ReorderListener,
    LibraryInteractor,
    AddToPlaylistView {

    companion object {
        /**
         * Stores the id under the same key that getPlaylistId reads, so the two strings must stay
         * identical.
         */
        fun newInstance(id: String) = PlaylistFragment().apply {
            arguments = Bundle().apply {
                putString("ARGUMENT_PLAYLIST_ID", id)
            }
        }

        /**
         * Serves both as the log tag and as the back-stack name that the toolbar's navigation
         * click pops.
         */
        val TAG: String = PlaylistFragment::class.java.simpleName
    }

    @Inject
    lateinit var addToPlaylistInteractor: AddToPlaylistInteractor
    /**
     * These overrides hand the injected collaborators to the interfaces the fragment implements.
     */
    override fun getInteractor() = addToPlaylistInteractor

    @Inject
    lateinit var viewModel: PlaylistViewModel
    override val baseViewModel get() = viewModel

    @Inject
    lateinit var deprecatedLibraryInteractor: LibraryRepository
    override fun getRepository() = deprecatedLibraryInteractor

    /**
     * Set by onItemMoved while a row is being dragged, and cleared on idle drag state or 300 ms
     * after a drop or swipe. While it is true, playlistObserver skips rebinding, so a playlist
     * update arriving mid-drag cannot reset the list under the user's finger.
     */
    private var itemMoving = false

    /**
     * Keeps the WorkInfo LiveData currently observed, so observeCollectionWork can detach its
     * observer before switching to a new one instead of stacking callbacks.
     */
    private var collectionWorkInfos: LiveData<List<WorkInfo>>? = null

    override fun usesDaggerInjection() = true

    private lateinit var binding: FragmentPlaylistBinding

    private var appBarState = AppBarStateListener.AppBarState.IDLE
    /**
     * Assigned in onCreateView; onDragReleased uses it, so drags cannot start before the view
     * exists.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Any change of the player's current section rebinds the play button, so its action is
     * recomputed against the new player state.
     */
    private val playerStateObserver = Observer<PlayableCollection?> {
        bindPlayButton()
    }

    /**
     * A null holder or null playlist is ignored. bindOfflineStatus is posted 100 ms later through
     * a LifecycleHandler tied to the fragment's lifecycle rather than run straight after
     * bindPlaylist.
     */
    private val playlistObserver = Observer<PlaylistViewModel.PlaylistHolder?> { p ->
        if (p != null) {
            p.playlist?.let {
                if (!itemMoving) {
                    bindPlaylist(it)
                    LifecycleHandler(lifecycle).postDelayed({ bindOfflineStatus(it) }, 100)
                }
            }
        }
    }

    /**
     * Null counts as not loading. The spinner and the play button are shown one at a time, never
     * together.
     */
    private val loadingObserver = Observer<Boolean?> { loading ->
        binding.loadingIndicator.visibility = if (loading == true) View.VISIBLE else View.GONE
        binding.playButton.visibility = if (loading == true) View.GONE else View.VISIBLE
    }

    /**
     * After showing the snackbar the message is reset to null, which fires this observer again
     * harmlessly through the null check. Without the reset, LiveData would hand the old message to
     * any new observer and show it a second time.
     */
    private val messageObserver = Observer<String?> { message ->
        if (message != null) {
            FeedbackHelper.showSnackbar(binding.root, message)
            viewModel.interactor.errorMessage.value = null
        }
    }

    private val offlineStateObserver = object : Observer<DownloadState?> {
        override fun onChanged(state: DownloadState?) {
            // While downloading, the coroutine collects one track's status flow at a time. Each
            // collect suspends until its flow completes, so later tracks start only after earlier
            // flows end. Tracks with a null contentId are skipped.
            if (state is DownloadState.Downloading) {
                deprecatedLibraryInteractor.refresh()
                bindDownloadToggle(true)
                lifecycleScope.launch {
                    for (item in viewModel.items) {
                        val contentId = item.contentId
                        if (contentId != null) {
                            viewModel.interactor
                                    .loadCollectionFlow(BaseItem.Type.TRACK.type, contentId)
                                    .collect { status ->
                                        updateDownloadState(item, status)
                                    }
                        }
                    }
                }
                // Only the playlist's collectionId is observed. When the playlist or its id is
                // null, also skips the work observation.
                observeCollectionWork(
                        viewModel
                                .interactor
                                .playlistState
                                .value
                                ?.playlist
                                ?.collectionId
                )
            } else if (state is DownloadState.Downloaded) {
                // Downloaded, Removed and None each set the toggle and push one fixed status to
                // every item in viewModel.items. Only None skips the repository refresh.
                deprecatedLibraryInteractor.refresh()
                bindDownloadToggle(true)
                viewModel.items.forEach { item ->
                    updateDownloadState(item, DownloadStatus.Queued.INSTANCE)
                }
            } else if (state is DownloadState.Removed) {
                deprecatedLibraryInteractor.refresh()
                bindDownloadToggle(false)
                viewModel.items.forEach { item ->
                    updateDownloadState(item, DownloadStatus.Failed.INSTANCE)
                }
            } else if (state is DownloadState.None) {
                bindDownloadToggle(false)
                viewModel.items.forEach { item ->
                    updateDownloadState(item, DownloadStatus.Idle.INSTANCE)
                }
            }
        }
    }

    /**
     * Casts the holder to RecyclerView.ViewHolder, so only holders that are real ViewHolders may
     * call this.
     */
    override fun onDragReleased(viewHolder: DragAwareHolder) {
        itemTouchHelper.startDrag(viewHolder as RecyclerView.ViewHolder)
    }

    /**
     * Unchecking first asks for confirmation. The second callback applies the choice and the third
     * puts the toggle back to checked through bindDownloadToggle(!isChecked), with true. Checking
     * applies at once.
     */
    inner class DownloadToggleListener(val playlist: Playlist) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            if (!isChecked) {
                OfflineDialogs.INSTANCE.showOfflineDeleteDialog(this@PlaylistFragment, {},
                        {
                            applyDownloadChoice(isChecked, playlist)
                        },
                        {
                            bindDownloadToggle(!isChecked)
                        })
            } else {
                applyDownloadChoice(isChecked, playlist)
            }
        }
    }

    /**
     * Yields an empty id when the arguments or the key are missing.
     */
    private fun getPlaylistId(arguments: Bundle?) = arguments?.getString("ARGUMENT_PLAYLIST_ID") ?: ""

    /**
     * A DOWNLOADING collection status marks every item Active. FINISHED posts Downloaded to
     * offlineState, which offlineStateObserver turns into a checked toggle and Queued rows. Any
     * other status is ignored.
     */
    private fun onCollectionStatus(status: String?) {
        when (status) {
            PlayableCollectionOfflineWorker.WorkerStatus.DOWNLOADING.value -> {
                viewModel.items.forEach { item ->
                    updateDownloadState(item, DownloadStatus.Active.INSTANCE)
                }
            }
            PlayableCollectionOfflineWorker.WorkerStatus.FINISHED.value -> {
                viewModel.interactor.offlineState.postOnMain(DownloadState.Downloaded())
            }
        }
    }

    /**
     * Both branches log the message under TAG first. The insufficient-storage type gets its own
     * dialog. Otherwise, a message containing "403" (for example "HTTP 403 Forbidden") shows the
     * subscription-expired text, and anything else, including a null message, shows the general
     * error.
     */
    private fun showDownloadError(failureType: String?, message: String?) {
        if (failureType == PlayableCollectionOfflineWorker.FailureType.INSUFFICIENT_STORAGE.type) {
            Logging.tag(TAG)
            Logging.error(message)
            showMessageDialog(baseActivity, "", getString(R.string.error_download_insufficient_storage), false)
        } else {
            Logging.tag(TAG)
            Logging.error(message)
            if (message?.contains(403.toString()) == true) {
                showMessageDialog(baseActivity, "", getString(R.string.error_subscription_expired), false)
            } else {
                showMessageDialog(baseActivity, "", getString(R.string.error_download_general), false)
            }
        }
    }

    @Suppress("UnsafeCast")
    private fun observeCollectionWork(id: String?) {
        id?.let { collectionId ->
            val workInfos = viewModel.interactor.getWorkInfos(collectionId)
            // Detaches the previous LiveData first, so repeated Downloading states leave only one
            // active WorkInfo observer.
            collectionWorkInfos?.removeObservers(this@PlaylistFragment)
            collectionWorkInfos = workInfos
            workInfos.observe(this@PlaylistFragment, Observer<List<WorkInfo>> { workInfo ->
                workInfo.forEach { info ->
                    if (info.state == WorkInfo.State.FAILED) {
                        bindDownloadToggle(false)
                        viewModel.removePlaylist(collectionId)
                        showDownloadError(
                                info.outputData.getString(
                                        "worker_failure_type"
                                ),
                                info.outputData.getString(
                                        "worker_failure_message"
                                )
                        )
                    }

                    val progressType = info.progress.getString(
                            "worker_progress_type"
                    )
                    when {
                        progressType == PlayableCollectionOfflineWorker.ProgressType.COLLECTION.type -> {
                            onCollectionStatus(
                                    info.progress.getString(
                                            "worker_status"
                                    )
                            )
                        }
                        progressType == PlayableCollectionOfflineWorker.ProgressType.ITEM.type -> {
                            val id = info.progress.getString(
                                    "worker_progress_id"
                            )
                            val status = info.progress.getString(
                                    "worker_status"
                            )
                            // find returns null when no track has the reported id, and
                            // onItemStatus then does nothing.
                            onItemStatus(
                                    status,
                                    viewModel.items.find { it.contentId == id },
                                    info.progress.getInt(
                                            "worker_progress",
                                            0
                                    )
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * A DOWNLOADING item becomes Active and receives its percentage; a FINISHED one becomes
     * Queued. Other statuses and a null item are ignored.
     */
    private fun onItemStatus(status: String?, item: PlayableItem?, progress: Int) {
        item?.apply {
            when (status) {
                PlayableCollectionOfflineWorker.WorkerStatus.DOWNLOADING.value -> {
                    updateDownloadState(this, DownloadStatus.Active.INSTANCE)
                    updateDownloadProgress(this, progress)
                }
                PlayableCollectionOfflineWorker.WorkerStatus.FINISHED.value -> {
                    updateDownloadState(this, DownloadStatus.Queued.INSTANCE)
                }
            }
        }
    }

    /**
     * Rebuilds the toolbar menu from the view model's action list and the current playlist, which
     * may still be null. It is called on playlist bind, play-button bind and app bar collapse
     * changes.
     */
    private fun bindToolbar() {
        val itemsList = viewModel.getActionDisplays()
        binding.toolbar.setupMenuFromModel(
                binding.appBar,
                viewModel.interactor.playlistState.value?.playlist,
                itemsList,
                this,
                appData)
    }

    private fun bindOfflineStatus(playlist: Playlist) {
        // The toggle is only offered for the user's own, non-empty playlists
        binding.downloadToggle.visibility =
                if (playlist.createdBy?.id == appData.authenticationManager.user?.id &&
                        !playlist.tracks.isNullOrEmpty()) View.VISIBLE
                else View.GONE

        // requestOfflineState only triggers the lookup; its result reaches the UI through
        // offlineStateObserver.
        lifecycleScope.launch {
            viewModel.interactor.requestOfflineState(playlist)
        }
        // Replaces the toggle listener on every bind, so it always refers to the latest Playlist
        // instance.
        binding.downloadToggle.setOnCheckedChangeListener(DownloadToggleListener(playlist))
    }

    /**
     * The toolbar is rebuilt even when the playlist is null; the play and share buttons are wired
     * only when it exists.
     */
    private fun bindPlayButton() {
        val playlist = viewModel.interactor.playlistState.value?.playlist
        bindToolbar()
        if (playlist != null) {
            PlayableActions.INSTANCE.getSELECT_OR_PLAY_PLAYABLE_LIST().bind(
                    view,
                    playlist,
                    this@PlaylistFragment,
                    appData,
                    listener = null).observeEventForever { resource, _ ->
                val actionData = resource?.data
                // With no action data the FAB is made fully transparent rather than hidden, and a
                // toast reports it.
                if (actionData == null) {
                    binding.playButton.alpha = 0f
                    FeedbackHelper.makeToast(requireContext(), "No action data returned for FAB")
                            .show()
                    return@observeEventForever
                }
                binding.playButton.alpha = 1f
                // The click invokes the action's own listener with this fragment and the returned
                // data, and the content description takes the action's text.
                binding.playButton.setOnClickListener {
                    actionData.clickListener.invoke(binding.playButton,
                            this@PlaylistFragment,
                            actionData)
                }
                binding.playButton.contentDescription = actionData.action
            }

            binding.shareButton.setOnClickListener {
                GeneralActions.SHARE_ITEM.call(
                        it,
                        playlist as ComparableModel,
                        this@PlaylistFragment,
                        null,
                        appData)
            }
        }
    }

    private fun bindPlaylist(playlist: Playlist) {
        // Skips all work when the fragment has no context, since fonts, Glide and plural strings
        // need one.
        if (context != null) {
            bindToolbar()

            binding.collapsingToolbar.title = playlist.title ?: ""

            val typeface = context?.let {
                ResourcesCompat.getFont(it, R.font.montserrat_black)
            }
            binding.collapsingToolbar.setExpandedTitleTypeface(typeface)

            val request = GlideApp
                    .with(binding.image)
                    .load(playlist.coverUrl)
                    .placeholder(R.drawable.ic_playlist_cover)
                    .transition(DrawableTransitionOptions.withCrossFade())
            // The cover card is made visible only once the Glide request reports done; until then
            // only the placeholder drawable is loaded.
            request.listener(DoneRequestListener { binding.coverCard.visibility = View.VISIBLE })
                    .into(binding.image)

            bindPlayButton()

            // Set before the comparison below, because the new list state and all download updates
            // read viewModel.items.
            viewModel.items = playlist.tracks ?: emptyList()

            val modelTracks = binding
                    .list
                    .models
                    .filterIsInstance<Track>()
                    .map { it.id }
                    .toTypedArray()

            val playlistTracks = (playlist.tracks.orEmpty().map {
                it.id
            }).toTypedArray()

            // The list is rebuilt only when the ordered track ids differ. For example, shown
            // [a,b,c] against new [a,c,b] differs and rebuilds, while an identical order leaves
            // the list and the track-count text untouched.
            if (!modelTracks.contentEquals(playlistTracks)) {
                binding.list.customState = (
                        ModelListState(viewModel.items,
                                binding.list.configuration,
                                playlist))
                val count = viewModel.items.size
                binding.trackCount.text =
                        context?.resources?.getQuantityString(R.plurals.playlist_track_count,
                                count,
                                count)
            }
        }
    }

    /**
     * The spinner is shown only when a validated network exists, so toggling while offline still
     * calls toggleDownload but shows no loading state.
     */
    private fun applyDownloadChoice(isChecked: Boolean, playlist: Playlist) {
        viewModel.toggleDownload(isChecked, playlist)
        if (ConnectivityMonitor.hasValidatedNetwork()) {
            setLoading(true)
        }
    }

    /**
     * No-op while the playlist is null. Otherwise the toggle state is set through
     * setCheckedSilently together with a fresh listener for the current playlist.
     */
    private fun bindDownloadToggle(isChecked: Boolean) {
        val playlist = viewModel.interactor.playlistState.value?.playlist
        playlist?.let { p ->
            binding.downloadToggle.setCheckedSilently(isChecked,
                    DownloadToggleListener(p))
        }
    }

    /**
     * Reaches only the holders the adapter returns, casting each to BaseVh. Rows without a
     * DownloadListener holder, or whose model is not the same item, get no update.
     */
    private fun updateDownloadProgress(item: PlayableItem, progress: Int) {
        (binding.list.adapter?.getHolders() ?: emptyList())
                .map { it as BaseVh }
                .filter {
                    val model = it.itemModel
                    model != null && it is CurrentlyDownloadingItemLogic.DownloadListener && model.isSameItemAs(item)
                }
                .forEach { (it as CurrentlyDownloadingItemLogic.DownloadListener).onProgressChanged(progress) }
    }

    /**
     * Same holder lookup as updateDownloadProgress, but delivers a state change instead of a
     * percentage.
     */
    private fun updateDownloadState(item: PlayableItem, state: DownloadStatus) {
        (binding.list.adapter?.getHolders() ?: emptyList())
                .map { it as BaseVh }
                .filter {
                    val model = it.itemModel
                    model != null && it is CurrentlyDownloadingItemLogic.DownloadListener && model.isSameItemAs(item)
                }
                .forEach { (it as CurrentlyDownloadingItemLogic.DownloadListener).onStateChanged(state) }
    }

    class RemoveTrackListener : ModelAction.Listener {
        override fun onActionPerformed(view: View?,
                                       action: ModelAction,
                                       model: ComparableModel) {
        }
    }

    override fun getRepository2() = viewModel.interactor

    /**
     * A move only counts once both positions are real.
     */
    override fun onItemMoved(from: Int, to: Int) {
        // Only sets the flag; clearing happens in onDragStateChanged or in the delayed reset after
        // a drop or swipe.
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
            itemMoving = true
        }
    }

    override fun onDragStateChanged(viewHolder: DragAwareHolder?, actionState: Int) {
        // An actionState of 0 is ItemTouchHelper's idle state; a null holder or idle state clears
        // the flag.
        itemMoving = viewHolder != null && actionState != 0
    }

    override fun onItemDropped(from: Int, to: Int, viewHolder: DragAwareHolder) {
        // Ignores drops while detached or onto -1, which equals RecyclerView.NO_POSITION.
        if (context == null || to == -1) return

        viewModel.moveTrack(from, to)
        // The flag stays set for 300 ms after the move, so a playlist update triggered by
        // moveTrack in that window is still skipped by playlistObserver.
        Handler().postDelayed({ itemMoving = false }, 300)
    }

    override fun onItemSwiped(
            position: Int,
            viewHolder: DragAwareHolder
    ) {
        context?.let {
            // Only a Track model is removed through REMOVE_TRACK; any other model makes no removal
            // call.
            val track = (viewHolder as BaseVh).itemModel as? Track
            track?.apply {
                TrackActions.REMOVE_TRACK.call(
                        binding.list,
                        this,
                        this@PlaylistFragment,
                        RemoveTrackListener(),
                        appData
                )
                Handler().postDelayed({ itemMoving = false }, 300)
            }
            FeedbackHelper.makeToast(
                    it,
                    "${track?.title} removed"
            ).show()
        }
    }

    override fun onBackPressed(): Boolean {
        // When the base class does not handle back, the fragment pops its back-stack entry by its
        // tag, inclusive, and reports the press as handled either way.
        return if (super.onBackPressed()) {
            return true
        } else {
            fragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistBinding.inflate(
                inflater,
                container,
                false
        )

        // Rebuilds the toolbar only when the collapsed flag flips. For example, EXPANDED to IDLE
        // gives isCollapsed false, equal to hidden false, so it returns early; IDLE to COLLAPSED
        // rebuilds and sets hidden to true.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            private var hidden = false

            override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: AppBarState
            ) {
                appBarState = state
                val isCollapsed = state == AppBarState.COLLAPSED
                if (isCollapsed == hidden) {
                    return
                }
                bindToolbar()
                hidden = isCollapsed
            }
        })
        // Tints the navigation icon with the theme's colorAccent resolved from the toolbar's
        // context.
        val toolbarTint = DeviceInfo.getThemeAttributeValue(
                binding.toolbar.context,
                R.attr.colorAccent
        )
        binding.toolbar.navigationIcon?.let {
            val navIconTintApplied = GlideImageLoader
                    .tintDrawable(binding.toolbar.context, it, toolbarTint)
            binding.toolbar.navigationIcon = navIconTintApplied
        }
        binding.toolbar.setNavigationOnClickListener {
            fragmentManager?.popBackStack(
                    TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        binding.list.run {
            layoutManager =
                    NotifyingLinearLayoutManager(
                            context,
                            RecyclerView.VERTICAL
                    )
            adapter = ConfigurableListAdapter(
                    this,
                    appData,
                    this@PlaylistFragment,
                    this@PlaylistFragment
            )
            // Row actions offered on every track; LOVE_UNLOVE is the only one built with an
            // argument.
            actionsToShow = (
                    listOf(
                            GeneralActions.SHARE_ITEM.toDisplay(),
                            GeneralActions.LOVE_UNLOVE.toDisplay(true),
                            GeneralActions.ADD_AS_FLAVOR.toDisplay(),
                            GeneralActions.NEW_TELVEDEX.toDisplay(),
                            TrackActions.ADD_TO_PLAYLIST.toDisplay(),
                            TrackActions.REMOVE_TRACK.toDisplay(),
                            GeneralActions.GO_TO_ALBUM.toDisplay(),
                            GeneralActions.GO_TO_ARTIST.toDisplay()
                    )
            )

            // The adapter was assigned just above, so the non-null assertion holds here.
            val tracksAdapter = adapter!!
            val moveSwipeCallback = ReorderCallback(
                    tracksAdapter,
                    viewModel.interactor.offlineState
            )

            itemTouchHelper = ItemTouchHelper(
                    moveSwipeCallback
            )
            // Attaches to the inner recyclerView of the bound list, not to the list wrapper
            // itself.
            itemTouchHelper.attachToRecyclerView(this@run.recyclerView)
        }
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // All observers go through liveDataManager after binding exists, because every observer
        // writes to binding.
        val manager = liveDataManager
        val model = viewModel
        manager.observe(model.interactor.errorMessage, messageObserver)
        manager.observe(model.interactor.loading, loadingObserver)
        manager.observe(model.interactor.playlistState, playlistObserver)
        manager.observe(model.interactor.offlineState, offlineStateObserver)
        manager.observe(appData.playerLiveDataHub.currentSection, playerStateObserver)

        // Adapters are attached before bind is called on the list.
        binding.list.attachAdapters(
                this,
                liveDataManager
        )
        binding.list.bind(this, this, appData)

        // Starts loading with the argument id; the callback result is ignored, and the outcome
        // arrives through the observers above.
        viewModel.loadPlaylist(getPlaylistId(arguments)) { _ -> }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
