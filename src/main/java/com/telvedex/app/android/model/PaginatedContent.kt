/*
 * Models a page, or several merged pages, of one list, tracked by offset, total and an optional
 * next id. Pages built by from are joined with merge, and the derived properties report which
 * items are still missing.
 */
package com.telvedex.app.android.model

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.Validatable
import java.util.UUID

data class PaginatedContent(val id: Any, val limit: Int = 4, val startPosition: Int = -1, var total: Int = 0, val items: MutableList<BaseItem> = mutableListOf(), val error: CharSequence? = null, val nextId: Long? = null, val usesNextId: Boolean = false) : DiffableItem {
	/**
	 * Index of the last held item: start 4 with 3 items gives 6, and an empty list gives
	 * startPosition minus one.
	 */
	val endPosition: Int
		get() = startPosition + items.size - 1

	/**
	 * More items remain if the last index is below total minus one, or if paging by id still has a
	 * next id.
	 */
	val missesItemsAtEnd: Boolean
		get() = endPosition < total - 1 || (usesNextId && nextId != null)

	/**
	 * The default start of -1 also counts as missing items at the start.
	 */
	val missesItemsAtStart: Boolean
		get() = startPosition != 0

	override fun isSameItemAs(otherModel: DiffableItem): Boolean = otherModel is PaginatedContent && otherModel.id == id

	// This page follows the given one if it starts later or, when paging by id, has a smaller next id
	private fun isContinuationOf(content: PaginatedContent): Boolean = content.isSameItemAs(this) && (startPosition > content.startPosition || (nextId != null && content.nextId != null && nextId < content.nextId) || (nextId == null && content.nextId != null))

	private fun isAfter(content: PaginatedContent): Boolean = isContinuationOf(content)

	fun merge(page: PaginatedContent): PaginatedContent {
		val items = mutableListOf<BaseItem>()
		// When this page comes later, the other page's items go first so the merged list keeps its
		// order.
		if (isAfter(page)) {
			items.addAll(page.items)
			items.addAll(this.items)

		} else {
			items.addAll(this.items)
			items.addAll(page.items)
		}

		// Starts 0 and 4 merge to start 0; the next id is kept as the smaller of the two only when
		// both pages have one, otherwise it is null.
		return PaginatedContent(this.id, kotlin.math.max(this.limit, page.limit), kotlin.math.min(this.startPosition, page.startPosition), kotlin.math.max(this.total, page.total), items, nextId = if (nextId != null && page.nextId != null) kotlin.math.min(nextId, page.nextId) else null, usesNextId = usesNextId || page.usesNextId)
	}

	companion object {
		fun from(section: Section?): PaginatedContent = if (section != null) {
			section.validate()
			// The section is validated before its fields are read, and any next id marks the page
			// as paging by id.
			PaginatedContent(section.id.ifEmpty { section.id ?: UUID.randomUUID().toString() }, section.limit, section.offset, section.total, section.items.toMutableList(), null, section.nextId?.toLong(), usesNextId = section.nextId != null)
		} else PaginatedContent(UUID.randomUUID().toString())
	}
}
