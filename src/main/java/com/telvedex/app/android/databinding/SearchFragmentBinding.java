/*
 * Binds a search screen whose root is itself a FragmentContainerView, so mapBindings fills one
 * slot and SearchBinding receives it as fragmentContainer. setVariable routes id 44 to
 * setViewModel, and onFieldChange routes slot 0 to onModelChanged. invalidateAll sets bit 0x2 and
 * requests a rebind, while executeBindings only clears the flags and pushes nothing to the view.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvedex.app.android.feature.search.ui.SearchViewModel;

public class SearchFragmentBinding extends SearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id table, the only view mapBindings returns is the root in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

	public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
  private boolean onModelChanged(SearchViewModel Model, int fieldId) {
    // A whole-model change (fieldId 0) sets bit 0x1; property-specific notifications are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((SearchViewModel) object, fieldId);
    }
    return false;
  }


  @Override
  public void setViewModel(SearchViewModel ViewModel) {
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observable slot, the one onFieldChange handles as slot 0.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[0]
        );
    // views
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 44 is the id of the viewModel variable
    if (44 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
