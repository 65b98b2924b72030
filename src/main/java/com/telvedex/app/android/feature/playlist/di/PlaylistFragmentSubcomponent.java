/*
 * Declares the Dagger Android injector for PlaylistFragment, with a Builder serving as its
 * AndroidInjector.Factory.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.feature.playlist.PlaylistFragment;

import dagger.android.AndroidInjector;

public interface PlaylistFragmentSubcomponent extends AndroidInjector<PlaylistFragment> {

    public interface Builder extends AndroidInjector.Factory<PlaylistFragment> {
    }
}
