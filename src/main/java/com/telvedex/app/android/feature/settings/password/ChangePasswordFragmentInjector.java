/*
 * Injects the view model by writing the fragment's public viewModel field directly, without any
 * check.
 */
package com.telvedex.app.android.feature.settings.password;

public final class ChangePasswordFragmentInjector {
   public static void injectViewModel(ChangePasswordFragment fragment, ChangePasswordViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
