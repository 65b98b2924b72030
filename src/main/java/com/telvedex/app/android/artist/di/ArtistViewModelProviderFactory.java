/*
 * Dagger factory that produces the ViewModelFactory for ArtistViewModel. Each get() resolves the
 * ArtistProcessor, trackers, AuthRepository and BaseApplication, and ArtistModule captures them in
 * an ArtistViewModelCreator inside a new ViewModelFactory. The ArtistViewModel itself is not built
 * here. That happens only if ViewModelProvider later calls the creator, and the model then holds
 * the processor resolved at this point.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistViewModelProviderFactory implements Factory<ViewModelFactory<ArtistViewModel>> {
    private final ArtistModule module;

    private final Provider<ArtistProcessor> artistInteractorProvider;

    private final Provider<TrackingModule> trackersProvider;

    private final Provider<AuthRepository> authenticationManagerProvider;

    /**
     * The application is only passed through to the ViewModel; this factory does not use it.
     */
    private final Provider<BaseApplication> baseApplicationProvider;

    public ArtistViewModelProviderFactory(ArtistModule module,
                                          Provider<ArtistProcessor> artistInteractorProvider,
                                          Provider<TrackingModule> trackersProvider,
                                          Provider<AuthRepository> authenticationManagerProvider,
                                          Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;

        this.artistInteractorProvider = artistInteractorProvider;

        this.trackersProvider = trackersProvider;

        this.authenticationManagerProvider = authenticationManagerProvider;

        this.baseApplicationProvider = baseApplicationProvider;
    }

    @Override
    public ViewModelFactory<ArtistViewModel> get() {
        // Dependencies are resolved eagerly here, in argument order, even though the model may
        // already exist and the creator may never run.
        return provideArtistViewModelProviderFactory(module, artistInteractorProvider.get(), trackersProvider.get(), authenticationManagerProvider.get(), baseApplicationProvider.get());
    }

    public static ArtistViewModelProviderFactory create(ArtistModule module,
            Provider<ArtistProcessor> artistInteractorProvider,
            Provider<TrackingModule> trackersProvider,
            Provider<AuthRepository> authenticationManagerProvider,
            Provider<BaseApplication> baseApplicationProvider) {
        return new ArtistViewModelProviderFactory(module,
                artistInteractorProvider,
                trackersProvider,
                authenticationManagerProvider,
                baseApplicationProvider);
    }

    /**
     * Static form for callers that already hold the four resolved values; it still needs a module
     * instance.
     */
    public static ViewModelFactory<ArtistViewModel> provideArtistViewModelProviderFactory(
            ArtistModule module, ArtistProcessor artistInteractor, TrackingModule trackers,
            AuthRepository authenticationManager, BaseApplication baseApplication) {
        ViewModelFactory<ArtistViewModel> factory = module.provideArtistViewModelFactory(artistInteractor, trackers, authenticationManager, baseApplication);
        // ArtistModule always returns a new ViewModelFactory, so with this module the null check
        // never throws.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
