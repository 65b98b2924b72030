/*
 * Declares an injector for SignUpNameFragment and a nested factory that creates that injector for
 * a given fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;

import dagger.android.AndroidInjector;

public interface SignUpNameSubcomponent
    extends AndroidInjector<SignUpNameFragment> {

    interface SignUpNameBuilder extends AndroidInjector.Factory<SignUpNameFragment> {}
}
