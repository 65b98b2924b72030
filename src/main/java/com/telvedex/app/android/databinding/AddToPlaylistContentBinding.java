/*
 * Concrete binding for the add-to-playlist layout, built from an already inflated root. The public
 * constructor resolves the views into an array, and the private one hands them to the superclass
 * by slot, then marks the binding fully dirty. The binding has no variables or observed fields, so
 * its dirty-flag cycle only sets and clears one bit: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings resets it to zero.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class AddToPlaylistContentBinding extends AddToPlaylistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot table used by mapBindings: slots 1 to 7 come from these ids, while slot 0 is the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.collapsingToolbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbarContent, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.playlists, 7);
  }

  private long dirtyFlags;

  public AddToPlaylistContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 8 slots, one more than the highest index in sViewsWithIds, so slot 7 (playlists)
    // fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddToPlaylistContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[1], (ConstraintLayout) bindings[0], (TelvedexListView) bindings[7], (CustomNestedScrollView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[5]);
    // -1 sets every bit; invalidateAll below replaces it with 1 before the constructor returns.
    this.dirtyFlags = -1L;
    // itemView is assigned by the superclass from slot 0, so its tag can only be cleared after
    // super returns.
    this.itemView.setTag(null);
    setRootTag(root);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Returns false because no observable fields are registered (the field count passed up is 0),
    // so no field change can require a rebind.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
