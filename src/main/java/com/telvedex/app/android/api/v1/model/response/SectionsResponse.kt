/*
 * SectionsResponse wraps a list of Section objects together with a numeric id and an
 * expireDateTime value. It is a ListProvider whose state items are the sections themselves, each
 * reached by position through getStateItemAtPosition. It does not include its own model in the
 * state. The list and preview states come unchanged from ListProvider's default implementations.
 */
package com.telvedex.app.android.api.v1.model.response

import android.view.View
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.ListProvider
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.holder.app.SeeMoreViewHolder.PreviewItem
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.framework.view.list.state.seemore.SeeMoreListState.ListItemAdapter

data class SectionsResponse(
  val id: Long,
  val expireDateTime: Long,
  val sections: List<Section>) : ListProvider<Section> {

  override fun compileItemList(field: Boolean) {
    // The plain super is unambiguous here, because ListProvider is the only supertype.
    super.compileItemList(field)
  }

  override val stateItemCount: Int
    get() = sections.count()

  /**
   * The position must lie in 0 until sections.size, or List.get throws IndexOutOfBoundsException.
   */
  override fun getStateItemAtPosition(position: Int): Section {
    return sections[position]
  }

  override var itemList: List<DiffableItem>? = null
  override var includeOwnModelInState: Boolean = false
  override var excludeOwnModelIfEmpty: Boolean = true

  /**
   * Two responses match only by their numeric id; any other type yields null, which never equals a
   * Long.
   */
  override fun isSameItemAs(otherModel: DiffableItem): Boolean {
    return id == (otherModel as? SectionsResponse)?.id
  }

  override fun toListState(configuration: ConfigurableListView.Configuration,
                           lazyLoad: Boolean): ModelListState {
    return super.toListState(configuration, lazyLoad)
  }

  override fun toPreviewListState(configuration: ConfigurableListView.Configuration,
                                  lazyLoad: Boolean,
                                  maxItems: Int,
                                  itemAdapter: ListItemAdapter?,
                                  clickCallback: ((View, PreviewItem) -> Unit)?,
                                  seeMoreText: String?,
                                  includeSeeMoreItemIfMaxReached: Boolean): ConfigurableVh {
    // The preview options, such as maxItems and the see-more text, are passed through unchanged.
    return super.toPreviewListState(configuration, lazyLoad, maxItems, itemAdapter, clickCallback, seeMoreText, includeSeeMoreItemIfMaxReached)
  }
}
