/*
 * Concrete binding for a playlist item row that resolves its cover, title and count views and
 * exposes them through the superclass fields. It has no variables or observed fields, so its
 * dirty-flag cycle just sets bit 1 in invalidateAll and clears it in executeBindings. As a result,
 * hasPendingBindings is true only between those two steps.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class PlaylistItemBinding extends ExplorePlaylistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.creatorTrackCount, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags;

  public PlaylistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the root linear layout, and slots 1 to 3 come from the ids in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PlaylistItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then ties the root view back to this binding
    // object.
    this.rootLayout.setTag(null);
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
