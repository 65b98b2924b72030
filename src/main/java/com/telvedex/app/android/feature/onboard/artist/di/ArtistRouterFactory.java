/*
 * Dagger factory that builds the router for the current ArtistOnboardingFragment through
 * ArtistOnboardingModule.provideRouter and rejects a null result. The static proxy makes the same
 * module call without a factory instance.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.artistlist.state.ArtistOnboardingRouter;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistRouterFactory implements Factory<ArtistOnboardingRouter> {
    private final Provider<ArtistOnboardingFragment> fragmentProvider;

    private final ArtistOnboardingModule module;

    public ArtistRouterFactory(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistOnboardingFragment> fragmentProvider) {
        this.module = artistOnboardingModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static ArtistRouterFactory create(ArtistOnboardingModule artistOnboardingModule, Provider<ArtistOnboardingFragment> fragmentProvider) {
        return new ArtistRouterFactory(artistOnboardingModule, fragmentProvider);
    }

    public static ArtistOnboardingRouter proxyProvideRouter(ArtistOnboardingModule artistOnboardingModule, ArtistOnboardingFragment artistOnboardingFragment) {
        ArtistOnboardingRouter provideRouter = artistOnboardingModule.provideRouter(artistOnboardingFragment);
        Preconditions.checkNotNullFromProvides(provideRouter);
        return provideRouter;
    }

    @Override
    public ArtistOnboardingRouter get() {
        // Each call builds a new ArtistOnboardingRouterImpl, whose constructor registers a
        // fragment result listener for REQUEST_SELECTED_ITEM. The fragment manager keeps one
        // listener per key, so the newest router is the one whose flow receives search results.
        return proxyProvideRouter(this.module, this.fragmentProvider.get());
    }
}
