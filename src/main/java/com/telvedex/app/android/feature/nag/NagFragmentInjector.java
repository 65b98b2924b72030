/*
 * Assigns an already built NagViewModel into the viewModel field of a NagFragment.
 */
package com.telvedex.app.android.feature.nag;

public final class NagFragmentInjector {
   public static void injectViewModel(NagFragment fragment, NagViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
