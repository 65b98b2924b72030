/*
 * Dagger factory for the artist screen's ArtistProcessor. Each get() resolves six dependencies
 * from their providers and hands them to ArtistModule.createArtistInteractor, which wires them
 * into a DefaultArtistInteractor. The static provideArtistInteractor runs the same construction
 * with values that are already resolved.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.domain.ArtistView;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistInteractorFactory2 implements Factory<ArtistProcessor> {
    private final ArtistModule module;

    private final Provider<StateProvider> stateMergerProvider;

    private final Provider<ActionManager> actionManagerProvider;

    private final Provider<CacheApi> cachedArtistRepositoryProvider;

    /**
     * The fragment is used three times downstream: for ActionExecutorImpl, for ItemActionRouter
     * and for that router's OfflineNotifier.
     */
    private final Provider<ArtistFragment> fragmentProvider;

    /**
     * Despite the ArtistView type, this value acts as the router. The same instance is shared by
     * ItemActionRouter, the interactor and its SectionEventHandler.
     */
    private final Provider<ArtistView> routerProvider;

    private final Provider<PlaylistRepository> offlineManagerProvider;

    public ArtistInteractorFactory2(ArtistModule module,
                                    Provider<StateProvider> stateMergerProvider,
                                    Provider<ActionManager> actionManagerProvider,
                                    Provider<CacheApi> cachedArtistRepositoryProvider,
                                    Provider<ArtistFragment> fragmentProvider,
                                    Provider<ArtistView> routerProvider,
                                    Provider<PlaylistRepository> offlineManagerProvider) {
        this.module = module;

        this.stateMergerProvider = stateMergerProvider;

        this.actionManagerProvider = actionManagerProvider;

        this.cachedArtistRepositoryProvider = cachedArtistRepositoryProvider;

        this.fragmentProvider = fragmentProvider;

        this.routerProvider = routerProvider;

        this.offlineManagerProvider = offlineManagerProvider;
    }

    @Override
    public ArtistProcessor get() {
        // Providers are resolved left to right in argument order, so a provider that throws stops
        // the call before the module runs. No result is kept between calls.
        return provideArtistInteractor(module, stateMergerProvider.get(), actionManagerProvider.get(), cachedArtistRepositoryProvider.get(), fragmentProvider.get(), routerProvider.get(), offlineManagerProvider.get());
    }

    /**
     * Equivalent to the constructor: both only store the providers, so nothing is resolved until
     * get().
     */
    public static ArtistInteractorFactory2 create(ArtistModule module,
                                                  Provider<StateProvider> stateMergerProvider,
                                                  Provider<ActionManager> actionManagerProvider,
                                                  Provider<CacheApi> cachedArtistRepositoryProvider,
                                                  Provider<ArtistFragment> fragmentProvider,
                                                  Provider<ArtistView> routerProvider,
                                                  Provider<PlaylistRepository> offlineManagerProvider) {
        return new ArtistInteractorFactory2(module, stateMergerProvider, actionManagerProvider, cachedArtistRepositoryProvider, fragmentProvider, routerProvider, offlineManagerProvider);
    }

    public static ArtistProcessor provideArtistInteractor(ArtistModule module,
                                                          StateProvider stateMerger,
                                                          ActionManager actionManager,
                                                          CacheApi cachedArtistRepository,
                                                          ArtistFragment fragment, ArtistView router,
                                                          PlaylistRepository offlineManager) {
        // All wiring is left to the module; this factory adds only the null check below.
        ArtistProcessor interactor = module.createArtistInteractor(stateMerger, actionManager, cachedArtistRepository, fragment, router, offlineManager);
        // A null from the module throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
