/*
 * Declares the injector for FeaturesActivity. Its nested factory interface creates that injector
 * from an activity instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.features.FeaturesActivity;

import dagger.android.AndroidInjector;

/**
 * Features activity subcomponent
 */
public interface FeaturesActivitySubcomponent extends AndroidInjector<FeaturesActivity> {

    interface FeaturesActivitySubcomponentBuilder extends AndroidInjector.Factory<FeaturesActivity> {
    }
}
