/*
 * Declares the Dagger Android injector for ArtistExpandedSectionFragment, with a nested Builder
 * acting as the factory that creates an injector for a given fragment.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;

import dagger.android.AndroidInjector;

public interface ArtistExpandedSectionSubcomponent extends AndroidInjector<ArtistExpandedSectionFragment> {
   interface Builder extends AndroidInjector.Factory<ArtistExpandedSectionFragment> {
   }
}
