/*
 * Produces updated copies of a Section by removing or replacing items matched by id.
 */
package com.telvedex.app.android.extensions

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section

fun Section.withoutItem(item: BaseItem): Section {
    // Every item sharing the id is dropped; total becomes the remaining list size.
    val newList = items.filterNot { it.id == item.id }
    return copy(total = newList.size, items = newList)
}

fun Section.replaceItem(item: BaseItem): Section {
    val newList = items.replaceWhere(item) { it.id == item.id }
    return copy(items = newList)
}
