/*
 * Holds the dependencies for the paginated list view model so its construction can wait until
 * ViewModelFactory calls invoke(). PaginatedListModule creates one initializer per factory.
 * invoke() builds a MenuFactory from the auth repository and passes it, with the interactor,
 * trackers and application, to a new LibraryPaginatedListViewModel.
 */
package com.telvedex.app.android.library.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListViewModel;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

/* Creates the LibraryPaginatedListViewModel when the view model factory asks for it. */
final class PaginatedListViewModelInitializer extends Lambda<PaginatedListViewModel> implements Function0<PaginatedListViewModel> {

    final AuthRepository authenticationManager;

    final PaginatedSectionInteractor paginatedListInteractor;
    final TrackingModule trackers;
    final BaseApplication application;

    PaginatedListViewModelInitializer(AuthRepository authRepository, PaginatedSectionInteractor paginatedSectionInteractor, TrackingModule trackingModule, BaseApplication baseApplication) {
        // super(0) sets the Kotlin Lambda arity to zero, matching the no-argument invoke() of
        // Function0.
        super(0);
        this.authenticationManager = authRepository;
        this.paginatedListInteractor = paginatedSectionInteractor;
        this.trackers = trackingModule;
        this.application = baseApplication;
    }

    @Override
    public final PaginatedListViewModel invoke() {
        // A new MenuFactory is made on every invoke(), so each view model gets its own, and the
        // auth repository reaches the view model only through it.
        MenuFactory menuFactory = new MenuFactory(this.authenticationManager);
        // Returning this concrete subclass is what the module's ViewModelProvider lookup needs,
        // since it asks for LibraryPaginatedListViewModel.class.
        return new LibraryPaginatedListViewModel(this.paginatedListInteractor, this.trackers, menuFactory, this.application);
    }
}
