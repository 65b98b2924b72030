/*
 * Concrete binding for the save dialog layout, which has no variables or expressions. The
 * constructor finds the layout's views, passes them to the base, clears the root's mapping tag,
 * registers itself on the root and calls invalidateAll. invalidateAll schedules one binding pass,
 * and that pass only clears the single dirty bit.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class AlertSaveBindingImpl extends AlertSaveBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its tag, so
   * the ids use slots 1 to 8 and the array needs 9 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_root, 1);
    sViewsWithIds.put(R.id.imageBackground, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.input, 5);
    sViewsWithIds.put(R.id.cancel, 6);
    sViewsWithIds.put(R.id.space, 7);
    sViewsWithIds.put(R.id.save, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.FrameLayout rootLayout;

  public AlertSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills a 9-element array using sViewsWithIds;
    // includes is null because no included layouts are bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }
  private AlertSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, since no observable object is tracked. Each cast assumes the
    // view class the layout has at that slot.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.telvedex.app.android.core.framework.view.ErrorEditText) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that was used to locate the root during mapping; it is not needed afterwards.
    this.rootLayout.setTag(null);
    // Associates this binding with root so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so the id and value are ignored and true is returned for any id.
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
      // A single bit is enough because nothing has its own dirty flag; hasPendingBindings reports
      // true until the scheduled pass runs.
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
