/*
 * Dagger factory for the ViewModelFactory that creates SearchSectionsViewModel. On get it resolves
 * a SearchStore, the trackers and the application and passes them to
 * SearchSectionsModule.provideSectionsViewModelFactory. The static provideSearchSectionsFactory
 * offers the same path for values that are already resolved.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.state.SearchStore;

public final class SearchSectionsViewModelFactory implements dagger.internal.Factory<ViewModelFactory<SearchSectionsViewModel>> {
  private final SearchSectionsModule module;

  /**
   * Yields a SearchStore. ExploreSearchModule builds that store as a
   * DefaultSearchSectionsInteractor, but this class accepts any implementation.
   */
  private final javax.inject.Provider<SearchStore> interactorProvider;

  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<BaseApplication> applicationProvider;

  public SearchSectionsViewModelFactory(SearchSectionsModule module,
      javax.inject.Provider<SearchStore> interactorProvider, javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchSectionsViewModelFactory create(SearchSectionsModule module,
      javax.inject.Provider<SearchStore> interactorProvider, javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<BaseApplication> applicationProvider) {
    return new SearchSectionsViewModelFactory(module, interactorProvider, trackersProvider, applicationProvider);
  }

  /**
   * The name differs from the module method it calls, provideSectionsViewModelFactory, but both
   * perform the same step.
   */
  public static ViewModelFactory<SearchSectionsViewModel> provideSearchSectionsFactory(
      SearchSectionsModule module, SearchStore interactor, TrackingModule trackers,
      BaseApplication application) {
    ViewModelFactory<SearchSectionsViewModel> factory = module.provideSectionsViewModelFactory(interactor, trackers, application);
    // A null factory from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public ViewModelFactory<SearchSectionsViewModel> get() {
    // Each get resolves the store anew before building the factory, so the factory captures
    // whichever store the provider returns at that moment.
    return provideSearchSectionsFactory(module, interactorProvider.get(), trackersProvider.get(), applicationProvider.get());
  }
}
