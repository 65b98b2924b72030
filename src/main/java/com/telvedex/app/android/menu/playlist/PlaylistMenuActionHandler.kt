/*
 * Routes playlist menu selections to actions and sends every other menu id to a shared common
 * handler. execute hands RENAME, SAVE and DELETE action objects, each given the dialog provider,
 * to the executor. executeForItem maps RENAME, EDIT, SAVE and DELETE to PlaylistActions entries
 * and returns a flow that runs the entry and then emits the item. An id left out of either
 * method's branch reaches the default handler.
 */
package com.telvedex.app.android.menu.playlist

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.action.ItemActionHandler as ActionDialogProvider
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.ui.action.model.playlist.action.PlaylistAction.Delete
import com.telvedex.app.android.ui.action.model.playlist.action.PlaylistAction.Rename
import com.telvedex.app.android.ui.action.model.playlist.action.PlaylistAction.Save
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler
import com.telvedex.app.android.model.action.playlist.PlaylistActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlaylistMenuActionHandler
(
    private val contextHolder: FragmentContextHolder,
    private val actionManagerWrapper: ActionExecutor,
    private val actionDialogProvider: ActionDialogProvider,
    private val defaultHandler: CommonMenuActionHandler = CommonMenuActionHandler(contextHolder, actionManagerWrapper),
) : ItemActionHandler {

    // For the three playlist ids the item must be a Playlist, or the cast throws
    // ClassCastException before anything runs. EDIT has no branch here, so it goes to the default
    // handler.
    override fun <T : BaseItem> execute(menuItem: MenuItem, baseItem: T): Flow<ActionEvent> =
            when (menuItem.id) {
                "RENAME" -> actionManagerWrapper.executeWithContext(
                        Rename(baseItem as Playlist, actionDialogProvider),
                )
                "SAVE" -> actionManagerWrapper.execute(
                        Save(baseItem as Playlist, actionDialogProvider),
                )
                "DELETE" -> actionManagerWrapper.executeWithContext(
                        Delete(baseItem as Playlist, actionDialogProvider),
                )
                else -> defaultHandler.execute(menuItem, baseItem)
            }

    override fun <T : BaseItem> executeForItem(menuItem: MenuItem, baseItem: T): Flow<T> {
        // Unknown ids yield null, and the elvis then returns the default handler's flow at once.
        val action = when (menuItem.id) {
            "RENAME" -> PlaylistActions.RENAME_PLAYLIST
            "EDIT" -> PlaylistActions.OPEN_EDIT_PLAYLIST
            "SAVE" -> PlaylistActions.SAVE_NON_OWN_PLAYLIST
            "DELETE" -> PlaylistActions.DELETE_PLAYLIST
            else -> null
        } ?: return defaultHandler.executeForItem(menuItem, baseItem)

        // The flow is cold: the action runs only when collected, once per collection, and the same
        // item is emitted after call returns.
        return flow {
            action.call(null, baseItem, contextHolder, null, contextHolder.getAppComponent())
            emit(baseItem)
        }
    }
}
