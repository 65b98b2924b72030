/*
 * Dagger factory for ViewModelFactory<SubscribedViewModel>. Each get reads the tracking module and
 * application from their providers and passes them to SubscribedModule.provideViewModelFactory,
 * which builds a new factory around a new creator every time. The static create and provideFactory
 * entry points let other code build the provider or run the module method directly.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribedViewModelFactoryProvider implements Factory<ViewModelFactory<SubscribedViewModel>> {

    private final SubscribedModule module;
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<TrackingModule> trackersProvider;
    public SubscribedViewModelFactoryProvider(SubscribedModule module, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        super();
        this.module = module;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SubscribedViewModelFactoryProvider create(SubscribedModule module, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        return new SubscribedViewModelFactoryProvider(module, trackersProvider, applicationProvider);
    }

    public static ViewModelFactory<SubscribedViewModel> provideFactory(SubscribedModule module, TrackingModule trackers, BaseApplication application) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(trackers, application));
    }

    @Override
    public ViewModelFactory<SubscribedViewModel> get() {
        // Both providers are resolved on every call, so no factory is cached here.
        return SubscribedViewModelFactoryProvider.provideFactory(this.module, this.trackersProvider.get(), this.applicationProvider.get());
    }
}
