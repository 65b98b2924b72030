/*
 * Handles offline actions by passing them to a PlaylistRepository, and accepts only OfflineAction
 * values through canHandle. handle chooses the repository call from the action type inside a cold
 * flow, so nothing reaches the repository until that flow is collected. The context-aware entry
 * point does no repository work and yields a single empty event.
 */
package com.telvedex.app.android.actions.offline

import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEvent.EmptyActionEvent
import com.telvedex.app.android.ui.offline.action.OfflineAction
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.offline.PlaylistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class OfflineActionHandler(
        private val offlineManager: PlaylistRepository
) : ActionHandler<OfflineAction> {

    /**
     * The fragment context is ignored here, and no repository call is made on this path.
     */
    override fun handleWithContext(action: OfflineAction, contextHolder: FragmentContextHolder): Flow<ActionEvent>
            = flowOf(EmptyActionEvent.INSTANCE)

    override fun canHandle(action: ActionCheck): Boolean = action is OfflineAction

    override fun handle(action: OfflineAction): Flow<ActionEvent> = flow {
        when (action) {
            is OfflineAction.Download -> {
                offlineManager.observeMood(action.item)
            }
            is OfflineAction.Remove -> {
                offlineManager.removeItem(action.item)
            }
        }
        EmptyActionEvent.INSTANCE
    }
}
