/*
 * Declares an injector for SignUpBirthdayFragment, plus a nested factory that creates that
 * injector for a given fragment instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;

import dagger.android.AndroidInjector;

public interface SignUpBirthdaySubcomponent
    extends AndroidInjector<SignUpBirthdayFragment> {

    interface SignUpBirthdayBuilder extends AndroidInjector.Factory<SignUpBirthdayFragment> {}
}
