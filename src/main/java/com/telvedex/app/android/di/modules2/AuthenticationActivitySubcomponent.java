/*
 * Declares the injector for AuthenticationActivity. Its nested factory interface creates that
 * injector from a given activity instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;

import dagger.android.AndroidInjector;

/**
 * Authentication activity subcomponent
 */
public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {

    interface AuthenticationActivitySubcomponentBuilder extends AndroidInjector.Factory<AuthenticationActivity> {
    }
}
