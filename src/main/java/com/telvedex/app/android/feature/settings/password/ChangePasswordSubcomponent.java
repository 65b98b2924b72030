/*
 * Declares the Dagger injector for ChangePasswordFragment, together with the factory type that
 * builds it.
 */
package com.telvedex.app.android.feature.settings.password;

import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {
   interface ChangePasswordSubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordFragment> {
   }
}
