/*
 * Assigns the supplied view model straight into the fragment's viewModel field.
 */
package com.telvedex.app.android.feature.settings.main;

public final class SettingsFragmentMembersInjector {
   public static void injectViewModel(SettingsFragment fragment, SettingsViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
