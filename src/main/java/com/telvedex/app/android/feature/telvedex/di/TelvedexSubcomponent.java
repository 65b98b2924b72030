package com.telvedex.app.android.feature.telvedex.di;

import com.telvedex.app.android.feature.telvedex.TelvedexFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TelvedexFragment. Builder creates one for a given fragment instance.
 */
public interface TelvedexSubcomponent extends AndroidInjector<TelvedexFragment> {
    interface Builder extends AndroidInjector.Factory<TelvedexFragment> {
    }
}
