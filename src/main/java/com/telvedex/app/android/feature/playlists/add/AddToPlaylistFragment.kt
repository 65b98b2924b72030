/*
 * Shows the user's playlists so that the tracks passed in through the arguments can be added to
 * one of them, or to a new playlist created from a dialog. newInstance stores the tracks, and
 * onViewCreated hands them to the view model. Playlists reach the list through the queue's
 * LiveData, which ContentObserver turns into list states. Tapping a playlist or confirming the
 * dialog sends a request and observes its Resource; on success the fragment pops itself off the
 * back stack and brings the player or playlist screen up to date. The alertDialog field is shared
 * by the dialog builder, the input validator and createPlaylist.
 */
package com.telvedex.app.android.feature.playlists.add

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status as Status2
import com.telvedex.app.android.extensions.StringUtilsKt.isBlankIgnoringSpaces
import com.telvedex.app.android.extensions.StringUtilsKt.isOverLimit
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.lifecycle.BackPressListener
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.ErrorEditText
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.databinding.AddToPlaylistBinding as FragmentAddToPlaylistBinding
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.PaginationController
import com.telvedex.app.android.feature.player.PlayerServiceActions
import com.telvedex.app.android.feature.player.PlayerState
import com.telvedex.app.android.feature.playlist.PlaylistInteractor
import com.telvedex.app.android.feature.playlist.PlaylistViewModel
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2
import com.telvedex.app.android.model.PaginatedContent
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The overridden getters hand the injected interactors and the view model to the implemented
 * interfaces; baseViewModel reads the lateinit viewModel, so reading it before viewModel is
 * assigned throws UninitializedPropertyAccessException.
 */
