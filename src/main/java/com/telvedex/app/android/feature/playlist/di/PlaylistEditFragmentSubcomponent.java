/*
 * Declares the Dagger Android injector for PlaylistEditFragment, with a Builder that is the
 * AndroidInjector.Factory creating it.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;

import dagger.android.AndroidInjector;

public interface PlaylistEditFragmentSubcomponent extends AndroidInjector<PlaylistEditFragment> {

    public interface Builder extends AndroidInjector.Factory<PlaylistEditFragment> {
    }
}
