/*
 * Dagger factory for the ViewModelFactory that builds AboutViewModel. Each get resolves the
 * router, the tracking module and the application from their providers. It then passes them to
 * AboutModule.provideViewModelFactory, which wraps a ViewModelSupplier holding those three values.
 */
package com.telvedex.app.android.feature.settings.about;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutViewModelInitializerFactory implements Factory<ViewModelFactory<AboutViewModel>> {
    /**
     * This module instance's provideViewModelFactory does the actual construction.
     */
    private final AboutModule module;

    private final Provider<AboutRouter> routerProvider;

    private final Provider<TrackingModule> trackersProvider;

    private final Provider<BaseApplication> baseApplicationProvider;

    public AboutViewModelInitializerFactory(AboutModule module,
                                            Provider<AboutRouter> routerProvider, Provider<TrackingModule> trackersProvider,
                                            Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    @Override()
    public ViewModelFactory<AboutViewModel> get() {
        // Providers are resolved in argument order (router, trackers, application), and each get
        // call resolves them again.
        return provideFactory(module, routerProvider.get(), trackersProvider.get(), baseApplicationProvider.get());
    }

    public static AboutViewModelInitializerFactory create(AboutModule module,
                                                          Provider<AboutRouter> routerProvider, Provider<TrackingModule> trackersProvider,
                                                          Provider<BaseApplication> baseApplicationProvider) {
        // Creation only stores the module and the three providers and resolves none of them.
        return new AboutViewModelInitializerFactory(module, routerProvider, trackersProvider, baseApplicationProvider);
    }

    public static ViewModelFactory<AboutViewModel> provideFactory(AboutModule instance,
                                                                  AboutRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        // Throws if the module returns null, so callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(router, trackers, baseApplication));
    }
}
