/*
 * A zero-argument Kotlin function object holding the dependencies passed in by
 * SearchPaginatedSectionModule. When invoked, it builds a DefaultPaginatedListViewModel with a
 * MenuFactory made from the auth repository.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.DefaultPaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;

// Creates the PaginatedListViewModel on demand for the ViewModelFactory.
final class PaginatedListViewModelInitializer extends kotlin.jvm.internal.Lambda<PaginatedListViewModel>
        implements kotlin.jvm.functions.Function0<PaginatedListViewModel> {
    final AuthRepository authenticationManager;
    final SearchPaginatedSectionInteractor interactor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final PaginatedListViewModel invoke() {
        // A new MenuFactory is made on each invoke, so two view models created through this
        // initializer never share one.
        MenuFactory menuFactory = new MenuFactory(this.authenticationManager);
        return new DefaultPaginatedListViewModel(this.interactor, this.trackers, menuFactory, this.baseApplication);
    }

    /**
     * Stores the four references without null checks; the auth repository comes first, ahead of
     * the interactor.
     */
    PaginatedListViewModelInitializer(AuthRepository authenticationManager, SearchPaginatedSectionInteractor interactor,
            TrackingModule trackers, BaseApplication baseApplication) {
        // The 0 passed to Lambda is the function's arity, matching Function0's argument-free
        // invoke.
        super(0);
        this.authenticationManager = authenticationManager;
        this.interactor = interactor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
