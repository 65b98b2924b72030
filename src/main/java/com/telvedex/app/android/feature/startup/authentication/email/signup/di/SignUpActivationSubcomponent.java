/*
 * Declares an injector for SignUpActivationFragment and a nested factory that creates such an
 * injector for a given fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;

import dagger.android.AndroidInjector;

public interface SignUpActivationSubcomponent extends AndroidInjector<SignUpActivationFragment> {

    interface SignUpActivationBuilder extends AndroidInjector.Factory<SignUpActivationFragment> {}
}
