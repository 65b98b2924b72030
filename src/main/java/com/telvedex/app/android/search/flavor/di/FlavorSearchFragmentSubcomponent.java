/*
 * Injector for FlavorSearchFragment; its Builder is the AndroidInjector factory that creates the
 * injector from a fragment instance.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;

import dagger.android.AndroidInjector;

public interface FlavorSearchFragmentSubcomponent extends AndroidInjector<FlavorSearchFragment> {
    interface Builder extends AndroidInjector.Factory<FlavorSearchFragment> {
    }
}
