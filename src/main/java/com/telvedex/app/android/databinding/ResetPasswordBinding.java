package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  /**
   * Set this through setViewModel rather than assigning it directly, so the change schedules a
   * rebind.
   */
  protected ResetPasswordViewModel viewModel;

  public final Button resetConfirm;

  public final ErrorEditText newPassword;

  public final ErrorEditText newPasswordConfirm;

  public final ErrorEditText resetCode;

  public final Button backButton;

  public final StartupHeaderView headerView;

  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ErrorEditText emailField, ErrorEditText passwordField,
      ErrorEditText confirmField, Button backButton, StartupHeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetConfirm = submitButton;
    this.newPassword = emailField;
    this.newPasswordConfirm = passwordField;
    this.resetCode = confirmField;
    this.backButton = backButton;
    this.headerView = headerView;
  }

  /**
   * Null is accepted. Implementations decide what an absent model leaves in the fields.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reset_password, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }
}
