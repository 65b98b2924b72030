/*
 * Dagger factory that supplies a ViewModelFactory for PaginatedListViewModel, not the view model
 * itself. get() resolves the interactor, tracker, auth repository and application providers and
 * passes them to PaginatedListModule.providePaginatedListViewModelFactory. The static
 * provideViewModel lets callers with concrete instances do the same, and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class PaginatedListViewModelFactory2 implements dagger.internal.Factory<ViewModelFactory<PaginatedListViewModel>> {
   private final PaginatedListModule module;
   /**
    * Provides a PaginatedSectionInteractor, which is handed to the module as its first dependency.
    */
   private final javax.inject.Provider<PaginatedSectionInteractor> libraryRepository;
   private final javax.inject.Provider<TrackingModule> tracker;
   /**
    * Provider of the AuthRepository, passed to the module in third position.
    */
   private final javax.inject.Provider<AuthRepository> cache;
   private final javax.inject.Provider<BaseApplication> application;

   public PaginatedListViewModelFactory2(
      PaginatedListModule module, javax.inject.Provider<PaginatedSectionInteractor> libraryRepository, javax.inject.Provider<TrackingModule> tracker, javax.inject.Provider<AuthRepository> cache, javax.inject.Provider<BaseApplication> application
   ) {
      this.module = module;
      this.libraryRepository = libraryRepository;
      this.tracker = tracker;
      this.cache = cache;
      this.application = application;
   }

   public static PaginatedListViewModelFactory2 create(
      PaginatedListModule module, javax.inject.Provider<PaginatedSectionInteractor> libraryRepository, javax.inject.Provider<TrackingModule> tracker, javax.inject.Provider<AuthRepository> cache, javax.inject.Provider<BaseApplication> application
   ) {
      return new PaginatedListViewModelFactory2(module, libraryRepository, tracker, cache, application);
   }

   /**
    * Named provideViewModel, yet it returns the ViewModelFactory that creates view models, not a
    * view model.
    */
   public static ViewModelFactory<PaginatedListViewModel> provideViewModel(
      PaginatedListModule module,
      PaginatedSectionInteractor libraryRepository,
      TrackingModule tracker,
      AuthRepository cache,
      BaseApplication application
   ) {
      ViewModelFactory<PaginatedListViewModel> factory = module.providePaginatedListViewModelFactory(libraryRepository, tracker, cache, application);
      dagger.internal.Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public ViewModelFactory<PaginatedListViewModel> get() {
      // Providers are resolved in the module method's parameter order, and each get() calls the
      // module again.
      return provideViewModel(this.module,
         this.libraryRepository.get(),
         this.tracker.get(),
         this.cache.get(),
         this.application.get());
   }
}
