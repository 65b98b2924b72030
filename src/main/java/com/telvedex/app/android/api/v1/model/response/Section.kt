/*
 * Section holds one deserialized block of content: a title and subtitle with colours, a raw
 * present-style string, paging numbers and the list of BaseItem entries. It acts as a ListProvider
 * over those entries, so list-state building reads stateItemCount and getStateItemAtPosition from
 * it. It is also a Displayable, exposing its title and subtitle as EventLiveData. Most list and
 * display members defer to the interfaces' own defaults, and validate guards against fields Gson
 * left null.
 */
package com.telvedex.app.android.api.v1.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.google.gson.annotations.SerializedName
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.ListProvider
import com.telvedex.app.android.core.framework.Validatable
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.holder.app.SeeMoreViewHolder.PreviewItem
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.framework.view.list.state.seemore.SeeMoreListState.ListItemAdapter
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable
import kotlinx.android.parcel.Parcelize

/**
 * A header with a list of items below it.
 *
 * Note that this is not the [SectionsResponse], which holds a list of Sections.
 * */
@Parcelize
data class Section(
  val limit: Int = 20,
  val offset: Int = 0,
  val total: Int = 15,
  val id: String,
  val isPlaylist: Boolean,
  val title: String,
  val titleColor: String?,
  val nextId: String? = null,
  val subTitle: String?,
  val subTitleColor: String?,
  @SerializedName("presentStyle") val presentStyleString: String?,
  @SerializedName("items") val items: List<BaseItem>,
  @SerializedName("allowedTypes") val allowedTypes: List<String>? = listOf()) : ListProvider<BaseItem>, Parcelable, BaseItem.TypeAdapter, Displayable, Validatable {

  /** Gson fills the fields by reflection: a section without id or items is refused. */
  @Suppress("SENSELESS_COMPARISON")
  override fun validate() {
    // Kotlin treats these fields as non-null, so the comparison is suppressed; a failed check
    // throws IllegalStateException to the caller of validate.
    if (id == null || items == null) throw IllegalStateException("section without id or items")
  }

  /**
   * The raw string is kept as serialized and parsed again on every call, not cached.
   */
  fun getPresentStyle(): PresentStyle {
    return PresentStyle.fromString(presentStyleString)
  }

  /**
   * Every Section reports APP_HEADER as its BaseItem type, whatever its items are.
   */
  override val type: BaseItem.Type
    get() = BaseItem.Type.APP_HEADER

  override fun compileItemList(field: Boolean) {
    super<ListProvider>.compileItemList(field)
  }

  override val stateItemCount: Int
    get() = items.count()

  /**
   * The position must lie in 0 until items.size, or List.get throws IndexOutOfBoundsException.
   */
  override fun getStateItemAtPosition(position: Int): BaseItem {
    return items[position]
  }

  /**
   * itemList starts null, and ListProvider's defaults use these flags; Section sets
   * includeOwnModelInState to true, while SectionsResponse sets it to false.
   */
  override var itemList: List<DiffableItem>? = null
  override var includeOwnModelInState = true
  override var excludeOwnModelIfEmpty = true

  override fun toListState(configuration: ConfigurableListView.Configuration, lazyLoad: Boolean): ModelListState {
    return super<ListProvider>.toListState(configuration, lazyLoad)
  }

  override fun toPreviewListState(configuration: ConfigurableListView.Configuration,
                                  lazyLoad: Boolean,
                                  maxItems: Int,
                                  itemAdapter: ListItemAdapter?,
                                  clickCallback: ((View, PreviewItem) -> Unit)?,
                                  seeMoreText: String?,
                                  includeSeeMoreItemIfMaxReached: Boolean): ConfigurableVh {

    return super<ListProvider>.toPreviewListState(
      configuration,
      lazyLoad,
      maxItems,
      itemAdapter,
      clickCallback,
      seeMoreText,
      includeSeeMoreItemIfMaxReached
    )
  }

  /**
   * Identity rests on id alone, so two sections with equal ids but different items count as the
   * same item; any non-Section gives null, which never equals the non-null id.
   */
  override fun isSameItemAs(otherModel: DiffableItem): Boolean {
    return (otherModel as? Section)?.id == id
  }

  companion object {
    /**
     * EMPTY passes validate, because its id and items are non-null even though they are empty.
     */
    val EMPTY = Section(
      id = "",
      isPlaylist = false,
      title = "",
      titleColor = null,
      subTitle = "",
      subTitleColor = "",
      presentStyleString = PresentStyle.STANDARDLIST.value,
      items = listOf()
    )
  }

  override fun getDisplaySubtitle(context: Context): EventLiveData<CharSequence?> {
    return EventLiveData(subTitle)
  }

  override fun getDisplayTitle(context: Context): EventLiveData<CharSequence?> {
    return EventLiveData(title)
  }

  /**
   * No drawable is ever produced, and the callback is never invoked.
   */
  override fun getDisplayDrawable(context: Context,
                                  baseItemPresentStyle: BaseItemPresentStyle,
                                  callback: ((RequestBuilder<Drawable>) -> Unit)?): EventLiveData<Drawable?> {
    return EventLiveData(null)
  }

  /**
   * The qualified super picks Displayable's default implementation.
   */
  override fun hasDataToShow(): Boolean {
    return super<Displayable>.hasDataToShow()
  }
}
