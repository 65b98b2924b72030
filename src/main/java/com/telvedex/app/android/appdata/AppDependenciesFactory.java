/*
 * Builds AppDependencies from thirteen providers, one per constructor parameter. The constructor
 * and create() only store the providers, so nothing is resolved until get() runs. get() then pulls
 * one value from each provider and passes them by position to newInstance, which calls the
 * AppDependencies constructor.
 */
package com.telvedex.app.android.appdata;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.ui.AppExecutors;

public final class AppDependenciesFactory implements dagger.internal.Factory<AppDependencies> {
    /**
     * Providers are stored rather than resolved values, so building the factory does not create
     * any dependency.
     */
    private final javax.inject.Provider<BaseApplication> baseApplicationProvider;

    private final javax.inject.Provider<AppExecutors> appExecutorsProvider;

    private final javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider;

    private final javax.inject.Provider<TrackingManager> trackingManagerProvider;

    private final javax.inject.Provider<PlaylistRepository> offlineManagerProvider;

    private final javax.inject.Provider<AppDatabase> databaseProvider;

    private final javax.inject.Provider<DeepLinkHost> deepLinkingManagerProvider;

    private final javax.inject.Provider<FlagStore> tutorialManagerProvider;

    private final javax.inject.Provider<TrackingModule> trackersProvider;

    private final javax.inject.Provider<PlayerStore> playerLiveDataHubProvider;

    private final javax.inject.Provider<ListenController> playerInteractorProvider;

    private final javax.inject.Provider<TelvedexViewModel2> telvedexInteractorProvider;

    private final javax.inject.Provider<AuthRepository> authenticationManagerProvider;

    /**
     * Parameters are in the same order as the AppDependencies constructor. Because the thirteen
     * types differ, a misplaced argument fails to compile unless one type is assignable to
     * another.
     */
    public AppDependenciesFactory(javax.inject.Provider<BaseApplication> baseApplicationProvider, javax.inject.Provider<AppExecutors> appExecutorsProvider, javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider, javax.inject.Provider<TrackingManager> trackingManagerProvider, javax.inject.Provider<PlaylistRepository> offlineManagerProvider, javax.inject.Provider<AppDatabase> databaseProvider, javax.inject.Provider<DeepLinkHost> deepLinkingManagerProvider, javax.inject.Provider<FlagStore> tutorialManagerProvider, javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<PlayerStore> playerLiveDataHubProvider, javax.inject.Provider<ListenController> playerInteractorProvider, javax.inject.Provider<TelvedexViewModel2> telvedexInteractorProvider, javax.inject.Provider<AuthRepository> authenticationManagerProvider) {
        this.baseApplicationProvider = baseApplicationProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.reconnectionManagerProvider = reconnectionManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.offlineManagerProvider = offlineManagerProvider;
        this.databaseProvider = databaseProvider;
        this.deepLinkingManagerProvider = deepLinkingManagerProvider;
        this.tutorialManagerProvider = tutorialManagerProvider;
        this.trackersProvider = trackersProvider;
        this.playerLiveDataHubProvider = playerLiveDataHubProvider;
        this.playerInteractorProvider = playerInteractorProvider;
        this.telvedexInteractorProvider = telvedexInteractorProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    /**
     * Does nothing beyond the constructor; a static entry point for callers that build factories
     * through create methods.
     */
    public static AppDependenciesFactory create(javax.inject.Provider<BaseApplication> baseApplicationProvider, javax.inject.Provider<AppExecutors> appExecutorsProvider, javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider, javax.inject.Provider<TrackingManager> trackingManagerProvider, javax.inject.Provider<PlaylistRepository> offlineManagerProvider, javax.inject.Provider<AppDatabase> databaseProvider, javax.inject.Provider<DeepLinkHost> deepLinkingManagerProvider, javax.inject.Provider<FlagStore> tutorialManagerProvider, javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<PlayerStore> playerLiveDataHubProvider, javax.inject.Provider<ListenController> playerInteractorProvider, javax.inject.Provider<TelvedexViewModel2> telvedexInteractorProvider, javax.inject.Provider<AuthRepository> authenticationManagerProvider) {
        return new AppDependenciesFactory(baseApplicationProvider, appExecutorsProvider, reconnectionManagerProvider, trackingManagerProvider, offlineManagerProvider, databaseProvider, deepLinkingManagerProvider, tutorialManagerProvider, trackersProvider, playerLiveDataHubProvider, playerInteractorProvider, telvedexInteractorProvider, authenticationManagerProvider);
    }

    /**
     * Forwards its arguments by position with nothing in between, so it can build an
     * AppDependencies directly from instances without any provider.
     */
    public static AppDependencies newInstance(BaseApplication baseApplication, AppExecutors appExecutors, ReconnectionManager reconnectionManager, TrackingManager trackingManager, PlaylistRepository offlineManager, AppDatabase database, DeepLinkHost deepLinkingManager, FlagStore tutorialManager, TrackingModule trackers, PlayerStore playerLiveDataHub, ListenController playerInteractor, TelvedexViewModel2 telvedexInteractor, AuthRepository authenticationManager) {
        return new AppDependencies(baseApplication, appExecutors, reconnectionManager, trackingManager, offlineManager, database, deepLinkingManager, tutorialManager, trackers, playerLiveDataHub, playerInteractor, telvedexInteractor, authenticationManager);
    }

    @Override
    public AppDependencies get() {
        // Java evaluates the arguments left to right, so the providers are asked in parameter
        // order, from baseApplication through to authenticationManager. Every provider is called,
        // including those whose values AppDependencies does not keep, so each get() resolves all
        // thirteen dependencies. If one provider throws, the providers after it are not called and
        // no AppDependencies is built. Whether repeated calls return shared or new dependency
        // instances depends on each provider.
        return newInstance(this.baseApplicationProvider.get(), this.appExecutorsProvider.get(), this.reconnectionManagerProvider.get(), this.trackingManagerProvider.get(), this.offlineManagerProvider.get(), this.databaseProvider.get(), this.deepLinkingManagerProvider.get(), this.tutorialManagerProvider.get(), this.trackersProvider.get(), this.playerLiveDataHubProvider.get(), this.playerInteractorProvider.get(), this.telvedexInteractorProvider.get(), this.authenticationManagerProvider.get());
    }
}
