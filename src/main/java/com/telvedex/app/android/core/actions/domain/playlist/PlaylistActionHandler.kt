/*
 * Turns playlist actions into flows of ActionEvent for the UI. Save goes through handle, while
 * rename and delete need a FragmentContextHolder and go through handleWithContext. Each flow waits
 * on the action's dialog provider for a confirmation or a new name, then runs the matching
 * PlaylistFlowSource stream. Every branch emits its optimistic event at start, tracks each
 * repository emission, shows a success message, and on error emits the opposite event plus a
 * failure message. The tracker is looked up in TrackingModule.eventsByType on each emission, not
 * once at construction.
 */
package com.telvedex.app.android.core.actions.domain.playlist

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.ui.action.model.playlist.action.PlaylistAction
import com.telvedex.app.android.extensions.onSuccess
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource
import com.telvedex.app.android.model.action.playlist.PlaylistActions
import com.telvedex.app.android.offline.PlaylistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PlaylistActionHandler(
    private val playlistRepository: PlaylistFlowSource,
    private val offlineManager: PlaylistRepository,
    private val trackers: TrackingModule,
) : ActionHandler<PlaylistAction> {
    /**
     * Builds the delete flow. A false answer from observeItemSaved yields no events at all. If the
     * dialog emits again, flatMapLatest cancels the running delete stream and starts a new one.
     */
    private fun startDeleteFlow(
        action: PlaylistAction.Delete,
        contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {
        val item = action.playlist
        return action.actionDialogProvider.observeItemSaved(item)
            .flatMapLatest { confirmed ->
                if (confirmed) {
                    playlistRepository.deletePlaylistStream(item)
                        .onEach {
                            // A missing or mistyped tracker makes check throw
                            // IllegalStateException inside onEach. That exception reaches the
                            // catch below, so the UI receives the revert event and the failure
                            // message.
                            val tracker = trackers.eventsByType[BaseItemActionTracker::class.java]
                            check(tracker is BaseItemActionTracker) {
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                            }
                            tracker.trackDelete(item)
                        }
                        .map<Unit, ActionEvent> {
                            // Each repository emission maps to another ItemRemoved after the one
                            // from onStart. For example, a stream that emits one Unit yields
                            // ItemRemoved twice.
                            ActionEvent.ItemRemoved(action, item)
                        }
                        // Report the change up front; the catch below reverts it on failure.
                        .onStart {
                            emit(ActionEvent.ItemRemoved(action, item))
                        }
                        .onSuccess {
                            action.actionDialogProvider.retryItem(R.string.playlist_deleted)
                            // The deleted playlist is removed through the PlaylistRepository only
                            // here, after the success message has been requested.
                            offlineManager.removeItem(item)

                            // Passes the deleted item, the holder and the holder's appComponent.
                            // This is why delete, unlike save, needs a FragmentContextHolder.
                            PlaylistActions.INTERMEDIATE_DELETE_PLAYLIST.call(
                                null,
                                item,
                                contextHolder,
                                null,
                                contextHolder.appComponent,
                            )
                        }
                        .catch {
                            // Emitting ItemAdded with the same item undoes the optimistic
                            // ItemRemoved sent at start.
                            emit(ActionEvent.ItemAdded(action, item))
                            action.actionDialogProvider.cancelItem(R.string.playlist_action_delete_failure)
                        }
                } else {
                    emptyFlow()
                }
            }
    }

    /**
     * Builds the rename flow. A null name from observeItemName yields an empty flow, and a newer
     * name cancels any rename still in progress.
     */
    private fun startRenameFlow(
        action: PlaylistAction.Rename,
        contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {
        val item = action.playlist
        return action.actionDialogProvider.observeItemName(item)
            .flatMapLatest { newName ->
                if (newName != null) {
                    // Only the title changes. The original item is kept so that tracking gets both
                    // the new and old versions and the revert can restore it.
                    val updatedItem = item.copy(title = newName)
                    playlistRepository.updatePlaylistStream(updatedItem)
                        .onEach {
                            val tracker = trackers.eventsByType[BaseItemActionTracker::class.java]
                            check(tracker is BaseItemActionTracker) {
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                            }
                            tracker.trackRename(updatedItem, item)
                        }
                        .map<Unit, ActionEvent> {
                            ActionEvent.ItemChanged(action, updatedItem)
                        }
                        // Report the change up front; the catch below reverts it on failure.
                        .onStart { emit(ActionEvent.ItemChanged(action, updatedItem)) }
                        .onSuccess {
                            action.actionDialogProvider.retryItem(R.string.playlist_renamed)

                            // Receives the renamed copy, not the original, along with the holder's
                            // appComponent.
                            PlaylistActions.INTERMEDIATE_RENAME_PLAYLIST.call(
                                null,
                                updatedItem,
                                contextHolder,
                                null,
                                contextHolder.appComponent,
                            )
                        }
                        .catch {
                            // Reverting means emitting ItemChanged with the unchanged original
                            // item, which replaces the optimistic updatedItem.
                            emit(ActionEvent.ItemChanged(action, item))
                            action.actionDialogProvider.cancelItem(R.string.playlist_action_rename_failure)
                        }
                } else {
                    emptyFlow()
                }
            }
    }

    /**
     * Builds the save flow. It uses the same naming dialog as rename, needs no context holder and
     * has no follow-up call after success.
     */
    private fun startSaveFlow(
        action: PlaylistAction.Save
    ): Flow<ActionEvent> {
        val item = action.playlist
        return action.actionDialogProvider.observeItemName(item)

            .flatMapLatest { newName ->
                if (newName != null) {
                    val savedItem = item.copy(title = newName)
                    playlistRepository.createPlaylistStream(savedItem)
                        .onEach {
                            val tracker = trackers.eventsByType[BaseItemActionTracker::class.java]
                            check(tracker is BaseItemActionTracker) {
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                            }
                            tracker.trackSave(savedItem)
                        }
                        .map<Playlist, ActionEvent> {
                            ActionEvent.ItemAdded(action, savedItem)
                        }
                        // Report the change up front; the catch below reverts it on failure.
                        .onStart { emit(ActionEvent.ItemAdded(action, savedItem)) }
                        .onSuccess { action.actionDialogProvider.retryItem(R.string.playlist_saved) }
                        .catch {
                            // ItemRemoved with savedItem withdraws the entry that was added
                            // optimistically at start.
                            emit(ActionEvent.ItemRemoved(action, savedItem))
                            action.actionDialogProvider.cancelItem(R.string.playlist_save_failed)
                        }
                } else {
                    emptyFlow()
                }
            }
    }

    /**
     * Accepts every PlaylistAction, including types that handle or handleWithContext then reject
     * by throwing.
     */
    override fun canHandle(action: ActionCheck): Boolean = action is PlaylistAction

    /**
     * Only Save is accepted here. Any other type throws IllegalStateException when handle is
     * called, before any flow exists, so Rename and Delete must go through handleWithContext.
     */
    override fun handle(action: PlaylistAction): Flow<ActionEvent> {
        return when (action) {
            is PlaylistAction.Save -> startSaveFlow(action)
            else -> error("Unable to perform action for type $action")
        }
    }

    /**
     * The mirror of handle: Rename and Delete are accepted, and Save or any other type throws
     * immediately instead of returning a flow.
     */
    override fun handleWithContext(
        action: PlaylistAction,
        contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {
        return when (action) {
            is PlaylistAction.Rename -> startRenameFlow(action, contextHolder)
            is PlaylistAction.Delete -> startDeleteFlow(action, contextHolder)
            else -> error("Unable to perform action for type $action")
        }
    }
}
