/*
 * A Kotlin zero-argument lambda that the module wraps in a ViewModelFactory. It holds the four
 * dependencies given at construction. Each time invoke() runs, it builds a MenuFactory from the
 * auth repository and a new ArtistExpandedSectionViewModel from the interactor, trackers, that
 * menu factory and the application.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the view model for the expanded artist section.
final class PaginatedListProvider extends Lambda<PaginatedListViewModel> implements Function0<PaginatedListViewModel> {
   final AuthRepository $authenticationManager;
   final PaginationProcessor $paginatedListInteractor;
   final TrackingModule $trackers;
   final BaseApplication $baseApplication;

   @Override
   public final PaginatedListViewModel invoke() {
      // A new MenuFactory is made on each invoke, so two view models built from the same provider
      // never share one.
      MenuFactory menuFactory = new MenuFactory(this.$authenticationManager);
      return new ArtistExpandedSectionViewModel(this.$paginatedListInteractor, this.$trackers, menuFactory, this.$baseApplication);
   }

   PaginatedListProvider(AuthRepository authenticationManager, PaginationProcessor paginatedListInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      // The arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
      super(0);
      this.$authenticationManager = authenticationManager;
      this.$paginatedListInteractor = paginatedListInteractor;
      this.$trackers = trackers;
      this.$baseApplication = baseApplication;
   }
}
