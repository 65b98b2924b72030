/*
 * Builds the ActionManager as a Dagger factory. It takes one instance from each of seven handler
 * and store providers and passes them, with the ActionHandlerFactory module, to the module's
 * create method. get() resolves the providers on every call and delegates to the static
 * provideActionManager, which can also be used by code that already holds the dependencies. The
 * result must not be null.
 */
package com.telvedex.app.android.action.di;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.actions.flavor.FlavorActionHandler;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.action.telvedex.handler.TelvedexActionHandler;
import com.telvedex.app.android.actions.offline.OfflineActionHandler;
import com.telvedex.app.android.core.actions.domain.playlist.PlaylistActionHandler;
import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.action.share.ShareActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionManagerFactory implements Factory<ActionManager> {
    private final javax.inject.Provider<TelvedexActionHandler> telvedexActionHandlerProvider;
    private final javax.inject.Provider<LoveStore> loveStoreProvider;
    private final javax.inject.Provider<FlavorActionHandler> flavorActionHandlerProvider;
    /**
     * The module is held directly rather than behind a provider, so every get() calls create on
     * this same object.
     */
    private final ActionHandlerFactory module;
    private final javax.inject.Provider<OfflineActionHandler> offlineActionHandlerProvider;
    private final javax.inject.Provider<PlaylistActionHandler> playlistActionHandlerProvider;
    private final javax.inject.Provider<RoutingActionHandler> routingActionHandlerProvider;
    private final javax.inject.Provider<ShareActionHandler> shareActionHandlerProvider;

    /**
     * Each provider is stored without being resolved, so nothing is fetched until get() runs. The
     * parameter order (module, love store, offline, share, telvedex, playlist, flavor, routing)
     * differs from the field declaration order, so match by name when editing.
     */
    public ActionManagerFactory(ActionHandlerFactory actionHandlerFactory, javax.inject.Provider<LoveStore> loveStoreProvider, javax.inject.Provider<OfflineActionHandler> offlineActionHandlerProvider, javax.inject.Provider<ShareActionHandler> shareActionHandlerProvider, javax.inject.Provider<TelvedexActionHandler> telvedexActionHandlerProvider, javax.inject.Provider<PlaylistActionHandler> playlistActionHandlerProvider, javax.inject.Provider<FlavorActionHandler> flavorActionHandlerProvider, javax.inject.Provider<RoutingActionHandler> routingActionHandlerProvider) {
        this.module = actionHandlerFactory;
        this.loveStoreProvider = loveStoreProvider;
        this.offlineActionHandlerProvider = offlineActionHandlerProvider;
        this.shareActionHandlerProvider = shareActionHandlerProvider;
        this.telvedexActionHandlerProvider = telvedexActionHandlerProvider;
        this.playlistActionHandlerProvider = playlistActionHandlerProvider;
        this.flavorActionHandlerProvider = flavorActionHandlerProvider;
        this.routingActionHandlerProvider = routingActionHandlerProvider;
    }

    @Override // javax.inject.Provider
    public ActionManager get() {
        // Calls get() on all seven providers each time. Whether the manager receives fresh or
        // shared handlers therefore depends on how those providers are scoped. The arguments
        // follow provideActionManager's parameter order.
        return provideActionManager(this.module, this.loveStoreProvider.get(), this.offlineActionHandlerProvider.get(), this.shareActionHandlerProvider.get(), this.telvedexActionHandlerProvider.get(), this.playlistActionHandlerProvider.get(), this.flavorActionHandlerProvider.get(), this.routingActionHandlerProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and only forwards them.
     */
    public static ActionManagerFactory create(ActionHandlerFactory actionHandlerFactory, javax.inject.Provider<LoveStore> loveStoreProvider, javax.inject.Provider<OfflineActionHandler> offlineActionHandlerProvider, javax.inject.Provider<ShareActionHandler> shareActionHandlerProvider, javax.inject.Provider<TelvedexActionHandler> telvedexActionHandlerProvider, javax.inject.Provider<PlaylistActionHandler> playlistActionHandlerProvider, javax.inject.Provider<FlavorActionHandler> flavorActionHandlerProvider, javax.inject.Provider<RoutingActionHandler> routingActionHandlerProvider) {
        return new ActionManagerFactory(actionHandlerFactory, loveStoreProvider, offlineActionHandlerProvider, shareActionHandlerProvider, telvedexActionHandlerProvider, playlistActionHandlerProvider, flavorActionHandlerProvider, routingActionHandlerProvider);
    }

    /**
     * Builds the manager from dependencies that are already resolved, so it needs no providers.
     */
    public static ActionManager provideActionManager(ActionHandlerFactory actionHandlerFactory, LoveStore loveStore, OfflineActionHandler offlineActionHandler, ShareActionHandler shareActionHandler, TelvedexActionHandler telvedexActionHandler, PlaylistActionHandler playlistActionHandler, FlavorActionHandler flavorActionHandler, RoutingActionHandler routingActionHandler) {
        ActionManager provideActionManager = actionHandlerFactory.create(loveStore, offlineActionHandler, shareActionHandler, telvedexActionHandler, playlistActionHandler, flavorActionHandler, routingActionHandler);
        // Throws if the module's create returned null, so callers of get() never receive a null
        // manager.
        Preconditions.checkNotNullFromProvides(provideActionManager);
        return provideActionManager;
    }
}
