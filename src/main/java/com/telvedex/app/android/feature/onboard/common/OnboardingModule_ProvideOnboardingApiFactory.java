/*
 * A Dagger factory for the onboarding network API. Each get reads a ServiceFactory from its
 * provider and passes it to OnboardingModule.provideOnboardingApi. The result is checked by
 * checkNotNullFromProvides, so a null from the module throws.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.feature.onboard.common.network.ArtistSuspendRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingApiFactory implements Factory<ArtistSuspendRepository> {
    private final OnboardingModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    public OnboardingModule_ProvideOnboardingApiFactory(OnboardingModule onboardingModule, Provider<ServiceFactory> provider) {
        this.module = onboardingModule;
        this.serviceFactoryProvider = provider;
    }

    @Override
    public ArtistSuspendRepository get() {
        // This factory has no caching, so each call builds a new DefaultOnboardingApi.
        return provideOnboardingApi(this.module, (ServiceFactory) this.serviceFactoryProvider.get());
    }

    public static OnboardingModule_ProvideOnboardingApiFactory create(OnboardingModule onboardingModule, Provider<ServiceFactory> provider) {
        // Only stores the module and provider for later get calls.
        return new OnboardingModule_ProvideOnboardingApiFactory(onboardingModule, provider);
    }

    public static ArtistSuspendRepository provideOnboardingApi(OnboardingModule onboardingModule, ServiceFactory serviceFactory) {
        return (ArtistSuspendRepository) Preconditions.checkNotNullFromProvides(onboardingModule.provideOnboardingApi(serviceFactory));
    }
}
