/*
 * Binds a row of five MoodSliderView controls inside a LinearLayout root, with no data variables.
 * The static table maps seekBar1 to seekBar5 onto slots 1 to 5, and the public constructor has
 * mapBindings fill a six-slot array. The private constructor passes the sliders to
 * MoodSliderBarBinding in slot order and keeps the root. mDirtyFlags only records a pending
 * rebind: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.MoodSliderView;

public class MoodSlidersBinding extends MoodSliderBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seekBar1, 1);
    sViewsWithIds.put(R.id.seekBar2, 2);
    sViewsWithIds.put(R.id.seekBar3, 3);
    sViewsWithIds.put(R.id.seekBar4, 4);
    sViewsWithIds.put(R.id.seekBar5, 5);
  }
  // views
  private final LinearLayout rootLayout;

  /**
   * Starting at -1 makes hasPendingBindings report true before the first executeBindings; the
   * constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1;

	public MoodSlidersBinding(DataBindingComponent bindingComponent, View root) {
		// 6 is the slot count: the root plus the five sliders.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

  @Override
  protected void executeBindings() {
    synchronized(this) {
       mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private MoodSlidersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MoodSliderView) bindings[1]
        , (MoodSliderView) bindings[2]
        , (MoodSliderView) bindings[3]
        , (MoodSliderView) bindings[4]
        , (MoodSliderView) bindings[5]
        );
    // views
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
