/*
 * Dagger factory that produces the ViewModelFactory for the onboarding view model. get() reads the
 * interactor, trackers and application from their providers and passes them to
 * ArtistOnboardingModule.provideViewModelFactory, which wraps them in a ViewModelCreator; the
 * result is then checked for null. It sits between the interactor factory and the view model
 * factory in the chain of providers.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistViewModelProviderFactory implements Factory<ViewModelFactory<ArtistOnboardingViewModel>> {
    /**
     * The three providers are read only when get() runs, not at construction, so the dependencies
     * are resolved on each request.
     */
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<ArtistOnboardingInteractor> interactorProvider;

    private final ArtistOnboardingModule module;
    private final Provider<TrackingModule> trackersProvider;

    public ArtistViewModelProviderFactory(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistOnboardingInteractor> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        this.module = artistOnboardingModule;
        this.interactorProvider = interactorProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ArtistViewModelProviderFactory create(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistOnboardingInteractor> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        return new ArtistViewModelProviderFactory(artistOnboardingModule, interactorProvider, trackersProvider, applicationProvider);
    }

    public static ViewModelFactory<ArtistOnboardingViewModel> proxyProvideViewModelFactory(ArtistOnboardingModule artistOnboardingModule, ArtistOnboardingInteractor artistOnboardingInteractor, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<ArtistOnboardingViewModel> provideViewModelFactory = artistOnboardingModule.provideViewModelFactory(artistOnboardingInteractor, trackingModule, baseApplication);
        // A null factory from the module stops here with a NullPointerException rather than
        // failing later inside ViewModelProvider.
        Preconditions.checkNotNullFromProvides(provideViewModelFactory);
        return provideViewModelFactory;
    }

    @Override
    public ViewModelFactory<ArtistOnboardingViewModel> get() {
        // The interactor is read here, so each factory is built around the interactor the provider
        // returns at that moment.
        return proxyProvideViewModelFactory(this.module, this.interactorProvider.get(), this.trackersProvider.get(), this.applicationProvider.get());
    }
}
