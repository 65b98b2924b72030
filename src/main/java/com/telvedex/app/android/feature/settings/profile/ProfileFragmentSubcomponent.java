/*
 * Declares a Dagger Android injector for ProfileFragment and the factory interface that creates
 * it.
 */
package com.telvedex.app.android.feature.settings.profile;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

  interface Builder extends AndroidInjector.Factory<ProfileFragment> {
  }
}
