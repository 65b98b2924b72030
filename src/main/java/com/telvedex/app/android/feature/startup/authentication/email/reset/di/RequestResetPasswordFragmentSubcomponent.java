/*
 * Declares the injector for RequestResetPasswordFragment, with a nested Builder that serves as the
 * AndroidInjector factory creating an injector for a given fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;

import dagger.android.AndroidInjector;

public interface RequestResetPasswordFragmentSubcomponent extends AndroidInjector<RequestResetPasswordFragment> {
  public interface Builder extends AndroidInjector.Factory<RequestResetPasswordFragment> {}
}
