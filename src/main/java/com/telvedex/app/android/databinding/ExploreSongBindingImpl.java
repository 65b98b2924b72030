/*
 * Binds the explore-song layout, which has no variables. It maps a LinearLayout root and four
 * views found by id into a five-slot array. The constructor passes the four views to the base,
 * keeps the root in its own field, clears the root's mapping tag and registers itself on the root.
 * It then schedules one binding pass, which only clears the dirty flag.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ExploreSongBindingImpl extends ExploreSongBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Slots 1 to 4 hold cover, title, explicitTag and artist; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.explicitTag, 3);
    sViewsWithIds.put(R.id.artist, 4);
  }

  /**
   * All bits start set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  public ExploreSongBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }
  private ExploreSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base's parameters: artist comes from slot 4, cover from 1,
    // explicitTag from 3 and title from 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The base declares no root field, so the root is cast and kept here.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because no expression needs a flag of its own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
