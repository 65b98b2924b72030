/*
 * Dagger subcomponent that injects a SignUpWelcomeFragment's members; its Builder creates one
 * injector per fragment and binds that fragment instance into the graph.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpWelcomeSubcomponent extends AndroidInjector<SignUpWelcomeFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SignUpWelcomeFragment> {

    }
}
