/*
 * Builds the objects the expanded artist section screen runs on: a pagination processor, a section
 * router, a view model factory and the view model itself. Each method first checks every argument
 * with Kotlin's Intrinsics, which throws on null, and then builds new instances. The outputs feed
 * one another. The SectionRouter from provideSectionPlaybackRouter goes into
 * providePaginatedListInteractor. That interactor is wrapped by providePaginatedListFactory. The
 * resulting factory is what provideArtistExpandedSectionViewModel hands to ViewModelProvider. The
 * module keeps no state between calls.
 */
package com.telvedex.app.android.artist.di;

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
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.di.section.SectionPresenter;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedSectionInteractor;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ArtistExpandedSectionModule {
   // The same router instance is given to both the ItemActionRouter and the interactor, so item
   // actions and section routing share one object. The fragment is the host for the executor, the
   // item action router and the offline notifier alike.
   public final PaginationProcessor providePaginatedListInteractor(CacheApi cachedArtistRepository, SectionRouter router, ArtistExpandedSectionFragment fragment, StateProvider stateMerger, ActionManager actionManager) {
      Intrinsics.checkNotNullParameter(cachedArtistRepository, "cachedArtistRepository");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(stateMerger, "stateMerger");
      Intrinsics.checkNotNullParameter(actionManager, "actionManager");
      // The executor must exist before the ItemActionRouter below, which takes it as a constructor
      // argument.
      ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
      // Connectivity comes from the static ConnectivityMonitor.INSTANCE rather than from a
      // parameter, so it is not replaced through this method's arguments.
      ItemActionRouter itemActionRouter = new ItemActionRouter(fragment, actionExecutor, router, ConnectivityMonitor.INSTANCE, new OfflineNotifier(fragment));
      return new ArtistPaginatedSectionInteractor(cachedArtistRepository, router, stateMerger, itemActionRouter);
   }

   // The SectionRouter handed out is a SectionPresenter that pairs the fragment with the playback
   // handler.
   public final SectionRouter provideSectionPlaybackRouter(ArtistExpandedSectionFragment fragment, ArtistSectionPlaybackHandler sectionPlaybackHandler) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(sectionPlaybackHandler, "sectionPlaybackHandler");
      return new SectionPresenter(fragment, sectionPlaybackHandler);
   }

   // ViewModelProvider is scoped to the fragment. The first get creates the view model through the
   // factory, and later gets on the same fragment's store return that same instance. The factory
   // is typed for PaginatedListViewModel. The cast on return holds because PaginatedListProvider
   // builds an ArtistExpandedSectionViewModel.
   public final ArtistExpandedSectionViewModel provideArtistExpandedSectionViewModel(ViewModelFactory<PaginatedListViewModel> factory, ArtistExpandedSectionFragment target) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(target, "target");
      ViewModel viewModel = new ViewModelProvider(target, factory).get(ArtistExpandedSectionViewModel.class);
      // Throws if ViewModelProvider hands back null, before the cast is attempted.
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…ionViewModel::class.java)");
      return (ArtistExpandedSectionViewModel)viewModel;
   }

   // No view model is built here. The factory holds a PaginatedListProvider that creates one only
   // when ViewModelProvider asks for it, using these four dependencies.
   public final ViewModelFactory<PaginatedListViewModel> providePaginatedListFactory(PaginationProcessor paginatedListInteractor, TrackingModule trackers, AuthRepository authenticationManager, BaseApplication baseApplication) {
      Intrinsics.checkNotNullParameter(paginatedListInteractor, "paginatedListInteractor");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      return new ViewModelFactory<>(new PaginatedListProvider(authenticationManager, paginatedListInteractor, trackers, baseApplication));
   }
}
