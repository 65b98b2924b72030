/*
 * Abstract binding for the confirmation screen that keeps only the confirm button as a public
 * field and leaves assigning a ConfirmationViewModel to a subclass's setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel;

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * Protected so that an implementing subclass can hold the model; nothing in this class reads it.
   */
  protected ConfirmationViewModel mViewModel;

  protected ConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView icon, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);
}
