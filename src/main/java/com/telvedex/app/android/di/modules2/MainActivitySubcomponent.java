/*
 * Declares the injector for MainActivity. Its nested factory interface creates that injector from
 * an activity instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.feature.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Main activity subcomponent
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
    }
}
