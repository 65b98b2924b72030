/*
 * Abstract base for a button-and-text binding; its constructor accepts a Button and a TextView but
 * passes only the component, root and field count upward and keeps neither view.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
