/*
 * A Dagger factory for ArtistFlowRepository. Each get pulls an ArtistSuspendRepository from its
 * provider and has OnboardingModule wrap it in a DefaultOnboardingRepository. The result passes
 * through checkNotNullFromProvides, which throws on null.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository;
import com.telvedex.app.android.feature.onboard.common.network.ArtistSuspendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingServiceFactory implements Factory<ArtistFlowRepository> {
    private final Provider<ArtistSuspendRepository> apiProvider;
    private final OnboardingModule module;

    public OnboardingModule_ProvideOnboardingServiceFactory(OnboardingModule onboardingModule, Provider<ArtistSuspendRepository> provider) {
        this.module = onboardingModule;
        this.apiProvider = provider;
    }

    @Override
    public ArtistFlowRepository get() {
        // The repository gets whatever API instance the provider returns, which may or may not be
        // new per call, depending on that provider.
        return provideOnboardingService(this.module, (ArtistSuspendRepository) this.apiProvider.get());
    }

    public static OnboardingModule_ProvideOnboardingServiceFactory create(OnboardingModule onboardingModule, Provider<ArtistSuspendRepository> provider) {
        return new OnboardingModule_ProvideOnboardingServiceFactory(onboardingModule, provider);
    }

    public static ArtistFlowRepository provideOnboardingService(OnboardingModule onboardingModule, ArtistSuspendRepository artistSuspendRepository) {
        // This static form builds a repository directly around a given API without using
        // providers.
        return (ArtistFlowRepository) Preconditions.checkNotNullFromProvides(onboardingModule.provideOnboardingService(artistSuspendRepository));
    }
}
