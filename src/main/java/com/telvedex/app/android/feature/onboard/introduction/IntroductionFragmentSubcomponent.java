/*
 * Dagger Android injector for IntroductionFragment; its Factory builds one bound to the fragment
 * being injected.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import dagger.android.AndroidInjector;

public interface IntroductionFragmentSubcomponent extends AndroidInjector<IntroductionFragment> {

  public interface Factory extends AndroidInjector.Factory<IntroductionFragment> {
  }
}
