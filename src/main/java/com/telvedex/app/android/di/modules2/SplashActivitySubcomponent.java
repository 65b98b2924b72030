/*
 * Declares the injector for SplashActivity. Its nested factory interface creates that injector
 * from an activity instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Splash activity subcomponent
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashActivity> {
    }
}
