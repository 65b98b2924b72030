/*
 * Dagger factory for the ViewModelFactory of FeedViewModel. The constructor only stores the module
 * and four providers. Each get() then resolves the controller, app data, trackers and application,
 * in that order, and passes them to FeedViewModelModule.provideViewModelFactory. The module
 * creates a new ViewModelFactory per call, and this class keeps none, so every get() yields a
 * fresh factory holding freshly resolved dependencies.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.controller.FeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the [ViewModelFactory] provided by [FeedViewModelModule].
 */
public final class FeedViewModelProviderFactory implements Factory<ViewModelFactory<FeedViewModel>> {

    /**
     * Resolved only inside get(), so a new FeedController may be built for each factory.
     */
    private final Provider<FeedController> feedInteractorProvider;

    private final Provider<AppData> appDataProvider;

    /**
     * Must hold a ScreenEvents tracker, or FeedViewModel construction later throws
     * IllegalStateException.
     */
    private final Provider<TrackingModule> trackersProvider;

    private final Provider<BaseApplication> baseApplicationProvider;

    private final FeedViewModelModule module;

    /**
     * Only constructs the factory; no provider is called here.
     */
    public static FeedViewModelProviderFactory create(FeedViewModelModule module, Provider<FeedController> feedInteractorProvider, Provider<AppData> appDataProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
        return new FeedViewModelProviderFactory(module, feedInteractorProvider, appDataProvider, trackersProvider, baseApplicationProvider);
    }

    public static ViewModelFactory<FeedViewModel> provideInstance(FeedViewModelModule module, FeedController feedInteractor, AppData appData, TrackingModule trackers, BaseApplication baseApplication) {
        ViewModelFactory<FeedViewModel> factory = module.provideViewModelFactory(feedInteractor, appData, trackers, baseApplication);
        // Dagger's check throws NullPointerException if the module method returns null.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<FeedViewModel> get() {
        return provideInstance(this.module, this.feedInteractorProvider.get(), this.appDataProvider.get(), this.trackersProvider.get(), this.baseApplicationProvider.get());
    }

    /**
     * Providers are stored without being called, so none of the dependencies is built until get().
     */
    public FeedViewModelProviderFactory(FeedViewModelModule module, Provider<FeedController> feedInteractorProvider, Provider<AppData> appDataProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;
        this.feedInteractorProvider = feedInteractorProvider;
        this.appDataProvider = appDataProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }
}
