package com.telvedex.app.android.core.menu

import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItemSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Runs the clicked menu entry on its item and turns each action event it produces into a new
 * screen state with reduce.
 */
fun <S> ItemActionHandler.executeMenuItem(source: MenuItemSource, reduce: (ActionEvent) -> S): Flow<S> =
    execute(source.menuItem, source.baseItem).map { reduce(it) }
