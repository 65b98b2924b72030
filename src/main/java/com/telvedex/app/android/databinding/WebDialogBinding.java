/*
 * Binds a web dialog layout with no data variables: a close Button and a WebView, both found by
 * id, inside a ConstraintLayout root. mapBindings fills three slots, and the private constructor
 * hands the button, root and web view to AppStatusBinding. It then clears the tag of that parent's
 * container field. mDirtyFlags only records a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class WebDialogBinding extends AppStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.webview, 2);
  }

  private long mDirtyFlags = -1;

	public WebDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private WebDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed second, between the close button and the web view, to match
    // the parent's parameter order.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (WebView) bindings[2]
        );
    // views
    this.container.setTag(null);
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
