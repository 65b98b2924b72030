/*
 * Zero-argument callback that captures the interactor, trackers and application and builds an
 * ArtistOnboardingViewModel from them when it is invoked.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelCreator extends Lambda<ArtistOnboardingViewModel> implements Function0<ArtistOnboardingViewModel> {
    final BaseApplication $baseApplication;
    final ArtistOnboardingInteractor $interactor;
    final TrackingModule $trackers;

    ViewModelCreator(ArtistOnboardingInteractor artistOnboardingInteractor, TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 matches Function0; the captured values are fixed at construction and never
        // replaced.
        super(0);
        this.$interactor = artistOnboardingInteractor;
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }

    @Override
    public final ArtistOnboardingViewModel invoke() {
        // Every invoke builds a new view model from the same captured objects, so view models made
        // by one creator share one interactor.
        return new ArtistOnboardingViewModel(this.$interactor, this.$trackers, this.$baseApplication);
    }
}
