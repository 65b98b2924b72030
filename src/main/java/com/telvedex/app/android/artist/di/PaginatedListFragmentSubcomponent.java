/*
 * Declares the Dagger Android injector for ArtistPaginatedListFragment, along with the factory
 * interface that creates one for each fragment instance.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;

import dagger.android.AndroidInjector;

public interface PaginatedListFragmentSubcomponent extends AndroidInjector<ArtistPaginatedListFragment> {
  interface PaginatedListFragmentSubcomponentBuilder extends AndroidInjector.Factory<ArtistPaginatedListFragment> {
  }
}
