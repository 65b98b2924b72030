/*
 * Declares the injector that fills in a PlayerFragment's dependencies, plus the factory type that
 * creates such an injector per fragment.
 */
package com.telvedex.app.android.feature.listen.di;

import com.telvedex.app.android.feature.listen.PlayerFragment;

import dagger.android.AndroidInjector;

public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    interface PlayerFragmentSubcomponentBuilder extends AndroidInjector.Factory<PlayerFragment> {
    }
}
