/*
 * Adapts LoadingModule.provideViewModelFactory to a Dagger Factory. Each get call pulls a
 * TrackingModule and a BaseApplication from their providers and passes them to the module, so
 * every call yields a new ViewModelFactory. Callers that already hold those values can use the
 * static provideFactory and skip the providers. Both paths throw when the module returns null.
 */
package com.telvedex.app.android.feature.onboard.loading;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoadingModule_ProvideFactoryFactory implements Factory<ViewModelFactory<LoadingViewModel>> {
    private final LoadingModule module;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> appProvider;

    public LoadingModule_ProvideFactoryFactory(LoadingModule loadingModule, Provider<TrackingModule> provider, Provider<BaseApplication> provider2) {
        this.module = loadingModule;
        this.trackersProvider = provider;
        this.appProvider = provider2;
    }

    public static LoadingModule_ProvideFactoryFactory create(LoadingModule loadingModule, Provider<TrackingModule> provider, Provider<BaseApplication> provider2) {
        return new LoadingModule_ProvideFactoryFactory(loadingModule, provider, provider2);
    }

    public static ViewModelFactory<LoadingViewModel> provideFactory(LoadingModule loadingModule, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<LoadingViewModel> provideViewModelFactory = loadingModule.provideViewModelFactory(trackingModule, baseApplication);
        // checkNotNullFromProvides throws when the module method returns null.
        Preconditions.checkNotNullFromProvides(provideViewModelFactory);
        return provideViewModelFactory;
    }

    @Override
    public ViewModelFactory<LoadingViewModel> get() {
        // Providers are queried again on every call, and no result is cached in this class.
        return provideFactory(this.module, this.trackersProvider.get(), this.appProvider.get());
    }
}
