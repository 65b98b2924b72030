package com.telvedex.app.android.playback.di;

import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.offline.PlaylistRepository;

import h.a.c;
import h.a.f_2;

/**
 * Produces a StateProvider by asking PlayerModuleProvider each time get() is called.
 */
public final class PlayerModuleProvider_Factory implements c<StateProvider> {
    private final PlayerModuleProvider moduleProvider;
    private final j.a.a<PlaylistRepository> offlineManagerProvider;
    private final j.a.a<ListenController> playerInteractorProvider;
    private final j.a.a<LoveStore> loveActionHandlerProvider;

    public PlayerModuleProvider_Factory(PlayerModuleProvider moduleProvider, j.a.a<PlaylistRepository> offlineManagerProvider, j.a.a<ListenController> playerInteractorProvider, j.a.a<LoveStore> loveActionHandlerProvider) {
        this.moduleProvider = moduleProvider;
        this.offlineManagerProvider = offlineManagerProvider;
        this.playerInteractorProvider = playerInteractorProvider;
        this.loveActionHandlerProvider = loveActionHandlerProvider;
    }

    /**
     * Static entry point that only wraps its arguments; no dependency is read until get() runs.
     */
    public static PlayerModuleProvider_Factory create(PlayerModuleProvider moduleProvider,
    j.a.a<PlaylistRepository> offlineManagerProvider, j.a.a<ListenController> playerInteractorProvider,
    j.a.a<LoveStore> loveActionHandlerProvider) {
        return new PlayerModuleProvider_Factory(moduleProvider, offlineManagerProvider, playerInteractorProvider, loveActionHandlerProvider);
    }

    /**
     * Arguments are passed to createStateProvider in the same order it declares them. The result
     * goes through f_2.e before it is returned.
     */
    public static StateProvider provideInstance(PlayerModuleProvider moduleProvider,
        PlaylistRepository playlistRepository, ListenController listenController, LoveStore loveStore) {
        StateProvider provider = moduleProvider.createStateProvider(playlistRepository, listenController, loveStore);
        f_2.e(provider);
        return provider;
    }

    @Override
    public StateProvider get() {
        return provideInstance(this.moduleProvider, this.offlineManagerProvider.get(), this.playerInteractorProvider.get(), this.loveActionHandlerProvider.get());
    }
}
