/*
 * Wraps FullscreenErrorModule.provideViewModelFactory as a Dagger Factory. Each get pulls the
 * trackers and the application from their providers at call time and passes them, with the module,
 * to the static provideFactory. Code that already has those values can call provideFactory
 * directly, and it turns down a null result from the module. Nothing is cached, so each get builds
 * a new ViewModelFactory.
 */
package com.telvedex.app.android.feature.player.concurrent;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new ViewModelFactory for FullscreenErrorViewModel.
 */
public final class FullscreenErrorModuleProvideFactory implements Factory<ViewModelFactory<FullscreenErrorViewModel>> {

    private final FullscreenErrorModule module;
    /**
     * The providers are held unresolved, and get asks each one for its value once per call.
     */
    private final Provider<TrackingModule> trackerProvider;
    private final Provider<BaseApplication> applicationProvider;

    public FullscreenErrorModuleProvideFactory(
            FullscreenErrorModule module,
            Provider<TrackingModule> trackerProvider,
            Provider<BaseApplication> applicationProvider
    ) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelFactory<FullscreenErrorViewModel> get() {
        return provideFactory(module, trackerProvider.get(), applicationProvider.get());
    }

    public static FullscreenErrorModuleProvideFactory create(
            FullscreenErrorModule module,
            Provider<TrackingModule> trackerProvider,
            Provider<BaseApplication> applicationProvider
    ) {
        return new FullscreenErrorModuleProvideFactory(module, trackerProvider, applicationProvider);
    }

    public static ViewModelFactory<FullscreenErrorViewModel> provideFactory(
            FullscreenErrorModule module,
            TrackingModule trackers,
            BaseApplication baseApplication
    ) {

        ViewModelFactory<FullscreenErrorViewModel> viewModelFactory = module.provideViewModelFactory(trackers, baseApplication);
        // Throws NullPointerException if the module returns null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(viewModelFactory);
        return viewModelFactory;
    }
}
