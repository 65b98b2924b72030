/*
 * Dagger Android injector for ConfirmationFragment; its Factory creates one bound to the fragment
 * instance being injected.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import dagger.android.AndroidInjector;

public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {

  public interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {
  }
}
