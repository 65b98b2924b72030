/*
 * Builds the objects for the paginated artist list: a SectionPresenter serves as the
 * SectionRouter, an ArtistPaginatedSectionInteractor as the PaginationProcessor, and a
 * ViewModelFactory whose creator builds DefaultPaginatedListViewModel.
 * providePaginatedListViewModel reads the model through the fragment's ViewModelProvider, so the
 * creator runs only the first time that fragment's store is asked.
 */
package com.telvedex.app.android.artist.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.di.section.SectionPresenter;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedSectionInteractor;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.lists.pagination.DefaultPaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.menu.action.ItemActionRouter;
import com.telvedex.app.android.menu.action.OfflineNotifier;
import com.telvedex.app.android.network.ConnectivityMonitor;

public final class PaginatedListModule {
  public final SectionRouter createPaginatedListRouter(
      ArtistPaginatedListFragment fragment,
      ArtistSectionPlaybackHandler sectionPlaybackHandler) {
    // Uses the same ArtistSectionPlaybackHandler type as the artist screen's router, here paired
    // with the list fragment.
    return new SectionPresenter(fragment, sectionPlaybackHandler);
  }

  public final PaginationProcessor createPaginatedListInteractor(
      CacheApi cachedArtistRepository,
      SectionRouter router,
      ArtistPaginatedListFragment fragment,
      StateProvider stateMerger,
      ActionManager actionManager) {
    ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
    // The executor reaches the interactor only through ItemActionRouter, unlike the artist screen,
    // where it is also passed to the interactor directly.
    ItemActionRouter itemActionRouter = new ItemActionRouter(fragment,
        actionExecutor, router, ConnectivityMonitor.INSTANCE, new OfflineNotifier(fragment));
    return new ArtistPaginatedSectionInteractor(cachedArtistRepository, router, stateMerger, itemActionRouter);
  }

  public final PaginatedListViewModel providePaginatedListViewModel(
      ViewModelFactory<PaginatedListViewModel> factory,
      ArtistPaginatedListFragment target) {
    // The key is DefaultPaginatedListViewModel, the class PaginatedListViewModelCreator builds.
    // The result is then cast back to the PaginatedListViewModel interface that the rest of the
    // graph binds.
    ViewModel viewModel = new ViewModelProvider(target, factory)
        .get(DefaultPaginatedListViewModel.class);
    return (PaginatedListViewModel) viewModel;
  }

  public final ViewModelFactory<PaginatedListViewModel> providePaginatedListViewModelFactory(
      PaginationProcessor paginatedListInteractor,
      TrackingModule trackers,
      AuthRepository authenticationManager, BaseApplication baseApplication) {
    // Argument order matches PaginatedListViewModelCreator, which takes the AuthRepository first,
    // unlike ArtistViewModelCreator.
    return new ViewModelFactory<>(new PaginatedListViewModelCreator(authenticationManager,
        paginatedListInteractor, trackers, baseApplication));
  }
}
