/*
 * Extends the merged child list with loading-indicator rows at the start, the end, or both.
 * prepare lets the parent merge the children first. It then rebuilds the item and view-type lists
 * with the loader entries wrapped around them, keeping the two lists aligned position by position.
 */
package com.telvedex.app.android.core.framework.view.list.state;

import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.holder.app.LoadingViewHolder.LoadingItemModel;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder.ViewHolderModel;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingListState extends CompositeListState {

  private final boolean prependLoader;
  private final boolean appendLoader;

  public LoadingListState(
      ConfigurableListView.Configuration configuration, boolean prependLoader,
      boolean appendLoader, ConfigurableVh... states) {
    // The varargs array is copied before being handed to the parent.
    super(configuration, Arrays.copyOf(states, states.length));
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    Intrinsics.checkNotNullParameter(states, "states");
    this.prependLoader = prependLoader;
    this.appendLoader = appendLoader;
  }

  @Override
  public void prepare() {
    super.prepare();
    List<Object> items = new ArrayList<>();
    BaseItemPresentStyle style = BaseItemPresentStyle.APP_LOADING_INDICATOR;
    // One loader model serves both ends; it has no anchor and has this state as its owner.
    ViewHolderModel loader = new ViewHolderModel(new LoadingItemModel(), null, this, style);
    if (this.prependLoader) items.add(0, loader);
    items.addAll(getItems() != null ? getItems() : CollectionsKt.emptyList());
    // Math.max(0, size) equals size, so this appends: three merged items with both flags give L i0
    // i1 i2 L.
    if (this.appendLoader) items.add(Math.max(0, items.size()), loader);
    setItems(items);

    List<Integer> viewTypes = new ArrayList<>();
    if (this.prependLoader) viewTypes.add(0, style.getIntValue());
    viewTypes.addAll(getViewTypes() != null ? getViewTypes() : CollectionsKt.emptyList());
    // Mirrors the item list, so view type n always matches item n.
    if (this.appendLoader) viewTypes.add(Math.max(0, viewTypes.size()), style.getIntValue());
    setViewTypes(viewTypes);
    setPrepared(true);
  }

  @Override
  public int size2() {
    return getItems() != null ? getItems().size() : 0;
  }

  @Override
  public ConfigurableVh copyWith(ConfigurableListView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    return new LoadingListState(newConfiguration, this.prependLoader, this.appendLoader,
        getStates().clone());
  }

  @Override
  public List<ConfigurableVh> asList() {
    // Unlike the parent, this returns the direct children without flattening nested composites.
    return ArraysKt.asList(getStates());
  }
}
