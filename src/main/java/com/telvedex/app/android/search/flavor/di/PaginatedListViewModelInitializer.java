/*
 * Deferred builder for the paginated list view model. It captures the paginated section
 * interactor, auth repository, tracking module and application, and on invoke returns a
 * DefaultPaginatedListViewModel typed as PaginatedListViewModel. SearchPaginatedSectionModule
 * wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.DefaultPaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PaginatedListViewModelInitializer extends Lambda<PaginatedListViewModel> implements Function0<PaginatedListViewModel> {
    final AuthRepository authenticationManager;
    final SearchPaginatedSectionInteractor interactor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    @NotNull
        public final PaginatedListViewModel invoke() {
        // A new MenuFactory over the captured auth repository is made on each invoke, so menus are
        // not shared between view models.
        MenuFactory menuFactory = new MenuFactory(authenticationManager);
        return new DefaultPaginatedListViewModel(interactor, trackers, menuFactory, baseApplication);
        }

    PaginatedListViewModelInitializer(AuthRepository authenticationManager, SearchPaginatedSectionInteractor interactor, TrackingModule trackers, BaseApplication baseApplication) {
        // Zero arity matches Function0; invoke reads only the captured fields.
        super(0);
        this.authenticationManager = authenticationManager;
        this.interactor = interactor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
