/*
 * Holds typed references to views of the dialog_alert_save layout and inflates that layout through
 * the data binding library. The library returns a concrete subclass, and that subclass's
 * constructor fills the final fields. The three-argument inflate delegates to the four-argument
 * form, passing the current default binding component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ErrorEditText;

public abstract class AlertSaveBinding extends ViewDataBinding {
  public final Button cancel;

  public final ImageView imageBackground;

  public final ErrorEditText input;

  public final Button save;

  public final View space;

  protected AlertSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView description, ImageView imageBackground, ErrorEditText input,
      ConstraintLayout mainRoot, Button saveButton, View space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cancelButton and saveButton arguments are stored under the shorter field names cancel
    // and save.
    this.cancel = cancelButton;
    this.imageBackground = imageBackground;
    this.input = input;
    this.save = saveButton;
    this.space = space;
  }

  public static AlertSaveBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil currently holds as its default, so this call
    // behaves like the four-argument form given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSaveBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot,
                                         Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library maps to this layout id. The result is cast, so the
    // layout must map to an AlertSaveBinding subtype.
    return ViewDataBinding.<AlertSaveBinding>inflateInternal(inflater, R.layout.dialog_alert_save, root, attachToRoot, component);
  }
}
