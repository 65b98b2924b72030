/*
 * Provides the paginated search section. provideInteractor assembles a
 * SearchPaginatedSectionInteractor from the repository, router, fragment, state provider and
 * action manager, and provideFactory wraps that interactor in a PaginatedListViewModelInitializer.
 * provideViewModel then resolves the view model from the fragment's ViewModelProvider. The
 * fragment is used twice: as the action target inside provideInteractor and as the view model
 * store owner.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;
import com.telvedex.app.android.feature.search.presenter.ItemSelectionHandler;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler;
import com.telvedex.app.android.search.model.ItemType;
import com.telvedex.app.android.search.repository.SearchRepository;

import kotlin.collections.SetsKt;

/**
 * Wires the paginated search section. Its SearchPaginatedSectionInteractor comes from the params package,
 * not the state package one used in FlavorSearchModule, and takes its arguments in a different
 * order.
 */
public final class SearchPaginatedSectionModule {
    public final SearchPaginatedSectionInteractor provideInteractor(
            SearchRepository searchRepository,
            SearchRouterContract router,
            SearchPaginatedSectionFragment fragment,
            StateProvider stateMerger,
            ActionManager actionManager) {
        // Menu actions here run through an ActionExecutorImpl bound to the fragment, unlike the
        // flavor screen, whose menu handler is built on the router.
        ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
        CommonMenuActionHandler actionHandler = new CommonMenuActionHandler(fragment, actionExecutor);
        ItemSelectionHandler itemSelectionHandler = new ItemSelectionHandler(router);
        // Only tracks are searched in this section. Argument order differs from
        // DefaultSearchSectionsInteractor: the state provider comes before the handlers and the
        // router comes last.
        return new SearchPaginatedSectionInteractor(
                SetsKt.setOf(ItemType.TRACK),
                searchRepository,
                stateMerger,
                actionHandler,
                itemSelectionHandler,
                router);
    }

    public final PaginatedListViewModel provideViewModel(
            ViewModelFactory<PaginatedListViewModel> factory, SearchPaginatedSectionFragment target) {
        // Returns any PaginatedListViewModel already held by the fragment's store; the factory
        // builds one only when none is stored.
        return new androidx.lifecycle.ViewModelProvider(target, factory)
                .get(PaginatedListViewModel.class);
    }
    public final ViewModelFactory<PaginatedListViewModel> provideFactory(
            SearchPaginatedSectionInteractor interactor,
            AuthRepository authenticationManager,
            TrackingModule trackers,
            BaseApplication baseApplication) {
        // The initializer takes the auth repository first, while this method receives the
        // interactor first.
        return new ViewModelFactory<>(new PaginatedListViewModelInitializer(authenticationManager,
                interactor, trackers, baseApplication));
    }
}
