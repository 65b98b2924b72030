/*
 * Merges several child list states into one flat list, with a delimiter row between consecutive
 * children that have items. prepare first makes every child ready and keeps only those with a
 * non-empty item list. It then builds matching view-type and item lists in the same order and
 * marks itself prepared. size2 reports the merged length.
 */
package com.telvedex.app.android.core.framework.view.list.state;

import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.holder.app.DelimiterViewHolder.ModelWrapper;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder.ViewHolderModel;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class CompositeListState extends ConfigurableVh {

  /**
   * The varargs array as passed in; copyWith clones the array but shares the child objects.
   */
  private ConfigurableVh[] states;

  public CompositeListState(ConfigurableListView.Configuration configuration, ConfigurableVh... states) {
    super(configuration);
    this.states = states;
  }

  @Override
  public void prepare() {
    super.prepare();
    ConfigurableVh[] states = this.states;
    List<ConfigurableVh> activeStates = new ArrayList<>();

    for (ConfigurableVh it : states) {
      it.ensurePrepared();
      Collection<Object> items = it.getItems();
      // Children with null or empty items are skipped entirely, so no delimiter is added for them.
      if (items != null && !items.isEmpty()) activeStates.add(it);
    }

    // Non-empty states follow each other, separated by a delimiter
    List<Integer> viewTypes = new ArrayList<>();
    int typesStateIndex = 0;
    for (ConfigurableVh state : activeStates) {
      List<Integer> types = state.getViewTypes();
      if (types == null) types = new ArrayList<>();
      // Inserting at lastIndex + 1 appends, and for an empty list that index is 0.
      viewTypes.addAll(CollectionsKt.getLastIndex(viewTypes) + 1, types);
      // No delimiter follows the last active child: children with 2, 0 and 3 items give A A D C C
      // C, six entries in each list.
      if (CollectionsKt.getLastIndex(activeStates) != typesStateIndex) {
        viewTypes.add(BaseItemPresentStyle.APP_DELIMITER.getIntValue());
      }
      typesStateIndex++;
    }
    setViewTypes(viewTypes);

    List<Object> items = new ArrayList<>();
    int itemsStateIndex = 0;
    for (ConfigurableVh state : activeStates) {
      List<Object> subItems = state.getItems();
      if (subItems == null) subItems = new ArrayList<>();
      int index = CollectionsKt.getLastIndex(items) + 1;
      items.addAll(index, subItems);
      if (CollectionsKt.getLastIndex(activeStates) != itemsStateIndex) {
        // The delimiter carries the preceding child's change payload when it is a DiffableItem and
        // null otherwise, with this composite as its owner.
        items.add(
            new ViewHolderModel(new ModelWrapper(state.getChangePayload() instanceof DiffableItem
                    ? (DiffableItem) state.getChangePayload() : null, null, 2, null),
                state.getChangePayload() instanceof DiffableItem
                    ? (DiffableItem) state.getChangePayload() : null, this,
                BaseItemPresentStyle.APP_DELIMITER));
      }
      itemsStateIndex++;
    }

    setItems(items);
    setPrepared(true);
  }

  @Override
  public int size2() {
    return getItems() != null ? getItems().size() : 0;
  }

  @Override
  public ConfigurableVh copyWith(ConfigurableListView.Configuration newConfiguration) {
    Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
    // The copy reuses the same child states with their old configurations; only the composite
    // itself gets newConfiguration.
    return new CompositeListState(newConfiguration, states.clone());
  }

  @Override
  public List<ConfigurableVh> asList() {
    ConfigurableVh[] states = this.states;
    List<ConfigurableVh> list = new ArrayList<>();
    // Recurses, so nested composites contribute their leaf states rather than themselves.
    for (ConfigurableVh state : states) {
      list.addAll(state.asList());
    }
    return list;
  }

  public final ConfigurableVh[] getStates() {
    return this.states;
  }
}
