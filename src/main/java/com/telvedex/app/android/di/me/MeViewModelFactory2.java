/*
 * Dagger factory that supplies a ViewModelFactory<MeViewModel> by resolving a store, callbacks,
 * trackers and the application from their providers and handing them to
 * MeModule.provideViewModelFactory. The static provideInstance takes values that are already
 * resolved, while get resolves every provider on each call and then delegates to provideInstance.
 * No result is cached, so each get returns whatever the module builds for that call.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeViewModelFactory2 implements Factory<ViewModelFactory<MeViewModel>> {
    private final MeModule module;

    private final Provider<MeStore> repository;

    private final Provider<MeCallbacks> callbacks;

    private final Provider<TrackingModule> trackers;

    private final Provider<BaseApplication> application;

    public MeViewModelFactory2(MeModule module, Provider<MeStore> repository,
            Provider<MeCallbacks> callbacks, Provider<TrackingModule> trackers,
            Provider<BaseApplication> application) {
        this.module = module;
        this.repository = repository;
        this.callbacks = callbacks;
        this.trackers = trackers;
        this.application = application;
    }

    public static MeViewModelFactory2 create(MeModule module, Provider<MeStore> repository,
            Provider<MeCallbacks> callbacks, Provider<TrackingModule> trackers,
            Provider<BaseApplication> application) {
        return new MeViewModelFactory2(module, repository, callbacks, trackers, application);
    }

    public static ViewModelFactory<MeViewModel> provideInstance(MeModule module,
            MeStore repository, MeCallbacks callbacks, TrackingModule trackers,
            BaseApplication application) {
        // A null result from the module makes checkNotNullFromProvides throw instead of passing
        // null on to the caller.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(repository, callbacks, trackers, application));
    }

    @Override
    public ViewModelFactory<MeViewModel> get() {
        // Providers are read in parameter order, store, callbacks, trackers, application; an
        // unscoped provider builds a new object on every get call.
        return provideInstance(module, repository.get(), callbacks.get(), trackers.get(), application.get());
    }
}
