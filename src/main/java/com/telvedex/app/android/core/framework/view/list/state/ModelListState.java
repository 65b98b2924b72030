/*
 * Presents a plain list of diffable models, one row per model, with each row tagged by an optional
 * anchor item. A row's view type comes from the model's item type combined with the
 * configuration's present style. buildItem turns a position into a row model using that type.
 */
package com.telvedex.app.android.core.framework.view.list.state;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder.ViewHolderModel;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ModelListState extends ConfigurableVh {

  /**
   * Keeps the list passed in without copying it, so later changes to that list change the rows.
   */
  private final List<DiffableItem> models;
  /**
   * Attached to every built row; may be null.
   */
  private final DiffableItem anchor;

  public ModelListState(List<? extends DiffableItem> initialModels, ConfigurableListView.Configuration configuration, DiffableItem anchor) {
    super(configuration);
    Intrinsics.checkNotNullParameter(initialModels, "initialModels");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    this.models = (List<DiffableItem>) initialModels;
    this.anchor = anchor;
  }

  public ModelListState(List<? extends DiffableItem> initialModels, ConfigurableListView.Configuration configuration) {
    this(initialModels, configuration, null);
  }

  public ModelListState(List list, ConfigurableListView.Configuration configuration, DiffableItem diffableItem, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Defaulting constructor: mask bit 4 replaces the anchor with null.
    this(list, configuration, (mask & 4) != 0 ? null : diffableItem);
  }

  public final List<DiffableItem> getModels() {
    return this.models;
  }

  public final DiffableItem getAnchor() {
    return this.anchor;
  }

  @Override
  public int getStyleValue(int position) {
    // getOrNull yields null for a position past the end instead of throwing.
    return BaseItemPresentStyle.Companion.fromEnums(BaseItem.CREATOR.typeOf(CollectionsKt.getOrNull(this.models,
        position)), getConfiguration().getPresentStyle()).getIntValue();
  }

  @Override
  public int size2() {
    return this.models.size();
  }

  @Override
  public ConfigurableVh copyWith(ConfigurableListView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    // The copy keeps the same model list but has no anchor, because mask 4 nulls it.
    return new ModelListState(this.models, newConfiguration, null, 4, null);
  }

  @Override
  public ViewHolderModel buildItem(int position) {
    // The row style is recovered from the view type computed for this position.
    return new ViewHolderModel(CollectionsKt.getOrNull(this.models, position),
            this.anchor, this, BaseItemPresentStyle.Companion.fromInt(viewTypeAt(position)));
  }
}
