/*
 * Sets the given view model straight into the fragment's viewModel field.
 */
package com.telvedex.app.android.feature.settings.profile;

public final class ProfileFragmentInjector {
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
