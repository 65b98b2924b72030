/*
 * Declares the dagger-android injector for ArtistSearchFragment, with a nested Factory type that
 * creates one for a given fragment instance.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;

import dagger.android.AndroidInjector;

public interface ArtistSearchSubcomponent extends AndroidInjector<ArtistSearchFragment> {
    interface Factory extends AndroidInjector.Factory<ArtistSearchFragment> {}
}
