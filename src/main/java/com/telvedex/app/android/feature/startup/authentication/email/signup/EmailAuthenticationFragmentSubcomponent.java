/*
 * Declares the Dagger Android injector for EmailAuthenticationFragment and, nested inside, the
 * factory type Dagger uses to create that injector for a fragment.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;

import dagger.android.AndroidInjector;

public interface EmailAuthenticationFragmentSubcomponent extends AndroidInjector<EmailAuthenticationFragment> {

    abstract interface Builder extends AndroidInjector.Factory<EmailAuthenticationFragment> {
    }
}
