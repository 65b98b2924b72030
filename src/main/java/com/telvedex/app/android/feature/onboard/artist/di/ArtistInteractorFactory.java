/*
 * Dagger factory that builds the onboarding interactor by pulling a repository and a router from
 * their providers and handing them to ArtistOnboardingModule.provideInteractor. get() is the
 * instance path and proxyProvideInteractor is the static path; both end in the same module call
 * followed by a null check.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingRouter;
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistInteractorFactory implements Factory<ArtistOnboardingInteractor> {

    private final ArtistOnboardingModule module;
    private final Provider<ArtistFlowRepository> repositoryProvider;
    private final Provider<ArtistOnboardingRouter> routerProvider;

    public ArtistInteractorFactory(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistFlowRepository> repositoryProvider, Provider<ArtistOnboardingRouter> routerProvider) {
        this.module = artistOnboardingModule;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
    }

    public static ArtistInteractorFactory create(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistFlowRepository> repositoryProvider, Provider<ArtistOnboardingRouter> routerProvider) {
        return new ArtistInteractorFactory(artistOnboardingModule, repositoryProvider, routerProvider);
    }

    public static ArtistOnboardingInteractor proxyProvideInteractor(ArtistOnboardingModule artistOnboardingModule, ArtistFlowRepository artistFlowRepository, ArtistOnboardingRouter artistOnboardingRouter) {
        ArtistOnboardingInteractor provideInteractor = artistOnboardingModule.provideInteractor(artistFlowRepository, artistOnboardingRouter);
        // Throws a NullPointerException if the module returns null, so a null interactor never
        // enters the graph.
        Preconditions.checkNotNullFromProvides(provideInteractor);
        return provideInteractor;
    }

    @Override
    public ArtistOnboardingInteractor get() {
        // Both providers are read on every call, and the module always builds a new
        // DefaultArtistOnboardingInteractor, so each get() yields a fresh interactor around
        // whatever repository and router the providers return.
        return proxyProvideInteractor(this.module, this.repositoryProvider.get(), this.routerProvider.get());
    }
}
