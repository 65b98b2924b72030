/*
 * Concrete binding for a standard list item: a frame container wrapping a StandardItemView, driven
 * by one StandardListItem stored in the inherited item field. setItem records the item and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings uses the flags to decide what to push
 * to the views. Values that depend on the item, the container background and the item view's view
 * model, are rebound when either bit is set. The click listener and tracking name are applied only
 * on a full invalidate. Clicks come back through onItemClick, which calls the item's onClicked.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemView;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemViewModel;
import com.telvedex.app.android.core.framework.view.list.standard.StandardListItem;
import com.telvedex.app.android.ui.click.ClickListener;

public class StandardListItemBinding4 extends StandardListItemBinding3 implements ClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final StandardItemView itemView;

  @NonNull
  private final View.OnClickListener clickListener;

  private long dirtyFlags;

  public StandardListItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root frame container at 0 and the item view at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StandardListItemBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1L;
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.itemView = (StandardItemView) bindings[1];
    this.itemView.setTag(null);
    setRootTag(root);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (44 == variableId) {
      setItem((StandardListItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable final StandardListItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.telvedex.app.android.core.framework.view.list.standard.StandardItemViewModel standardItemViewModel = null;
    int backgroundColor = 0;
    StandardListItem item = this.item;
    // Mask 3 covers both the item bit and the full-invalidate bit. Example: with a null item after
    // construction, backgroundColor stays 0 and the view model stays null, so the container gets a
    // drawable made from color 0 and the item view's view model is cleared.
    boolean value = (dirtyFlags & 3) != 0 && item != null;
    if (value) {
      standardItemViewModel = item.getItemHost();
      backgroundColor = item.getBackgroundColor();
    }
    if ((dirtyFlags & 3) != 0) {
      ViewBindingAdapter.setBackground(container, Converters.convertColorToDrawable(backgroundColor));
      this.itemView.setViewModel(standardItemViewModel);
    }
    // Runs only on a full invalidate, since the listener and tracking name do not depend on the
    // item; a setItem alone (flags 1) skips this block.
    if ((dirtyFlags & 2) != 0) {
      this.itemView.setOnClickListener(clickListener);
      ViewGroup itemView = this.itemView;
      TrackingTags.setTrackingName(itemView, itemView.getResources().getString(R.string.element_item_standard_list));
    }
  }

  @Override
  public final void onItemClick(final int position, @NonNull final View view) {
    // Reads the field once; a click with no item set is ignored.
    final StandardListItem item = this.item;
    final boolean hasItem = item != null;
    if (hasItem) {
      item.onClicked();
    }
  }
}
