/*
 * Supplies the paginated search section's interactor, its view model factory and the view model
 * itself. provideSearchPaginatedInteractor wraps the router in menu and section click handlers.
 * providePaginatedListViewModelFactory captures that interactor in a
 * PaginatedListViewModelInitializer. providePaginatedListViewModel asks a ViewModelProvider scoped
 * to the fragment for the instance, so the factory runs only when the fragment's store has none.
 */
package com.telvedex.app.android.search.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.search.model.ItemType;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.di.section.SectionEventHandler;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SearchPaginatedSectionModule {

  /**
   * Same wiring as the explore screen, but clicks go to a SectionEventHandler and there is no
   * tracker lookup.
   */
  public final SearchPaginatedSectionInteractor provideSearchPaginatedInteractor(
          SearchRepository searchRepository,
          SearchRouterContract router,
          SearchPaginatedSectionFragment fragment,
          StateProvider stateMerger,
          ActionManager actionManager) {
    // Executor and item action router are bound to this fragment, and a new set is created on
    // every call.
    ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
    ItemActionRouter menuHandler = new ItemActionRouter(fragment, actionExecutor, router, ConnectivityMonitor.INSTANCE, new OfflineNotifier(fragment));
    SectionEventHandler clickEventHandler = new SectionEventHandler(router);
    // Read-only one-element set from Kotlin's setOf, passed as the interactor's first argument.
    Set<ItemType> itemTypes = SetsKt.setOf(ItemType.ALL);
    // Argument order differs from DefaultSearchSectionsInteractor, because here the router comes last.
    return new SearchPaginatedSectionInteractor(itemTypes, searchRepository, stateMerger, menuHandler, clickEventHandler, router);

  }

  public final PaginatedListViewModel providePaginatedListViewModel(
          ViewModelFactory<PaginatedListViewModel> factory,
          SearchPaginatedSectionFragment target) {
    // Uses the fragment's ViewModelStore, so repeated calls for the same fragment return the same
    // view model.
    ViewModelProvider viewModelProviders = new ViewModelProvider(target, factory);
    ViewModel viewModel = viewModelProviders.get(PaginatedListViewModel.class);
    PaginatedListViewModel paginatedListViewModel = (PaginatedListViewModel)viewModel;
    return paginatedListViewModel;

  }

  public final ViewModelFactory<PaginatedListViewModel> providePaginatedListViewModelFactory(
          SearchPaginatedSectionInteractor interactor, AuthRepository authenticationManager, TrackingModule trackers, BaseApplication baseApplication) {
    // The initializer constructor takes the auth repository first, so the first two arguments are
    // swapped relative to this method's parameters.
    return new ViewModelFactory<>(new PaginatedListViewModelInitializer(authenticationManager, interactor, trackers, baseApplication));
  }
}
