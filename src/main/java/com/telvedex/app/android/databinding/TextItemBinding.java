/*
 * Abstract binding base for a single-text layout; it passes setup to ViewDataBinding and exposes
 * its one TextView as textView.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
