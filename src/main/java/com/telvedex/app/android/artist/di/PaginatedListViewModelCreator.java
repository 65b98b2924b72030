/*
 * Zero-argument Kotlin function object that captures the AuthRepository, PaginationProcessor,
 * trackers and application. Each invoke() builds a MenuFactory from the AuthRepository and returns
 * a new DefaultPaginatedListViewModel. The AuthRepository therefore reaches the model only through
 * that menu factory.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.DefaultPaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaginatedListViewModelCreator extends Lambda<PaginatedListViewModel> implements Function0<PaginatedListViewModel> {
  PaginatedListViewModelCreator(
      AuthRepository authenticationManager,
      PaginationProcessor paginatedListInteractor,
      TrackingModule trackers,
      BaseApplication application) {
    // Arity 0 matches the Function0 contract recorded by Kotlin's Lambda base class.
    super(0);
    this.authenticationManager = authenticationManager;
    this.paginatedListInteractor = paginatedListInteractor;
    this.trackers = trackers;
    this.application = application;
  }

  @Override
  public final PaginatedListViewModel invoke() {
    // A new MenuFactory is made on each call, so two models never share one.
    MenuFactory menuFactory = new MenuFactory(this.authenticationManager);
    return new DefaultPaginatedListViewModel(this.paginatedListInteractor,
        this.trackers, menuFactory, this.application);
  }

  final AuthRepository authenticationManager;

  final PaginationProcessor paginatedListInteractor;

  final TrackingModule trackers;

  final BaseApplication application;
}
