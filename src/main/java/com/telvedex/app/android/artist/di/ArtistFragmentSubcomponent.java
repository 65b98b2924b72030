/*
 * Declares the Dagger Android injector for ArtistFragment, along with the factory interface that
 * creates one for each fragment instance.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.feature.artist.ui.ArtistFragment;

import dagger.android.AndroidInjector;

public interface ArtistFragmentSubcomponent extends AndroidInjector<ArtistFragment> {
  interface ArtistFragmentSubcomponentBuilder extends AndroidInjector.Factory<ArtistFragment> {
  }
}
