/*
 * Dagger factory that produces the ViewModelFactory used to create PaginatedListViewModel
 * instances. get() resolves four providers (pagination processor, tracking, auth repository,
 * application) and passes them with the module to the static providePaginatedListProvider. That
 * method delegates to PaginatedListModule.providePaginatedListViewModelFactory and rejects a null
 * result. The resulting ViewModelFactory is what ArtistViewModelFactory2 takes as input when it
 * builds the view model for a fragment.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class PaginatedListProviderFactory implements dagger.internal.Factory<ViewModelFactory<PaginatedListViewModel>> {
    private final PaginatedListModule module;
    private final javax.inject.Provider<PaginationProcessor> paginatedListInteractor;
    private final javax.inject.Provider<TrackingModule> trackingModule;
    /**
     * Despite its name, this provider supplies an AuthRepository, which is passed on in the third
     * dependency slot.
     */
    private final javax.inject.Provider<AuthRepository> appConfig;
    private final javax.inject.Provider<BaseApplication> application;

    public PaginatedListProviderFactory(PaginatedListModule module, javax.inject.Provider<PaginationProcessor> paginatedListInteractor, javax.inject.Provider<TrackingModule> trackingModule, javax.inject.Provider<AuthRepository> appConfig, javax.inject.Provider<BaseApplication> application) {
        this.module = module;
        this.paginatedListInteractor = paginatedListInteractor;
        this.trackingModule = trackingModule;
        this.appConfig = appConfig;
        this.application = application;
    }

    public static PaginatedListProviderFactory create(PaginatedListModule module, javax.inject.Provider<PaginationProcessor> paginatedListInteractor, javax.inject.Provider<TrackingModule> trackingModule, javax.inject.Provider<AuthRepository> appConfig, javax.inject.Provider<BaseApplication> application) {
        return new PaginatedListProviderFactory(module, paginatedListInteractor, trackingModule, appConfig, application);
    }

    /**
     * The argument order must match the module method exactly: processor, tracking module, auth
     * repository, application.
     */
    public static ViewModelFactory<PaginatedListViewModel> providePaginatedListProvider(PaginatedListModule module, PaginationProcessor paginatedListInteractor, TrackingModule trackingModule, AuthRepository appConfig, BaseApplication application) {
        ViewModelFactory<PaginatedListViewModel> provider = module.providePaginatedListViewModelFactory(paginatedListInteractor, trackingModule, appConfig, application);
        // Throws if the module returns null, keeping the binding non-null for any consumer.
        dagger.internal.Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    @Override
    public ViewModelFactory<PaginatedListViewModel> get() {
        // All four providers are queried on each call, in declaration order, before the module is
        // invoked.
        return providePaginatedListProvider(this.module, this.paginatedListInteractor.get(), this.trackingModule.get(), this.appConfig.get(), this.application.get());
    }
}
