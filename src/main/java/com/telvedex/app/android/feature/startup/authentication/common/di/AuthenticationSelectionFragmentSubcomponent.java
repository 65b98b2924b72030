/*
 * Declares the Dagger Android injector for the authentication selection fragment, with a nested
 * factory that builds one injector from each fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationSelectionFragmentSubcomponent extends AndroidInjector<AuthenticationSelectionFragment> {
   public interface AuthenticationSelectionFragmentSubcomponentBuilder extends AndroidInjector.Factory<AuthenticationSelectionFragment> {
   }
}
