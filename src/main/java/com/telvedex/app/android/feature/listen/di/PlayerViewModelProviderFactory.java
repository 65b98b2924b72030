/*
 * Supplies the ViewModelFactory for PlayerViewModel. get reads the ListenController,
 * TrackingModule and BaseApplication from their providers and forwards them, with the module, to
 * PlayerModule.createViewModelFactory. Its result type is the one PlayerViewModelFactory takes
 * from its factory provider. The static create and provideViewModelFactory mirror the constructor
 * and get for callers working without an instance.
 */
package com.telvedex.app.android.feature.listen.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerViewModel;

import dagger.internal.Preconditions;

public final class PlayerViewModelProviderFactory implements dagger.internal.Factory<ViewModelFactory<PlayerViewModel>> {
    private final javax.inject.Provider<BaseApplication> baseApplicationProvider;
    private final PlayerModule module;
    private final javax.inject.Provider<ListenController> playerInteractorProvider;
    private final javax.inject.Provider<TrackingModule> trackersProvider;

    /**
     * Providers arrive in the order controller, trackers, application, and get passes their values
     * to the module in that same order.
     */
    public PlayerViewModelProviderFactory(PlayerModule playerModule, javax.inject.Provider<ListenController> playerInteractorProvider, javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> baseApplicationProvider) {
        this.module = playerModule;
        this.playerInteractorProvider = playerInteractorProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    public static PlayerViewModelProviderFactory create(PlayerModule playerModule, javax.inject.Provider<ListenController> playerInteractorProvider, javax.inject.Provider<TrackingModule> trackersProvider, javax.inject.Provider<BaseApplication> baseApplicationProvider) {
        return new PlayerViewModelProviderFactory(playerModule, playerInteractorProvider, trackersProvider, baseApplicationProvider);
    }

    public static ViewModelFactory<PlayerViewModel> provideViewModelFactory(PlayerModule playerModule, ListenController listenController, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<PlayerViewModel> viewModelFactory = playerModule.createViewModelFactory(listenController, trackingModule, baseApplication);
        // Throws NullPointerException if the module returned null, so a null factory never reaches
        // injection.
        Preconditions.checkNotNullFromProvides(viewModelFactory);
        return viewModelFactory;
    }

    @Override
    public ViewModelFactory<PlayerViewModel> get() {
        // Every get reads all three providers and calls the module again, so each call yields a
        // new ViewModelFactory.
        return provideViewModelFactory(this.module, this.playerInteractorProvider.get(), this.trackersProvider.get(), this.baseApplicationProvider.get());
    }
}
