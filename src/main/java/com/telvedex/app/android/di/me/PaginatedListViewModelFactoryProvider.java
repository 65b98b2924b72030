/*
 * Dagger factory that supplies the ViewModelFactory for the Me paginated list, resolving the
 * interactor, trackers and application and passing them to
 * MePaginatedListModule.provideViewModelFactory. The returned factory only captures these values;
 * the view model itself is built later, when ViewModelProvider first asks the factory for one. get
 * resolves all three providers on every call.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListViewModelFactoryProvider implements Factory<ViewModelFactory<PaginatedListViewModel>> {
    private final MePaginatedListModule module;

    /**
     * The interactor is resolved in get, before any view model exists, and is then held by the
     * factory's lambda until a view model is created.
     */
    private final Provider<PaginationProcessor> interactor;

    private final Provider<TrackingModule> trackers;

    private final Provider<BaseApplication> application;

    public PaginatedListViewModelFactoryProvider(MePaginatedListModule module,
            Provider<PaginationProcessor> interactor, Provider<TrackingModule> trackers,
            Provider<BaseApplication> application) {
        this.module = module;
        this.interactor = interactor;
        this.trackers = trackers;
        this.application = application;
    }

    public static PaginatedListViewModelFactoryProvider create(MePaginatedListModule module,
            Provider<PaginationProcessor> interactor, Provider<TrackingModule> trackers,
            Provider<BaseApplication> application) {
        return new PaginatedListViewModelFactoryProvider(module, interactor, trackers, application);
    }

    public static ViewModelFactory<PaginatedListViewModel> provideViewModelFactory(
            MePaginatedListModule module, PaginationProcessor interactor, TrackingModule trackers,
            BaseApplication application) {
        // Throws if the module returns null, so a non-null factory is the only result.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(interactor, trackers, application));
    }

    @Override // javax.inject.Provider
    public ViewModelFactory<PaginatedListViewModel> get() {
        // Each call resolves a new interactor, trackers and application from the providers, unless
        // those providers are scoped, and wraps them in a new factory.
        return provideViewModelFactory(module, interactor.get(), trackers.get(), application.get());
    }
}
