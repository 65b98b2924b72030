/*
 * Assigns an already-provided WelcomeViewModel to the fragment's viewModel field, replacing any
 * earlier value.
 */
package com.telvedex.app.android.feature.startup.welcome;

public final class WelcomeFragmentInjector {

  public static void injectViewModel(WelcomeFragment fragment, WelcomeViewModel vm) {
    fragment.viewModel = vm;
  }

}
