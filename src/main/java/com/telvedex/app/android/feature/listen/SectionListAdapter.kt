/*
 * Finds a playable item's position in the current list by content id and submits new lists of
 * playable items. It shares the list state that ConfigurableListAdapter holds.
 */
package com.telvedex.app.android.feature.listen

import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem as ComparableModel
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.state.ModelListState as ListState
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.feature.listen.playable.PlayableItem

open class SectionListAdapter(listView: ConfigurableListView, appData: AppData, contextHolder: FragmentContextHolder) :
    ConfigurableListAdapter(listView, appData, contextHolder) {

    /**
     * Matches by contentId, not identity. It returns -1 when the value is not a PlayableItem, when
     * models is null, or when nothing matches.
     */
    open fun <T> indexOfPlayable(value: T): Int = if (value is PlayableItem) {
        (state as ListState).models?.indexOfFirst {
            val model: Any? = it
            model is PlayableItem && model.contentId == value.contentId
        } ?: -1
    } else -1

    /**
     * The is-check drops null entries and any item that is not a DiffableItem. completion is
     * passed to submitState unchanged.
     */
    fun updateItems(items: List<PlayableItem?>, completion: (() -> Unit)?) {
        submitState(
            ModelListState(items.filter { it is ComparableModel }.map { it as ComparableModel }, listView.configuration),
            completion
        )
    }

}
