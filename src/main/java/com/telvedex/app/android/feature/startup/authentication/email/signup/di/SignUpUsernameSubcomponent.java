/*
 * Dagger subcomponent that injects a SignUpUsernameFragment's members; its Builder creates one
 * injector per fragment and binds that fragment instance into the graph.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpUsernameSubcomponent extends AndroidInjector<SignUpUsernameFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SignUpUsernameFragment> {

    }
}
