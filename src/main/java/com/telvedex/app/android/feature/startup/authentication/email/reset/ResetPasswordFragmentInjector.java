/*
 * Writes a supplied view model straight into the fragment's package-visible viewModel field.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

public final class ResetPasswordFragmentInjector {
  public static void injectViewModel(ResetPasswordFragment fragment, ResetPasswordViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
