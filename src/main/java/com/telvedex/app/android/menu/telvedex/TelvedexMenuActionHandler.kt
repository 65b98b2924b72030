/*
 * Routes Telvedex-specific menu ids to Telvedex actions and passes every other id to a
 * CommonMenuActionHandler. execute builds TelvedexAction objects, each given the
 * ActionDialogProvider, and runs them on the ActionExecutor. executeForItem calls a
 * TelvedexActions entry through the FragmentContextHolder. When no handler is passed in,
 * defaultHandler is built from the same contextHolder and actionManagerWrapper, so both handlers
 * share them.
 */
package com.telvedex.app.android.menu.telvedex

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.action.ItemActionHandler as ActionDialogProvider
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler
import com.telvedex.app.android.model.action.telvedex.TelvedexActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TelvedexMenuActionHandler(
    private val contextHolder: FragmentContextHolder,
    private val actionManagerWrapper: ActionExecutor,
    private val actionDialogProvider: ActionDialogProvider,
    private val defaultHandler: CommonMenuActionHandler = CommonMenuActionHandler(
        contextHolder = contextHolder,
        actionManagerWrapper = actionManagerWrapper
    )
) : ItemActionHandler {

    /**
     * "SAVE" goes through execute rather than executeWithContext, unlike the other two ids.
     * "RESET" has no branch here, so it reaches defaultHandler, which throws for it.
     */
    override fun <T : BaseItem> execute(menuItem: MenuItem, baseItem: T): Flow<ActionEvent> {
        return with(actionManagerWrapper) {
            // These ids cast baseItem to Telvedex, so any other item type throws
            // ClassCastException. Ids not listed go to defaultHandler.
            when (menuItem.id) {
                "DELETE" -> executeWithContext(TelvedexAction.Delete(baseItem as Telvedex, actionDialogProvider))
                "SAVE" -> execute(TelvedexAction.Save(baseItem as Telvedex, actionDialogProvider))
                "RENAME" -> executeWithContext(TelvedexAction.Rename(baseItem as Telvedex, actionDialogProvider))
                else -> defaultHandler.execute(menuItem, baseItem)
            }
        }
    }

    /**
     * The id lookup runs at call time: a known id gives a cold flow, while null falls through the
     * elvis operator to defaultHandler.executeForItem.
     */
    override fun <T : BaseItem> executeForItem(menuItem: MenuItem, baseItem: T): Flow<T> = when (menuItem.id) {
        "DELETE" -> TelvedexActions.DELETE_TELVEDEX
        "RENAME" -> TelvedexActions.RENAME_TELVEDEX
        "SAVE" -> TelvedexActions.SAVE_TELVEDEX
        "RESET" -> TelvedexActions.RESET_TELVEDEX
        else -> null
    }?.let { action ->
        flow {
            // Passes baseItem itself rather than a copy, and the also block then emits that same
            // instance unchanged once call returns.
            action.call(
                null,
                baseItem,
                contextHolder,
                null,
                contextHolder.appComponent
            ).also {
                emit(baseItem)
            }
        }
    } ?: defaultHandler.executeForItem(menuItem, baseItem)

}
