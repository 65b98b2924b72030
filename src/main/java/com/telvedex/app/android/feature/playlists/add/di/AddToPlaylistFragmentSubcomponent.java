/*
 * Dagger injector for AddToPlaylistFragment; its Builder is the factory Dagger uses to create this
 * injector for one fragment instance.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;

import dagger.android.AndroidInjector;

public interface AddToPlaylistFragmentSubcomponent extends AndroidInjector<AddToPlaylistFragment> {

    public interface Builder extends AndroidInjector.Factory<AddToPlaylistFragment> {
    }
}
