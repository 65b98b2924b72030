/*
 * Shows a header row followed by at most pageSize models, a no-results row when the list is empty,
 * or a see-more row when the models overflow the page. getStyleValue maps each position to one of
 * these roles, and size2 gives the matching row count. buildItem turns the role back into the
 * row's model: the anchor for the header, the empty-state item, or a preview item holding all
 * models and the see-more callback.
 */
package com.telvedex.app.android.core.framework.view.list.state.seemore;

import android.view.View;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.holder.app.SeeMoreViewHolder.PreviewItem;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder.ViewHolderModel;
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh;
import com.telvedex.app.android.core.framework.view.list.state.ModelListState;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreListState extends ModelListState {

  /**
   * Defaults to 3 through the defaulting constructor.
   */
  private final int pageSize;
  private final ListItemAdapter emptyState;
  private final Function2<View, PreviewItem, Unit> onSeeMore;
  private final String seeMoreText;

  public SeeMoreListState(
      List<? extends DiffableItem> initialModels,
      ConfigurableListView.Configuration configuration, DiffableItem anchor, int pageSize,
      ListItemAdapter emptyState,
      Function2<? super View, ? super PreviewItem, Unit> onSeeMore,
      String seeMoreText) {
    super(initialModels, configuration, anchor);
    Intrinsics.checkNotNullParameter(initialModels, "initialModels");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    this.pageSize = pageSize;
    this.emptyState = emptyState;
    this.onSeeMore = (Function2<View, PreviewItem, Unit>) onSeeMore;
    this.seeMoreText = seeMoreText;
  }

  public SeeMoreListState(
      List<? extends DiffableItem> initialModels,
      ConfigurableListView.Configuration configuration, DiffableItem anchor, int pageSize,
      ListItemAdapter emptyState,
      Function2<? super View, ? super PreviewItem, Unit> onSeeMore,
      String seeMoreText, int mask,
      DefaultConstructorMarker marker) {
    // Masks 4, 8, 16, 32 and 64 replace anchor, pageSize, emptyState, onSeeMore and seeMoreText
    // with null, 3, null, null and null.
    this(initialModels, configuration, (mask & 4) != 0 ? null : anchor, (mask & 8) != 0 ? 3 : pageSize,
        (mask & 16) != 0 ? null : emptyState, (mask & 32) != 0 ? null : onSeeMore,
        (mask & 64) != 0 ? null : seeMoreText);
  }

  private boolean isEmpty2() {
    return getModels().isEmpty();
  }

  private boolean exceedsPageSize() {
    return getModels().size() > this.pageSize;
  }

  private boolean fitsPageSize() {
    return getModels().size() <= this.pageSize;
  }

  @Override
  public int getStyleValue(int position) {
    // Position 0 is the header whatever the models are.
    if (position == 0) {
      return BaseItemPresentStyle.APP_HEADER.getIntValue();
    }
    if (position == 1 && isEmpty2()) {
      return BaseItemPresentStyle.APP_LIBRARY_NO_RESULTS.getIntValue();
    }
    // Reached by a position inside the list only when the models exceed pageSize: with pageSize 3,
    // position 4 is the see-more row.
    if (position == this.pageSize + 1) {
      return BaseItemPresentStyle.APP_SEE_MORE.getIntValue();
    }

    // Other positions are shifted back by one to skip the header.
    return BaseItemPresentStyle.Companion.fromEnums(
        BaseItem.CREATOR.typeOf(getModels().get(position -
            (2 - 1))),getConfiguration().getPresentStyle()).getIntValue();
  }

  @Override
  public int size2() {
    // Empty means a header plus a no-results row, or only the header without an emptyState.
    // Otherwise it is a header plus models up to pageSize, plus one see-more row on overflow;
    // pageSize 3 gives 4 rows for 3 models and 5 rows for 5.
    return isEmpty2() ? (this.emptyState != null ? 2 : 1) : (fitsPageSize() ? getModels().size() +
        (2 - 1) : exceedsPageSize() ? 2 + this.pageSize : 0);
  }

  @Override
  public ConfigurableVh copyWith(ConfigurableListView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    // Mask 64 makes the copy's seeMoreText null; the other fields carry over.
    return new SeeMoreListState(getModels(), newConfiguration, getAnchor(),
        this.pageSize, this.emptyState, this.onSeeMore, null, 64, null);
  }

  @Override
  public ViewHolderModel buildItem(int position) {
    int styleType = viewTypeAt(position);

    DiffableItem modelItem;

    if(styleType == BaseItemPresentStyle.APP_HEADER.getIntValue()){
      modelItem = getAnchor();
    } else if(styleType == BaseItemPresentStyle.APP_LIBRARY_NO_RESULTS.getIntValue()){
      modelItem = emptyState;
    } else if(styleType == BaseItemPresentStyle.APP_SEE_MORE.getIntValue()){
      // The preview gets a fresh mutable copy of every model, including those already shown on the
      // page.
      modelItem = new PreviewItem(getAnchor(), CollectionsKt.toMutableList(getModels()), onSeeMore, seeMoreText);
    } else {
      modelItem = CollectionsKt.getOrNull(getModels(), position - (2 - 1));
    }

    return new ViewHolderModel(modelItem,
        getAnchor(), this, BaseItemPresentStyle.Companion.fromInt(styleType));
  }

  /**
   * Holds no data; its type is APP_NO_RESULTS, so it maps to the no-results presentation.
   */
  public static final class ListItemAdapter implements DiffableItem, BaseItem.TypeAdapter {
    /**
     * The empty-state row: every instance is the same row, shown as a no-results item.
     */
    @Override
    public boolean isSameItemAs(DiffableItem other) {
      return other instanceof ListItemAdapter;
    }

    @Override
    public BaseItem.Type getType() {
      return BaseItem.Type.APP_NO_RESULTS;
    }
  }
}