class AddToPlaylistFragment : BaseFragment(),
    BaseItemViewHolder.OnItemClickListener,
    AddToPlaylistView,
    PlaylistActions2,
    LibraryInteractor,
    BackPressListener {

    @Inject
    lateinit var deprecatedLibraryInteractor: LibraryRepository

    @Inject
    lateinit var addToPlaylistInteractor: AddToPlaylistInteractor

    @Inject
    lateinit var playlistInteractor: PlaylistInteractor

    override fun getRepository2(): PlaylistInteractor
        = playlistInteractor

    override val baseViewModel: AddToPlaylistViewModel
        get() = viewModel

    override fun getRepository(): LibraryRepository
        = deprecatedLibraryInteractor

    override fun getInteractor(): AddToPlaylistInteractor
        = addToPlaylistInteractor

    lateinit var viewModel: AddToPlaylistViewModel
    private lateinit var binding: FragmentAddToPlaylistBinding

    /**
     * Null until the create dialog is first built; each new dialog replaces it, and the text
     * listener and createPlaylist reach the current dialog's button and input through it.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var paginatedLoadingLogic: PaginationController
    /**
     * A single observer instance for the fragment's lifetime, registered in onViewCreated.
     */
    private val contentObserver = ContentObserver()

    override fun usesDaggerInjection(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentAddToPlaylistBinding.inflate(inflater, container, false)

        binding.playlists.apply {
            // The adapter, the layout manager and the item click listener must all be set here,
            // before onViewCreated attaches pagination to this list.
            adapter = ConfigurableListAdapter(this, appData, this@AddToPlaylistFragment)
            layoutManager = NotifyingLinearLayoutManager(context, RecyclerView.VERTICAL)
            setItemClickListener(this@AddToPlaylistFragment)
        }

        binding.toolbar.menu.apply {
            // Clearing first drops any items already on the toolbar menu, so the refresh action is
            // the only one.
            clear()
            add(R.string.playlist_add_to_playlist_refresh).also { menuItem ->
                menuItem.setIcon(R.drawable.ic_refresh_dark)
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem.setOnMenuItemClickListener {
                    // Reloads the playlist queue; returning true marks the click as handled.
                    baseViewModel.interactor.queue.refresh(false)
                    return@setOnMenuItemClickListener true
                }
            }
        }

        binding.titleView.setOnClickListener { view -> showCreatePlaylistDialog(view) }

        return binding.root
    }

    private fun showCreatePlaylistDialog(view: View) {
        val builder = AlertDialog.Builder(view.context)
        // The generated id lets createPlaylist find the input later through the dialog with
        // findViewById instead of holding the view.
        val editTextId = View.generateViewId()
        val editText = createTitleInput(view, editTextId)

        builder.setTitle(R.string.playlist_action_create_title)
        builder.setMessage(R.string.playlist_action_create_hint)
        builder.setView(editText)

        builder.setPositiveButton(R.string.general_ok) { _, _ -> createPlaylist(view.context, editTextId) }
        builder.setNegativeButton(R.string.general_action_cancel) { dialog, _ -> dialog.cancel() }

        // Focus is requested before showing, so together with SOFT_INPUT_STATE_VISIBLE the
        // keyboard opens with the dialog.
        editText.requestFocus()

        // Create dialog
        alertDialog = builder.create()
        alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        alertDialog?.show()
        // The dialog's buttons only exist once it has been shown
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    private fun createPlaylist(context: Context, editTextId: Int) {
        // Returns quietly when there is no dialog or no input with that id, so nothing is sent.
        val editText = alertDialog?.findViewById<ErrorEditText?>(editTextId) ?: return
        Playlist().let { playlist ->
            playlist.title = editText.text?.toString()?.trim() ?: ""
            // selectedTracks may be null, and then the new playlist is sent with null tracks.
            playlist.tracks = baseViewModel.interactor.selectedTracks?.toMutableList()
            // Only finished resources are acted on. Success needs both isSuccess and non-null
            // data; any other finished result shows the server message or the general error in a
            // snackbar.
            baseViewModel.updatePlaylist(playlist).observeEvent(this@AddToPlaylistFragment) { resource, _ ->
                if (resource != null && resource.isFinished) {
                    val updatedPlaylist = resource.data
                    if (resource.isSuccess && updatedPlaylist != null) {
                        getContext()?.let {
                            FeedbackHelper.makeToastFromResource(it, R.string.playlist_created).show()
                        }

                        // The pop is inclusive, so this fragment's own entry is removed along with
                        // any entries above it.
                        popBackStackTo(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE, false)

                        repository.setItemSaved(updatedPlaylist, true)
                    } else {
                        FeedbackHelper.showSnackbar(binding.itemView, resource.message ?: context.getString(R.string.error_general))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The controller gets a no-op callback and must exist before attachListView below receives
        // it.
        paginatedLoadingLogic = PaginationController(this, liveDataManager, binding.playlists) { _, _ -> }

        liveDataManager.observe(baseViewModel.interactor.queue.liveData, contentObserver)
        baseViewModel.interactor.queue.attachListView(paginatedLoadingLogic)
        binding.playlists.attachAdapters(this, liveDataManager)
        // Throws when the arguments carry no tracks, so the fragment has to be created through
        // newInstance.
        baseViewModel.setTracks(getTracksFromArguments(arguments))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //AlertDialog For UI
    private fun createTitleInput(view: View, editTextId: Int): ErrorEditText {
        // The returned input validates itself on every change and turns the dialog's positive
        // button on or off.
        val editText = ErrorEditText(view.context)
        val gridDimension = editText.resources.getDimensionPixelSize(R.dimen.grid_2x)
        editText.setPadding(gridDimension, 0, gridDimension, 0)
        editText.id = editTextId
        editText.applyInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        editText.setTextChangedListener {

            // The length limit is checked before blankness, so an over-long text shows the
            // too-long message. Blank or space-only text shows the empty message, and anything
            // else clears the error.
            val error = when {
                isOverLimit(editText.text) -> {
                    editText.context.resources.getString(R.string.playlist_dialog_save_requirement_too_long)
                }
                isBlankIgnoringSpaces(editText.text) -> {
                    editText.context.resources.getString(R.string.playlist_dialog_save_requirement_empty)
                }
                else -> null
            }

            error?.let {
                editText.setError(it)
            } ?: editText.hideError()

            // The button starts disabled after show, so an untouched dialog cannot submit an empty
            // title.
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = error == null
        }

        return editText
    }

    // Add Tracks to Playlist
    override fun onItemClick(viewHolder: BaseItemViewHolder, item: DiffableItem?, extra: Any?): Boolean {
        // Only Playlist items are handled and reported as consumed; any other item returns false.
        return when (item) {
            is Playlist -> {
                val tracker = appData.trackers.eventsByType[BaseItemSelectionTracker::class.java]
                // check throws IllegalStateException when no BaseItemSelectionTracker is
                // registered, so a click fails before any tracks are added.
                check(tracker is BaseItemSelectionTracker) {
                    "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
                }
                tracker.trackSelect(item)

                addTracksToPlaylist(item)

                true
            }
            else -> false
        }
    }

    private fun addTracksToPlaylist(playlistItem: Playlist) {
        // Unfinished or failed resources are ignored without feedback. On success the fragment
        // leaves the back stack, then the playlist is reloaded so the follow-up steps work on its
        // updated contents.
        baseViewModel.addTracksToPlaylist(playlistItem).observeEvent(this@AddToPlaylistFragment) { resource, _ ->
            if (resource != null && resource.isFinished && resource.isSuccess) {
                getContext()?.let {
                    FeedbackHelper.showSnackbar(binding.root, getString(R.string.track_added_to_playlist))
                }

                popBackStackTo(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE, false)

                repository.loadPlaylist(playlistItem.id, { newPlaylist ->
                    downloadPlayableCollection(newPlaylist)

                    // if player is playing that playlist that we just made modification to, trigger an update
                    if (DiffableItem.COMPARATOR.areNullSafeSameItem(appData.playerLiveDataHub.currentSection.value, playlistItem)) {
                        // The player state carries only the reloaded playlist, wrapped in a
                        // ValueHolder; every other field is null.
                        PlayerServiceActions.updateState(baseActivity.application, PlayerState("added new tracks to playlist", null, ValueHolder(newPlaylist), null, null, null, null, null, null, null), repositories, appData.offlineManager)
                    } else {
                        // if player is not play the playlist we are modifying, check to see if playlistInteractor is currently see that playlist
                        val playlistHolder = playlistInteractor.playlistState.value as PlaylistViewModel.PlaylistHolder?
                        //if so, we need to refresh the hub to trigger a new update
                        if (DiffableItem.COMPARATOR.areNullSafeSameItem(playlistHolder?.playlist, playlistItem)) {
                            // Refreshes the open playlist screen; the completion callback does
                            // nothing.
                            playlistInteractor.refreshPlaylist {}
                        }
                    }
                }, null)
            }
        }
    }

    /**
     * Runs in GlobalScope, so the work is not tied to this fragment, which has already been
     * popped. Only Downloaded or Downloading states lead to removal, and a copy of the playlist is
     * passed in.
     */
    private fun downloadPlayableCollection(playlist: Playlist) {
        // Remove the offline copy of the playlist if it is downloaded or downloading
        GlobalScope.launch {
            when (playlistInteractor.fetchOfflineItem(playlist)) {
                is DownloadState.Downloaded,
                is DownloadState.Downloading -> {
                    playlistInteractor.removePlayableCollection(playlist.copy())
                }
                else -> {}
            }
        }
    }

    /**
     * SUCCESS replaces the list with the page's items, or an empty list when data is null. ERROR
     * shows the message, or an empty snackbar text when it is null. A null status, and any other
     * status, changes nothing.
     */
    private inner class ContentObserver : Observer<Resource<PaginatedContent>?> {
        override fun onChanged(resource: Resource<PaginatedContent>?) {
            when (resource?.status) {
                Status2.SUCCESS -> binding.playlists.customState = ModelListState(resource?.data?.items ?: emptyList(), binding.playlists.configuration)
                Status2.ERROR -> FeedbackHelper.showSnackbar(binding.root, resource?.message ?: "")
                Status2.LOADING -> {
                    // The list is always emptied while loading, so earlier items disappear until
                    // the next success.
                    val existingItems = emptyList<BaseItem>()

                    binding.playlists.customState = ModelListState(existingItems, binding.playlists.configuration)
                }
                else -> {}
            }
        }
    }

    /**
     * Always returns true, so the back press stops here whether or not super handled it.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            fragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return true
    }

    private fun getTracksFromArguments(bundle: Bundle?): List<Track> {
        // Returns the stored list as is; a missing bundle or key falls through to the exception.
        bundle?.getParcelableArrayList<Track>(ARGUMENT_TRACKS)?.let { return it }
        throw IllegalStateException("Missing tracks to add")
    }

    companion object {
        /**
         * The class's simple name, used as the back-stack name when popping after a successful add
         * or create.
         */
        private val TAG = AddToPlaylistFragment::class.java.simpleName

        private const val ARGUMENT_TRACKS = "ARGUMENT_TRACKS"

        val tag: String
            get() = AddToPlaylistFragment.TAG

        /**
         * The tracks are copied into an ArrayList because putParcelableArrayList accepts only that
         * type.
         */
        fun newInstance(tracks: List<Track>): AddToPlaylistFragment {
            val addToPlaylistFragment = AddToPlaylistFragment()

            val bundle = Bundle().also {
                it.putParcelableArrayList(ARGUMENT_TRACKS, ArrayList(tracks))
            }

            addToPlaylistFragment.arguments = bundle

            return addToPlaylistFragment
        }
    }
}
