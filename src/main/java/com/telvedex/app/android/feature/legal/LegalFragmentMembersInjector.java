/*
 * Assigns the given LegalViewModel to the fragment's public viewModel field, which
 * getBaseViewModel later returns.
 */
package com.telvedex.app.android.feature.legal;

@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class LegalFragmentMembersInjector {
  public static void injectViewModel(LegalFragment instance,
      LegalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
