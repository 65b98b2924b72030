/*
 * Dagger factory that turns three injected providers into a StateProvider through
 * PlayerModuleProvider.createStateProvider. Dependencies are fetched only when get() runs, not
 * when the factory is built. Each get() call asks the module again, so each call returns a newly
 * built instance.
 */
package com.telvedex.app.android.playback.di;

import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModuleProvider_Factory implements Factory<StateProvider> {
    /**
     * These are kept as providers rather than instances, so each dependency is resolved only at
     * get() time.
     */
    private final PlayerModuleProvider moduleProvider;
    private final javax.inject.Provider<PlaylistRepository> offlineManagerProvider;
    private final javax.inject.Provider<ListenController> playerInteractorProvider;
    private final javax.inject.Provider<LoveStore> loveActionHandlerProvider;

    public PlayerModuleProvider_Factory(PlayerModuleProvider moduleProvider, javax.inject.Provider<PlaylistRepository> offlineManagerProvider, javax.inject.Provider<ListenController> playerInteractorProvider, javax.inject.Provider<LoveStore> loveActionHandlerProvider) {
        this.moduleProvider = moduleProvider;
        this.offlineManagerProvider = offlineManagerProvider;
        this.playerInteractorProvider = playerInteractorProvider;
        this.loveActionHandlerProvider = loveActionHandlerProvider;
    }

    /**
     * Static entry point with the same arguments as the constructor; it adds nothing beyond
     * building the factory.
     */
    public static PlayerModuleProvider_Factory create(PlayerModuleProvider moduleProvider,
    javax.inject.Provider<PlaylistRepository> offlineManagerProvider, javax.inject.Provider<ListenController> playerInteractorProvider,
    javax.inject.Provider<LoveStore> loveActionHandlerProvider) {
        return new PlayerModuleProvider_Factory(moduleProvider, offlineManagerProvider, playerInteractorProvider, loveActionHandlerProvider);
    }

    /**
     * Arguments are passed to createStateProvider in the same order it declares them. The result
     * goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static StateProvider provideInstance(PlayerModuleProvider moduleProvider,
        PlaylistRepository playlistRepository, ListenController listenController, LoveStore loveStore) {
        StateProvider provider = moduleProvider.createStateProvider(playlistRepository, listenController, loveStore);
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null StateProvider.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    @Override
    public StateProvider get() {
        // The three provider.get() calls run in argument order: the playlist repository, then the
        // listen controller, then the love store.
        return provideInstance(this.moduleProvider, this.offlineManagerProvider.get(), this.playerInteractorProvider.get(), this.loveActionHandlerProvider.get());
    }
}
