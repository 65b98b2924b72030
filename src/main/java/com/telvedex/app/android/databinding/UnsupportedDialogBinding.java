/*
 * Gives callers the dialog's confirm and cancel buttons and two static ways to inflate its layout;
 * the shorter way fills in the default binding component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

/**
 * Base for R.layout.dialog_unsupported_telvedex. Only the confirm and cancel buttons are exposed.
 */
public abstract class UnsupportedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * confirmButton is the first view argument and cancelButton the third.
   */
  protected UnsupportedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView explicitTag, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static UnsupportedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnsupportedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root but attaches only when attachToRoot is true. The cast assumes the
    // layout's binding extends this class and throws ClassCastException otherwise.
    return (UnsupportedDialogBinding)ViewDataBinding.<UnsupportedDialogBinding>inflateInternal(inflater, R.layout.dialog_unsupported_telvedex, root, attachToRoot, component);
  }
}
