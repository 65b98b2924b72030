/*
 * Builds the objects behind the paginated library list: the section router, the interactor, the
 * view model factory and the view model. providePaginatedListRouter wraps the fragment in a
 * LibraryPaginatedListPresenter. providePaginatedListInteractor assembles an action executor, item
 * action router and section event handler around the fragment and router.
 * providePaginatedListViewModelFactory wraps the interactor, trackers, auth and application in a
 * deferred initializer. providePaginatedListViewModel asks the fragment's ViewModelProvider for
 * the view model. Each method null-checks its arguments first, and the module keeps no state.
 */
package com.telvedex.app.android.library.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.menu.action.ItemActionRouter;
import com.telvedex.app.android.menu.action.OfflineNotifier;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.section.SectionEventHandler;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListViewModel;
import com.telvedex.app.android.feature.library.domain.paginated.LibraryPaginatedListPresenter;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class PaginatedListModule {

    public final SectionRouter providePaginatedListRouter(LibraryPaginatedListFragment libraryFragment) {
        Intrinsics.checkNotNullParameter(libraryFragment, "fragment");
        return new LibraryPaginatedListPresenter(libraryFragment);
    }



    public final PaginatedListViewModel providePaginatedListViewModel(ViewModelFactory<PaginatedListViewModel> viewModelFactory, LibraryPaginatedListFragment libraryFragment) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(libraryFragment, "target");
        // The lookup key is LibraryPaginatedListViewModel.class rather than the declared
        // PaginatedListViewModel, so the factory has to produce that subclass, which
        // PaginatedListViewModelInitializer does. An existing instance on the fragment is returned
        // without calling the factory.
        ViewModel s = new ViewModelProvider(libraryFragment, viewModelFactory).get(LibraryPaginatedListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(s, "ViewModelProvider(target\u2026istViewModel::class.java)");
        // The cast only widens to the declared return type, because get() already returned a
        // LibraryPaginatedListViewModel.
        return (PaginatedListViewModel) s;
    }

    public final ViewModelFactory<PaginatedListViewModel> providePaginatedListViewModelFactory(PaginatedSectionInteractor paginatedSectionInteractor, TrackingModule trackingModule, AuthRepository authentication, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(paginatedSectionInteractor, "paginatedListInteractor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(authentication, "authenticationManager");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The initializer takes the auth repository first, unlike LibraryViewModelInitializer; it
        // ends up inside a MenuFactory rather than in the view model itself.
        return new ViewModelFactory<PaginatedListViewModel>(new PaginatedListViewModelInitializer(authentication, paginatedSectionInteractor, trackingModule, baseApplication));
    }

    public final PaginatedSectionInteractor providePaginatedListInteractor(LibraryFlowRepository libraryFlowRepository, SectionRouter sectionRouter, LibraryPaginatedListFragment libraryPaginatedListFragment, StateProvider stateProvider, ActionManager actionManager) {
        Intrinsics.checkNotNullParameter(libraryFlowRepository, "libraryRepository");
        Intrinsics.checkNotNullParameter(sectionRouter, "router");
        Intrinsics.checkNotNullParameter(libraryPaginatedListFragment, "fragment");
        Intrinsics.checkNotNullParameter(stateProvider, "stateMerger");
        Intrinsics.checkNotNullParameter(actionManager, "actionManager");
        // This executor goes only into the item action router; unlike LibraryModule2, the
        // interactor does not receive it directly.
        ActionExecutorImpl actionExecutorImpl = new ActionExecutorImpl(actionManager, libraryPaginatedListFragment);
        ItemActionRouter itemActionRouter = new ItemActionRouter(libraryPaginatedListFragment, actionExecutorImpl, sectionRouter, ConnectivityMonitor.INSTANCE, new OfflineNotifier(libraryPaginatedListFragment));
        SectionEventHandler eventHandler = new SectionEventHandler(sectionRouter);
        // The interactor gets the router directly and also through the item action router and the
        // event handler, so all three act on the same presenter.
        return new PaginatedSectionInteractor(libraryFlowRepository, sectionRouter, stateProvider, itemActionRouter, eventHandler);
    }
}
