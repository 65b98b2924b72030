/*
 * Writes the view model directly into IntroductionFragment's public field, without checking for
 * null.
 */
package com.telvedex.app.android.feature.onboard.introduction;

public final class IntroductionFragmentInjector {

  public static void injectViewModel(IntroductionFragment instance, IntroductionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
