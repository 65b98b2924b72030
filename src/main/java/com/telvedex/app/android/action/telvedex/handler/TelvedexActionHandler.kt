/*
 * Turns telvedex dialog actions into flows of list events for the screen, updating the list before
 * the backend answers. Each flow waits on the action's dialog provider for a confirmation or a
 * name, then calls the repository. It emits the expected event at once and emits the opposite
 * event if the call fails. Save goes through handle, while Rename and Delete need a
 * FragmentContextHolder and go through handleWithContext, which also runs a follow-up action on
 * success.
 */
package com.telvedex.app.android.action.telvedex.handler

import com.telvedex.app.android.R
import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEvent.ItemAdded
import com.telvedex.app.android.action.model.ActionEvent.ItemChanged
import com.telvedex.app.android.action.model.ActionEvent.ItemRemoved
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction.Delete
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction.Rename
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction.Save
import com.telvedex.app.android.extensions.onSuccess
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource
import com.telvedex.app.android.model.action.telvedex.TelvedexActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TelvedexActionHandler(
    private val telvedexRepository: TelvedexFlowSource,
    private val trackers: TrackingModule
) : ActionHandler<TelvedexAction> {

    /**
     * Accepts every TelvedexAction subtype, but each one works through only one of the two entry
     * points below; the other entry point throws for it.
     */
    override fun canHandle(action: ActionCheck): Boolean {
        return action is TelvedexAction
    }

    /**
     * Only Save is served here, because it needs no fragment context; passing Rename or Delete
     * throws IllegalStateException from error().
     */
    override fun handle(action: TelvedexAction): Flow<ActionEvent> {
        return when (action) {
            is Save -> startSaveTelvedexFlow(action)
            else -> error("Unable to perform action for type $action")
        }
    }

    /**
     * Rename and Delete both pass the context holder and its appComponent to their follow-up
     * TelvedexActions call, so they must come through this method.
     */
    override fun handleWithContext(action: TelvedexAction, contextHolder: FragmentContextHolder): Flow<ActionEvent> {
        return when (action) {
            is Rename -> startRenameFlow(action, contextHolder)
            is Delete -> startDeleteTelvedexFlow(action, contextHolder)
            else -> error("Unable to perform action for type $action")
        }
    }

    // Looks up the item action tracker registered in the tracking module.
    private fun trackerOf(): BaseItemActionTracker {
        // The lookup runs inside onEach on every repository emission. A missing tracker therefore
        // throws inside the flow, and the downstream catch then emits the reverting event.
        val t = trackers.eventsByType[BaseItemActionTracker::class.java]
        return if (t is BaseItemActionTracker) t else error("Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found")
    }

    private fun startDeleteTelvedexFlow(action: Delete, contextHolder: FragmentContextHolder): Flow<ActionEvent> = with(action) {
        // With flatMapLatest, a new emission from the dialog provider cancels a delete that is
        // still running from the previous one.
        return@with actionDialogProvider.observeItemSaved(telvedex).flatMapLatest {
            if (it) {
                // The order of events is ItemRemoved from onStart before the delete runs, then
                // ItemRemoved again for each repository emission. If the delete throws, ItemAdded
                // follows.
                telvedexRepository
                    .delete(telvedex)
                    .onEach { trackerOf().trackDelete(telvedex) }
                    .map<Unit, ActionEvent> { ItemRemoved(action, telvedex) }
                    .onStart { emit(ItemRemoved(action, telvedex)) }
                    .onSuccess {
                        // Shows the deleted message and then runs the intermediate delete action,
                        // passing null for the first and fourth arguments.
                        actionDialogProvider.retryItem(R.string.telvedex_deleted)
                        TelvedexActions.INTERMEDIATE_DELETE_TELVEDEX.run {
                            call(null, telvedex, contextHolder, null, contextHolder.appComponent)
                        }
                    }.catch {
                        // ItemRemoved was already emitted on start, so ItemAdded puts the item
                        // back in the list.
                        emit(ItemAdded(action, telvedex))
                        actionDialogProvider.cancelItem(R.string.telvedex_delete_failure)
                    }
            } else {
                // A false value emits nothing, so the list stays as it was.
                emptyFlow()
            }
        }
    }

    private fun startRenameFlow(action: Rename, contextHolder: FragmentContextHolder): Flow<ActionEvent> = with(action) {
        return@with actionDialogProvider.observeItemName(telvedex).flatMapLatest {
            if (it != null) {
                // copy keeps every other field of the telvedex. For example, renaming "A" to "B"
                // emits ItemChanged(B) at start and after the update, or ItemChanged(A) after a
                // failure.
                val new = telvedex.copy(title = it)
                // The new name is shown at once through ItemChanged on start. If the update fails,
                // the catch emits the unchanged telvedex to restore the old name.
                telvedexRepository
                    .update(new)
                    .onEach { trackerOf().trackRename(new, telvedex) }
                    .map<Unit, ActionEvent> { ItemChanged(action, new) }
                    .onStart { emit(ItemChanged(action, new)) }
                    .onSuccess {
                        actionDialogProvider.retryItem(R.string.telvedex_updated)
                        TelvedexActions.INTERMEDIATE_RENAME_TELVEDEX.run {
                            // Receives the renamed copy, not the original telvedex.
                            call(null, new, contextHolder, null, contextHolder.appComponent)
                        }
                    }.catch {
                        emit(ItemChanged(action, telvedex))
                        actionDialogProvider.cancelItem(R.string.telvedex_update_failure)
                    }
            } else {
                // A null name emits nothing and leaves the title unchanged.
                emptyFlow()
            }
        }
    }

    private fun startSaveTelvedexFlow(action: Save): Flow<ActionEvent> = with(action) {
        return@with actionDialogProvider.observeItemName(telvedex).flatMapLatest {
            // Only the non-null check on the name matters here; the telvedex is created exactly as
            // the action holds it.
            if (it != null) {
                telvedexRepository
                    .create(telvedex)
                    .onEach { trackerOf().trackSave(telvedex) }
                    .map<com.telvedex.app.android.api.v1.model.Telvedex, ActionEvent> { ItemAdded(action, telvedex) }
                    .onStart { emit(ItemAdded(action, telvedex)) }
                    .onSuccess {
                        actionDialogProvider.retryItem(R.string.telvedex_saved)
                    }.catch {
                        // ItemRemoved undoes the ItemAdded that was emitted on start.
                        emit(ItemRemoved(action, telvedex))
                        actionDialogProvider.cancelItem(R.string.telvedex_not_saved)
                    }
            } else {
                emptyFlow()
            }
        }
    }
}
