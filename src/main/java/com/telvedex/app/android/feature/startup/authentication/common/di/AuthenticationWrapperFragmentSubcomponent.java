/*
 * Declares the Dagger Android injector for the authentication wrapper fragment; the nested factory
 * builds one injector from each fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationWrapperFragmentSubcomponent extends AndroidInjector<AuthenticationWrapperFragment> {
   public interface AuthenticationWrapperFragmentSubcomponentBuilder extends AndroidInjector.Factory<AuthenticationWrapperFragment> {
   }
}
