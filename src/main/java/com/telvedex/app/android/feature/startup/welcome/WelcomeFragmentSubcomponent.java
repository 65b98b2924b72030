/*
 * Declares the Dagger injector for WelcomeFragment and a factory type that creates one per
 * fragment instance.
 */
package com.telvedex.app.android.feature.startup.welcome;

import dagger.android.AndroidInjector;

public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
  interface WelcomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<WelcomeFragment> {}
}
