/*
 * Abstract ViewDataBinding base for a settings row built from a title, a description and a switch;
 * it keeps no fields of its own.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Switch switchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
