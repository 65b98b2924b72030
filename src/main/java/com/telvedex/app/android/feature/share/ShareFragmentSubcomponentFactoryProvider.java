/*
 * Dagger factory that produces the ViewModelFactory<ShareViewModel> for the share screen. It keeps
 * a ShareModule plus providers for the interactor, repositories, trackers and application. On each
 * call, get resolves all four providers and passes the results to the static provideFactory. That
 * method asks the module to build the factory and rejects a null result. Because the module
 * constructs a new ViewModelFactory on every call, each get returns a fresh instance.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFragmentSubcomponentFactoryProvider implements Factory<ViewModelFactory<ShareViewModel>> {
    private final ShareModule module;

    private final Provider<ShareInteractor> interactorProvider;

    private final Provider<Repositories> repositoryManagerProvider;

    private final Provider<TrackingModule> trackersProvider;

    private final Provider<BaseApplication> applicationProvider;

    public ShareFragmentSubcomponentFactoryProvider(ShareModule module,
                                                    Provider<ShareInteractor> interactorProvider,
                                                    Provider<Repositories> repositoryManagerProvider,
                                                    Provider<TrackingModule> trackersProvider,
                                                    Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelFactory<ShareViewModel> get() {
        return provideFactory(module, interactorProvider.get(), repositoryManagerProvider.get(),
                trackersProvider.get(), applicationProvider.get());
    }

    public static ViewModelFactory<ShareViewModel> provideFactory(ShareModule module,
                                                                  ShareInteractor shareInteractor, Repositories repositoryManager,
                                                                  TrackingModule trackers, BaseApplication baseApplication) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(shareInteractor,
                repositoryManager, trackers, baseApplication));
    }

    public static ShareFragmentSubcomponentFactoryProvider create(ShareModule module,
                                                                  Provider<ShareInteractor> interactorProvider,
                                                                  Provider<Repositories> repositoryManagerProvider,
                                                                  Provider<TrackingModule> trackersProvider,
                                                                  Provider<BaseApplication> applicationProvider) {
        // Static entry point equivalent to the constructor. It only stores the providers and
        // resolves none of them, so no dependency is obtained until get is called.
        return new ShareFragmentSubcomponentFactoryProvider(module, interactorProvider, repositoryManagerProvider, trackersProvider, applicationProvider);
    }
}
