/*
 * Dagger factory for the ViewModelFactory that TelvedexViewModelFactory consumes. get() resolves
 * the interactor, trackers, fragment and application from their providers, in that order. It
 * passes them with the module to the static provideInstance. provideInstance calls
 * TelvedexModule.provideViewModelFactory and rejects a null result. Because nothing is cached,
 * each get() returns a new ViewModelFactory around a new TelvedexViewModelProvider.
 */
package com.telvedex.app.android.feature.telvedex.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ViewModelFactory for TelvedexViewModel. Each get() builds a new factory from
 * freshly resolved dependencies.
 */
public final class ViewModelProviderFactory implements Factory<ViewModelFactory<TelvedexViewModel>> {
    /**
     * Fixed for the life of this factory. The providers below are asked again on each get().
     */
    private final TelvedexModule module;
    private final Provider<TelvedexViewModel2> interactorProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<TelvedexFragment> fragmentProvider;
    private final Provider<BaseApplication> applicationProvider;

    public ViewModelProviderFactory(TelvedexModule module, Provider<TelvedexViewModel2> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<TelvedexFragment> fragmentProvider, Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.trackersProvider = trackersProvider;
        this.fragmentProvider = fragmentProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelFactory<TelvedexViewModel> get() {
        // The dependencies are resolved in argument order: interactor, trackers, fragment, then
        // application.
        return provideInstance(this.module, this.interactorProvider.get(), this.trackersProvider.get(), this.fragmentProvider.get(), this.applicationProvider.get());
    }

    public static ViewModelProviderFactory create(TelvedexModule module, Provider<TelvedexViewModel2> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<TelvedexFragment> fragmentProvider, Provider<BaseApplication> applicationProvider) {
        // Same as calling the constructor directly. Each call returns a new factory object.
        return new ViewModelProviderFactory(module, interactorProvider, trackersProvider, fragmentProvider, applicationProvider);
    }

    /**
     * Being public and static, it can be called with values that are already resolved, without
     * holding a factory instance.
     */
    public static ViewModelFactory<TelvedexViewModel> provideInstance(TelvedexModule module, TelvedexViewModel2 interactor, TrackingModule trackers, TelvedexFragment fragment, BaseApplication application) {
        // The module wraps a new TelvedexViewModelProvider, so each call yields a separate factory
        // over the same captured objects.
        ViewModelFactory<TelvedexViewModel> factory = module.provideViewModelFactory(interactor, trackers, fragment, application);
        // Fails when the module returned null.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
