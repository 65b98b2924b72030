/*
 * Dagger Android injector for ArtistOnboardingFragment, with a nested factory interface that
 * Dagger uses to create one for a given fragment instance.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;

import dagger.android.AndroidInjector;

public interface ArtistOnboardingSubcomponent extends AndroidInjector<ArtistOnboardingFragment> {

    public interface Builder extends AndroidInjector.Factory<ArtistOnboardingFragment> {
    }
}
