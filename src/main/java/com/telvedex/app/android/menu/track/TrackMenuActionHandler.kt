/*
 * Routes track menu selections and sends every other id to a common handler built from the same
 * holder and executor. GO_TO_ALBUM is handled in both methods, ADD_TO_PLAYLIST only in
 * executeForItem. execute passes a GoToAlbum action to the executor, while executeForItem runs a
 * GeneralActions or TrackActions entry inside a flow and then emits the item.
 */
package com.telvedex.app.android.menu.track

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.navigation.action.NavigationAction.GoToAlbum
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.track.TrackActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrackMenuActionHandler
(
    private val contextHolder: FragmentContextHolder,
    private val actionManagerWrapper: ActionExecutor,
    private val defaultHandler: CommonMenuActionHandler = CommonMenuActionHandler(contextHolder, actionManagerWrapper),
) : ItemActionHandler {

    // GO_TO_ALBUM requires a Track, and any other item type fails the cast with
    // ClassCastException.
    override fun <T : BaseItem> execute(menuItem: MenuItem, baseItem: T): Flow<ActionEvent> =
            when (menuItem.id) {

                "GO_TO_ALBUM" -> actionManagerWrapper.executeWithContext(GoToAlbum(baseItem as Track),
                )

                else -> defaultHandler.execute(menuItem, baseItem)
            }

    override fun <T : BaseItem> executeForItem(menuItem: MenuItem, baseItem: T): Flow<T> {
        val action = when (menuItem.id) {
            "GO_TO_ALBUM" -> GeneralActions.GO_TO_ALBUM
            "ADD_TO_PLAYLIST" -> TrackActions.ADD_TO_PLAYLIST
            else -> null
        } ?: return defaultHandler.executeForItem(menuItem, baseItem)

        // Nothing runs until collection. Each collector triggers the action once and then receives
        // the same item back.
        return flow {
            action.call(null, baseItem, contextHolder, null, contextHolder.getAppComponent())
            emit(baseItem)
        }
    }
}
