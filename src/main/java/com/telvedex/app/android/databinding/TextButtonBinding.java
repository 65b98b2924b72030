/*
 * Abstract binding base that only hands the component, root and observed-field count to
 * ViewDataBinding; it exposes no view fields to callers.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {
  protected TextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView iconView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
