/*
 * Handles every search menu action the same way, whichever menu item was chosen: it opens the item
 * through the router.
 */
package com.telvedex.app.android.feature.search.presenter

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FlavorSearchMenuActionHandler(
  private val router: SearchRouterContract
) : ItemActionHandler {

  override fun <T : BaseItem> execute(menuItem: MenuItem, baseItem: T): Flow<ActionEvent> {
    // This flow only navigates and emits no ActionEvent. Like executeForItem, it runs only when
    // collected.
    return flow {
      router.openItem(baseItem)
    }
  }

  override fun <T : BaseItem> executeForItem(
    menuItem: MenuItem,
    baseItem: T
  ): Flow<T> {
    return flow {
      router.openItem(baseItem)
      // Emitting after navigation means collectors receive the same item only once the router call
      // has returned.
      emit(baseItem)
    }
  }
}
