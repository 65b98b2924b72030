package com.telvedex.app.android.library.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

/**
 * Supplies the paginated list view model factory from the module, reading all four dependencies
 * anew on every get() call.
 */
public final class PaginatedListViewModelFactory2 implements h.a.c<ViewModelFactory<PaginatedListViewModel>> {
   private final PaginatedListModule module;
   private final j.a.a<PaginatedSectionInteractor> libraryRepository;
   private final j.a.a<TrackingModule> tracker;
   private final j.a.a<AuthRepository> cache;
   private final j.a.a<BaseApplication> application;

   public PaginatedListViewModelFactory2(
      PaginatedListModule module, j.a.a<PaginatedSectionInteractor> libraryRepository, j.a.a<TrackingModule> tracker, j.a.a<AuthRepository> cache, j.a.a<BaseApplication> application
   ) {
      this.module = module;
      this.libraryRepository = libraryRepository;
      this.tracker = tracker;
      this.cache = cache;
      this.application = application;
   }

   public static PaginatedListViewModelFactory2 create(
      PaginatedListModule module, j.a.a<PaginatedSectionInteractor> libraryRepository, j.a.a<TrackingModule> tracker, j.a.a<AuthRepository> cache, j.a.a<BaseApplication> application
   ) {
      return new PaginatedListViewModelFactory2(module, libraryRepository, tracker, cache, application);
   }

   /**
    * Static path for callers that already hold the dependencies. The argument order must match
    * providePaginatedListViewModelFactory: libraryRepository, tracker, cache, application.
    */
   public static ViewModelFactory<PaginatedListViewModel> provideViewModel(
      PaginatedListModule module,
      PaginatedSectionInteractor libraryRepository,
      TrackingModule tracker,
      AuthRepository cache,
      BaseApplication application
   ) {
      ViewModelFactory<PaginatedListViewModel> factory = module.providePaginatedListViewModelFactory(libraryRepository, tracker, cache, application);
      // On both the static path and the get() path, the module's result passes through this call
      // before it is returned.
      h.a.f_2.e(factory);
      return factory;
   }

   @Override
   public ViewModelFactory<PaginatedListViewModel> get() {
      return provideViewModel(this.module,
         this.libraryRepository.get(),
         this.tracker.get(),
         this.cache.get(),
         this.application.get());
   }
}
