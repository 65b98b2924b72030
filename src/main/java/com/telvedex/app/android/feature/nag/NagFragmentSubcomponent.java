/*
 * Declares the injector for NagFragment, with a nested Builder type that serves as the factory
 * creating it.
 */
package com.telvedex.app.android.feature.nag;

import dagger.android.AndroidInjector;

public interface NagFragmentSubcomponent extends AndroidInjector<NagFragment> {
   interface Builder extends AndroidInjector.Factory<NagFragment> {
   }
}
