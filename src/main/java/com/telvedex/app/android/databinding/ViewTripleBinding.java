/*
 * Abstract binding base for a layout with three views; the constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTripleBinding extends ViewDataBinding {
  protected ViewTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
