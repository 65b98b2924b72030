package com.telvedex.app.android.feature.onboard.confirmation;

/**
 * Writes the view model straight into ConfirmationFragment's public field, with no null check.
 */
public final class ConfirmationFragmentInjector {

  public static void injectViewModel(ConfirmationFragment instance, ConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
