/*
 * Supplies the objects the explore search screen is built from: a router bound to the fragment,
 * the sections store, the view model and the factory that view model is made through. Building the
 * view model takes two steps. First, provideSearchViewModelFactory wraps a
 * SearchViewModelInitializer in a ViewModelFactory. Then provideSearchViewModel hands that factory
 * to a ViewModelProvider scoped to the fragment. The store method passes the one router it
 * receives to the menu handler, the click router and the interactor, so all three route through
 * the same object.
 */
package com.telvedex.app.android.search.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.menu.action.ItemActionRouter;
import com.telvedex.app.android.menu.action.OfflineNotifier;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.search.model.ItemType;
import com.telvedex.app.android.feature.search.presenter.ClickEventRouter;
import com.telvedex.app.android.feature.search.presenter.SearchRouter;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.domain.sections.DefaultSearchSectionsInteractor;
import com.telvedex.app.android.feature.search.state.SearchStore;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ExploreSearchModule {

  /**
   * Returns a new SearchRouter on every call; this method keeps no reference to it.
   */
  public final SearchRouterContract provideRouter(
          ExploreSearchFragment fragment,
          TrackingModule trackers,
          SessionRepository featureSessionHolder) {
    return new SearchRouter(fragment, trackers, featureSessionHolder);
  }

  /**
   * Wires action execution, menu handling and click handling around the given router and returns a
   * DefaultSearchSectionsInteractor typed as SearchStore. It throws IllegalStateException when
   * trackers has no SearchEvents entry.
   */
  public final SearchStore provideSearchInteractor(
          SearchRepository searchRepository,
          SearchRouterContract router,
          StateProvider stateMerger,
          TrackingModule trackers,
          ExploreSearchFragment fragment,
          ActionManager actionManager) {
    // The executor runs actions against this fragment. The item action router below uses it
    // together with the ConnectivityMonitor singleton and an offline notifier bound to the same
    // fragment. A new set of these objects is made on each call.
    ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
    ItemActionRouter menuHandler = new ItemActionRouter(fragment, actionExecutor, router, ConnectivityMonitor.INSTANCE, new OfflineNotifier(fragment));
    ClickEventRouter clickEventHandler = new ClickEventRouter(router);
    // Read-only one-element set from Kotlin's setOf, passed as the interactor's first argument.
    Set<ItemType> itemTypes = SetsKt.setOf(ItemType.ALL);
    // The interactor needs the search tracker; fail fast when it is not registered.
    BaseEvents trackerOfType = trackers.getEventsByType().get(SearchEvents.class);
    // If the lookup yields null or an object of another type, instanceof is false, so a missing
    // entry and a wrong entry raise the same exception.
    if (!(trackerOfType instanceof SearchEvents))
      throw new IllegalStateException(("Tracker of type " + SearchEvents.class.getSimpleName() + " not found").toString());
    return new DefaultSearchSectionsInteractor(itemTypes, searchRepository, router, stateMerger, (SearchEvents)trackerOfType, menuHandler, clickEventHandler);
  }

  /**
   * Returns the SearchViewModel kept in the fragment's ViewModelStore. The factory runs only when
   * the store holds none yet, so repeated calls for the same fragment return the same instance.
   */
  public final SearchViewModel provideSearchViewModel(
          ViewModelFactory<SearchViewModel> factory,
          ExploreSearchFragment target) {
    ViewModelProvider viewModelProviders = new ViewModelProvider(target, factory);
    // The default key comes from the class name, so every get of SearchViewModel.class on this
    // fragment's store shares one instance.
    ViewModel viewModel = viewModelProviders.get(SearchViewModel.class);
    SearchViewModel searchViewModel = (SearchViewModel)viewModel;
    return searchViewModel;

  }

  public final ViewModelFactory<SearchViewModel> provideSearchViewModelFactory(
          TrackingModule trackers,
          BaseApplication baseApplication) {
    // The initializer only captures trackers and application; the SearchViewModel is built later,
    // when the factory calls it.
    return new ViewModelFactory<>(new SearchViewModelInitializer(trackers, baseApplication));
  }
}
