/*
 * Concrete binding for the displayable-item layout, which has no variables. It maps the root and
 * seven views found by id into an eight-slot array and feeds them to the base in the base's
 * parameter order. It keeps a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class DisplayableItemBindingImpl extends DisplayableItemBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Slot numbers for the views found by id. Slot 0 is the ForegroundConstraintLayout root, so the
   * array length given to mapBindings is 8.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.downloadProgress, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.offlineStatus, 4);
    sViewsWithIds.put(R.id.explicitTag, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  /**
   * -1 marks every bit dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DisplayableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }
  private DisplayableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class at that slot, or construction throws ClassCastException.
    // For example, slot 5 is explicitTag and is the second argument.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    // Removes the tag used to locate the root during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; that pass has nothing to set and only clears the flag.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means any bit is set. No included bindings are tracked, so there is nothing else
      // to check.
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
