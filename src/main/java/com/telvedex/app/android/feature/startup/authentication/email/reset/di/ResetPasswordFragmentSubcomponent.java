/*
 * Declares the injector for ResetPasswordFragment, whose nested Builder is the AndroidInjector
 * factory for a given fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  public interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {}
}
