/*
 * Builds the playlist actions a list item can offer: saving a copy of another user's playlist,
 * opening the editor, deleting, renaming, and two click-only variants of delete and rename. Each
 * action is a singleton PlaylistAction whose isEligible filters by model type and ownership, and
 * the two delete actions also answer ownership asynchronously through isValid. onBind resolves
 * strings and icons from the holder's context and returns an EventLiveData carrying an ActionData
 * with a click listener. Clicks open dialogs or call repositories, server responses are handled in
 * observeEventForever callbacks, and a holder lacking the required interfaces makes the code throw
 * IllegalStateException.
 */
package com.telvedex.app.android.model.action.playlist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.core.framework.CollapseExempt
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.playlist.PlaylistFragment
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2 as PlaylistBehavior
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistView
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.ModelAction.ActionData
import com.telvedex.app.android.feature.playlist.dialog.SavePlaylistDialog
import kotlinx.coroutines.launch

object PlaylistActions {

    /**
     * Offered on playlists the signed-in user did not create; saving sends a copy, with the
     * current user as creator, to createPlaylist.
     */
    val SAVE_NON_OWN_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val id = 102
        override val action = "ACTION_PLAYLIST_SAVE_NON_OWN_PLAYLIST"

        // The model is cast directly, so it has to be a Playlist. Nullable ids are compared: with
        // no user signed in and a creator id of 5, null != 5 and the action is eligible; with both
        // sides null it is hidden.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return super.isEligible(model, appData, contextHolder) &&
                    appData.authenticationManager.user?.id != (model as Playlist).createdBy?.id
        }

        private fun showSaveDialog(playlist: Playlist, title: String, hint: String, appData: AppData, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, view: View?, model: DiffableItem) {
            // createPlaylist is reached through the holder's repositories, so a holder that is not
            // a RepositoryProvider gets no dialog at all.
            if (contextHolder !is RepositoryProvider) return

            // The activity from lifecycleHelper is needed for the toast; when it is null no dialog
            // is shown.
            contextHolder.lifecycleHelper?.let { activity ->
                val dialog = SavePlaylistDialog(
                    contextHolder = contextHolder,
                    input = playlist.title ?: "",
                    title = title,
                    hint = hint,
                    onSaveClicked = { input, dialog ->
                        playlist.title = input
                        contextHolder.repositories.authRepository.createPlaylist(playlist)
                            .observeEventForever { response, _ ->
                                if (response?.status == Status.SUCCESS) {
                                    // The tracker is looked up only after the server reports
                                    // success, so a missing or mistyped tracker throws inside the
                                    // callback after the playlist has already been created.
                                    val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                                        as? BaseItemActionTracker ?: throw IllegalStateException(
                                        "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found")
                                    tracker.trackSave(item = playlist)
                                    // Only a holder that is also a LibraryInteractor gets the
                                    // toast, the library reload, the dialog closing and the
                                    // listener callback; for any other holder the save is tracked
                                    // but the dialog stays open. Statuses other than SUCCESS are
                                    // ignored, so a failed save leaves the dialog open with no
                                    // message.
                                    if (contextHolder is LibraryInteractor) {
                                        FeedbackHelper.makeToastFromResource(activity, R.string.playlist_saved).show()
                                        contextHolder.callGetLibrary(true)
                                        dialog.hide()
                                        listener.onActionPerformed(view, this, model)
                                    }
                                }
                            }
                    }
                )
                dialog.show()
            }
        }

        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ActionData>> {
            val result = EventLiveData<Resource<ActionData>>()
            // The copy keeps the bound list item untouched while the dialog writes titles into it.
            // Because it is made once per bind and onSaveClicked sets its title, a title typed in
            // an earlier attempt pre-fills the next dialog for the same binding.
            val playlistClone = (model as? Playlist)?.copy(createdBy = appData.authenticationManager.user)

            // For a non-Playlist model nothing is posted and the returned EventLiveData stays
            // empty.
            playlistClone?.let { playlist ->
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_save)
                val hint = context.getString(R.string.playlist_action_rename_hint)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_save_telvedex)
                // The click listener passes the holder it receives at click time, not the
                // bind-time contextHolder, to showSaveDialog.
                val actionData = ActionData(
                    action = action,
                    model = model,
                    title = title,
                    icon = icon,
                    clickListener = { clickedView, holder, _ ->
                        showSaveDialog(
                            playlist,
                            title,
                            hint,
                            appData,
                            holder,
                            listener,
                            clickedView,
                            model
                        )
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            }
            return result
        }
    }

    /**
     * Opens the playlist editor, either for a playlist the user created or for the generated
     * playlist behind a Telvedex.
     */
    val OPEN_EDIT_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val id = 103
        override val action = "ACTION_PLAYLIST_OPEN_EDIT_PLAYLIST"

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            // && binds tighter than ||, so this means either a Playlist the user created or a
            // Telvedex with a generated playlist. If both the user id and the creator id are
            // null, null == null makes the playlist count as the user's own.
            return model is Playlist && model.createdBy?.id == appData.authenticationManager.user?.id ||
                    model is Telvedex && model.generatedPlaylist != null
        }

        // A Telvedex resolves to its generated playlist. Any other model resolves to null.
        private fun getPlaylist(model: DiffableItem): Playlist? = when (model) {
            is Playlist -> model
            is Telvedex -> model.generatedPlaylist
            else -> null
        }

        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ModelAction.ActionData>> {
            val result = EventLiveData<Resource<ActionData>>()
            val playlist = getPlaylist(model)

            playlist?.also {
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_edit)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_edit_playlist)
                // MainFragment is looked up by tag when the item is clicked, before collapseThen
                // runs. If none is found the holder still collapses but nothing opens. The editor
                // gets a copy, so edits made there do not change the bound item until they are
                // saved.
                val actionData = ActionData(
                    action = action,
                    model = it,
                    title = title,
                    icon = icon,
                    clickListener = { _, _, _ ->
                        val fragment = contextHolder.lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                        contextHolder.collapseThen {
                            fragment?.openPlaylistEdit(it.copy())
                        }
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            } ?: run {
                // Unlike the other actions, a model that is neither a Playlist nor a Telvedex
                // with a generated playlist posts an error instead of staying silent.
                result.postValue(Resource.error("Non-playlist item added to $this"))
            }

            return result
        }
    }


    /**
     * Any Playlist is eligible here; whether the user owns it is decided separately by isValid.
     */
    val DELETE_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val action = "ACTION_PLAYLIST_DELETE_PLAYLIST"
        override val id = 100

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Playlist
        }

        // Posts the action paired with an ownership flag. With user id 7 and creator id 7 the pair
        // is (action, true); with creator id 9 or no creator it is (action, false).
        override fun isValid(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): EventLiveData<Pair<ModelAction, Boolean>> {
            val result = EventLiveData<Pair<ModelAction, Boolean>>()
            val playlist = model as Playlist
            val currentUser = appData.authenticationManager.user
            // With nobody signed in nothing is posted, so observers never get an answer for this
            // model.
            if (currentUser != null) {
                also(currentUser) { user ->
                    result.postValue(Pair(actionRef, user.id == playlist.createdBy?.id))
                }
            }
            return result
        }


        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val playlist = model as? Playlist

            playlist?.also {
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_delete)
                // The description is shown only in the confirmation dialog, not on the action
                // itself.
                val description = context.getString(R.string.playlist_action_delete_description)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_remove_circle)

                val actionData = ActionData(
                    action = action,
                    model = model,
                    title = title,
                    icon = icon,
                    clickListener = { _, holder, _ ->
                        showDeleteDialog(holder, title, description, it)
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            }

            return result
        }


        private fun showDeleteDialog(contextHolder: FragmentContextHolder, title: String, description: String, playlist: Playlist) {
            contextHolder.lifecycleHelper?.let { activity ->
                val dialog = DeleteConfirmationDialog(contextHolder, title, description)
                // Of the three callbacks, only the second does anything: it receives the dialog
                // and starts the delete.
                dialog.showWithCallbacks({}, { confirmedDialog ->
                        deletePlaylist(contextHolder, confirmedDialog, activity, playlist)
                    }, {})
            }
        }

        private fun deletePlaylist(contextHolder: FragmentContextHolder, dialog: DeleteConfirmationDialog, activity: BaseActivity, playlist: Playlist) {
            // The holder must be a PlaylistBehavior, an AddToPlaylistView and a LibraryInteractor;
            // otherwise this throws before any request is made.
            if (contextHolder !is PlaylistBehavior || contextHolder !is AddToPlaylistView || contextHolder !is LibraryInteractor) {
                throw IllegalStateException("${contextHolder::class.java.simpleName} needs to implement AddToPlaylistBehavior and PlaylistBehavior and LibraryBehavior")
            }
            contextHolder.deletePlaylist(playlist)
                .observeEventForever { response, _ ->
                    when (response?.status) {
                        // On success the steps run in order: toast, tracking, local removal,
                        // closing the dialog, library reload, refreshing the open playlist, player
                        // state update, back-stack pop and dismissing the holder. Loading or other
                        // statuses fall through to Unit.
                        Status.SUCCESS -> {
                            FeedbackHelper.makeToastFromResource(activity, R.string.playlist_deleted).show()
                            val tracker = contextHolder.appComponent.trackers.eventsByType[BaseItemActionTracker::class.java]
                                as? BaseItemActionTracker ?: throw IllegalStateException(
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                            )
                            tracker.trackDelete(playlist)
                            // deleteOfflinePlaylist also needs the holder to be a BaseFragment and
                            // throws otherwise. That happens after the toast and tracking and
                            // before the dialog is hidden.
                            deleteOfflinePlaylist(contextHolder, playlist)
                            dialog.hide()
                            contextHolder.callGetLibrary(true)
                            contextHolder.refreshPlaylistIfCurrent(playlist)
                            contextHolder.appComponent.playerInteractor.updateCollectionState(playlist, "rename")
                            contextHolder.popBackStackTo(PlaylistFragment.TAG, 1, false)
                            contextHolder.dismiss()
                        }
                        // On a server error the user sees a general error toast and the
                        // confirmation dialog is dismissed rather than hidden.
                        Status.ERROR -> {
                            FeedbackHelper.makeToastFromResource(activity, R.string.error_general).show()
                            dialog.dismiss()
                        }
                        else -> Unit
                    }
                }
        }

        private fun deleteOfflinePlaylist(contextHolder: FragmentContextHolder, playlist: Playlist) {
            if (contextHolder !is BaseFragment ||
                contextHolder !is PlaylistBehavior ||
                contextHolder !is LibraryInteractor) {
                throw IllegalStateException("${contextHolder::class.java.simpleName} " +
                        "needs to be a fragment and needs" +
                        "to implement AddToPlaylistBehavior and PlaylistBehavior and LibraryBehavior"
                )
            }

            // The lookup and removal run in a coroutine on the fragment's lifecycleScope, so the
            // coroutine is tied to that fragment's lifecycle and finishes after deletePlaylist has
            // already continued with its remaining steps.
            contextHolder.lifecycleScope.launch {
                val offlineRepository = contextHolder.appComponent.offlineManager
                // States other than Downloaded and Downloading leave local data alone.
                val itemDownloadState = offlineRepository.getItemState(playlist)
                if (itemDownloadState is DownloadState.Downloaded ||
                    itemDownloadState is DownloadState.Downloading) {
                    // Remove the playlist locally if it is downloaded or being downloaded
                    contextHolder.getRepository2().removePlaylistById(playlist.id)
                }
            }
        }
    }

    /**
     * Renames a playlist the user created through a dialog prefilled with its current title.
     */
    val RENAME_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val id = 101
        override val action = "ACTION_PLAYLIST_SAVE_RENAME_PLAYLIST"

        // As with OPEN_EDIT_PLAYLIST, null == null makes the action eligible when neither a user
        // id nor a creator id is present.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Playlist &&
                    appData.authenticationManager.user?.id == (model as? Playlist)?.createdBy?.id
        }

        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val playlist = model as? Playlist

            playlist?.also {
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_rename)
                val hint = context.getString(R.string.playlist_action_rename_hint)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_edit)
                val actionData = ActionData(
                    action = action,
                    model = model,
                    title = title,
                    icon = icon,
                    clickListener = { clickedView, holder, _ ->
                        showSaveDialog(it, title, hint, appData, holder, listener, clickedView, model)
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            }
            return result
        }

        // Unlike the save action, this does not check for RepositoryProvider before showing the
        // dialog. On save it snapshots the playlist, then writes the trimmed input into the bound
        // playlist itself, so the title stays changed whatever the response.
        private fun showSaveDialog(playlist: Playlist, title: String, hint: String, appData: AppData, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, view: View?, model: DiffableItem) {
            contextHolder.lifecycleHelper?.let { activity ->
                val dialog = SavePlaylistDialog(
                    contextHolder = contextHolder,
                    input = playlist.title ?: "",
                    title = title,
                    hint = hint,
                    onSaveClicked = { input, dialog ->
                        val oldPlaylist = playlist.copy()
                        playlist.title = input.trim()
                        updatePlaylist(appData, playlist, oldPlaylist, contextHolder, activity, dialog)
                    }
                )
                dialog.show()
                // The listener is told the action was performed as soon as the dialog is shown,
                // before the user saves anything.
                listener.onActionPerformed(view, this, model)
            }
        }

        // oldPlaylist is the copy taken before the title changed, which lets trackRename report
        // both the old and the new title.
        private fun updatePlaylist(appData: AppData, playlist: Playlist, oldPlaylist: Playlist, contextHolder: FragmentContextHolder, activity: BaseActivity, dialog: SavePlaylistDialog) {
            // Without a RepositoryProvider no request is sent, although the new title has already
            // been set on the playlist.
            if (contextHolder !is RepositoryProvider) return

            contextHolder.repositories.authRepository.updatePlaylist(playlist)
                .observeEventForever { response, _ ->
                    if (response?.status == Status.SUCCESS) {
                        // As in the save action, a missing tracker throws only after the server
                        // has accepted the rename.
                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                            as? BaseItemActionTracker ?: throw IllegalStateException(
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found")
                        tracker.trackRename(playlist, oldPlaylist)
                        // The interface check runs after tracking, so a holder that fails it has
                        // its rename tracked and then throws before the toast or any UI update.
                        if (contextHolder !is CollapseExempt || contextHolder !is AddToPlaylistView || contextHolder !is LibraryInteractor) {
                            throw IllegalStateException("${contextHolder::class.java.simpleName} needs to implement AddToPlaylistBehavior and PlaylistBehavior and LibraryBehavior")
                        }
                        FeedbackHelper.makeToastFromResource(activity, R.string.playlist_renamed).show()
                        // Refreshing the open playlist is optional here; a holder without
                        // PlaylistBehavior still reloads the library and is dismissed.
                        if (contextHolder is PlaylistBehavior) {
                            contextHolder.refreshPlaylistIfCurrent(playlist)
                        }
                        // Statuses other than SUCCESS are ignored, leaving the dialog open with
                        // the new title already set locally.
                        contextHolder.callGetLibrary(true)
                        appData.playerInteractor.updateCollectionState(playlist, "rename")
                        contextHolder.dismiss()
                        dialog.hide()
                    }
                }
        }
    }

    /**
     * Its click repeats the UI steps of DELETE_PLAYLIST's success path without a dialog, request,
     * tracking, toast or offline removal.
     */
    val INTERMEDIATE_DELETE_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val action = "ACTION_PLAYLIST_INTERMEDIATE_DELETE_PLAYLIST"
        override val id = 104

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Playlist
        }

        // Same rules as DELETE_PLAYLIST.isValid: nothing is posted without a signed-in user,
        // otherwise the flag says whether the user created the playlist.
        override fun isValid(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): EventLiveData<Pair<ModelAction, Boolean>> {
            val result = EventLiveData<Pair<ModelAction, Boolean>>()
            val playlist = model as Playlist
            val currentUser = appData.authenticationManager.user
            if (currentUser != null) {
                also(currentUser) { user ->
                    result.postValue(Pair(first = actionRef, second = user.id == playlist.createdBy?.id))
                }
            }
            return result
        }


        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val playlist = model as? Playlist

            playlist?.also {
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_delete)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_remove_circle)

                // The click does anything only when the holder is both a PlaylistBehavior and an
                // AddToPlaylistView; it then refreshes, updates player state, pops the back stack
                // and dismisses, and any other holder ignores the click.
                val actionData = ActionData(
                    action = action,
                    model = model,
                    title = title,
                    icon = icon,
                    clickListener = { _, holder, _ ->
                        if (holder is PlaylistBehavior && holder is AddToPlaylistView) {
                            holder.refreshPlaylistIfCurrent(it)
                            holder.appComponent.playerInteractor.updateCollectionState(it, "rename")
                            holder.popBackStackTo(PlaylistFragment.TAG, 1, false)
                            holder.dismiss()
                        }
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            }

            return result
        }
    }

    /**
     * Its click repeats the UI steps that follow a successful rename, with no dialog or request.
     */
    val INTERMEDIATE_RENAME_PLAYLIST: PlaylistAction = object : PlaylistAction() {
        override val action = "ACTION_PLAYLIST_INTERMEDIATE_RENAME_PLAYLIST"
        override val id = 104

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Playlist &&
                    appData.authenticationManager.user?.id == (model as? Playlist)?.createdBy?.id
        }

        override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, accessor: Any?): EventLiveData<Resource<ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val playlist = model as? Playlist

            // let is used here instead of also; its return value is discarded, so it behaves the
            // same as the other actions.
            playlist?.let {
                val context = contextHolder.getContext()
                val title = context.getString(R.string.playlist_action_rename)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_edit)
                // Only a holder that is both a PlaylistBehavior and an AddToPlaylistView reacts.
                // Unlike INTERMEDIATE_DELETE_PLAYLIST, it does not pop the back stack, and it
                // updates player state through appData rather than the holder's appComponent.
                val actionData = ActionData(
                    action = action,
                    model = model,
                    title = title,
                    icon = icon,
                    clickListener = { _, holder, _ ->
                        if (holder is PlaylistBehavior && holder is AddToPlaylistView) {
                            holder.refreshPlaylistIfCurrent(it)
                            appData.playerInteractor.updateCollectionState(it, "rename")
                            holder.dismiss()
                        }
                    }
                )
                result.postValue(Resource.factory.success(actionData))
            }
            return result
        }
    }
}
