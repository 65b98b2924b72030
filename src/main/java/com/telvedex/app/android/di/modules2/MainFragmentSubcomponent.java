/*
 * Declares the injector for MainFragment. Its nested factory interface creates it from a fragment
 * instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.feature.main.MainFragment;

import dagger.android.AndroidInjector;

public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

    interface MainFragmentSubcomponentBuilder extends AndroidInjector.Factory<MainFragment> {
    }
}
