/*
 * Shows the onboarding confirmation screen. onCreateView inflates the data-binding layout, hands
 * it the injected ConfirmationViewModel, sets this fragment as its lifecycle owner and returns the
 * root view. The view model arrives through the public viewModel field, which
 * ConfirmationFragmentInjector assigns. That field must be set before onCreateView runs, because
 * getBaseViewModel throws otherwise.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.ConfirmationFragmentBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationFragment extends BaseFragment {

  /**
   * Read only in clearViewCache, which tolerates the map being null.
   */
  private HashMap $_findViewCache;

  private ConfirmationFragmentBinding binding;

  /**
   * Public so the injector in this package can assign it. If it is left unset, getBaseViewModel
   * throws UninitializedPropertyAccessException.
   */
  public ConfirmationViewModel viewModel;

  @Override
  protected boolean usesDaggerInjection() {
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_onboarding_confirmation, container, false);
    Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…mation, container, false)");
    this.binding = (ConfirmationFragmentBinding)viewDataBinding;
    // The repeated null checks on binding throw UninitializedPropertyAccessException if it were
    // unset; right after the assignment above they always pass.
    ConfirmationFragmentBinding confirmationBinding = this.binding;
    if (confirmationBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    confirmationBinding.setViewModel(getBaseViewModel());
    viewDataBinding = this.binding;
    if (viewDataBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    // With a lifecycle owner set, LiveData bound in the layout updates while this fragment is
    // active.
    viewDataBinding.setLifecycleOwner(this);
    viewDataBinding = this.binding;
    if (viewDataBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    return viewDataBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view cache only after the superclass has torn the view down.
    clearViewCache();
  }

  @Override
  protected ConfirmationViewModel getBaseViewModel() {
    ConfirmationViewModel confirmationViewModel = this.viewModel;
    if (confirmationViewModel == null)
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    return confirmationViewModel;
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.$_findViewCache;
    if (hashMap != null)
      hashMap.clear();
  }
}
