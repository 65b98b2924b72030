/*
 * Supplies ViewModelFactory<SearchSectionsViewModel> to Dagger by calling
 * SearchSectionsModule.provideViewModelFactory with a SearchStore, trackers and application drawn
 * from providers. get() resolves the three providers and passes them, with the stored module, to
 * the static method, which rejects a null result. The returned factory has the type
 * SearchSectionsViewModelFactory expects from its factoryProvider.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.state.SearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSectionsProviderFactory implements Factory<ViewModelFactory<SearchSectionsViewModel>> {
  private final SearchSectionsModule searchModule;

  private final Provider<SearchStore> interactorProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public SearchSectionsProviderFactory(SearchSectionsModule searchModule,
      Provider<SearchStore> interactorProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    this.searchModule = searchModule;
    this.interactorProvider = interactorProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchSectionsProviderFactory create(SearchSectionsModule searchModule,
      Provider<SearchStore> interactorProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    return new SearchSectionsProviderFactory(searchModule, interactorProvider, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<SearchSectionsViewModel> provideViewModelFactory(
      SearchSectionsModule searchModule, SearchStore interactor, TrackingModule trackers,
      BaseApplication baseApplication) {
    // The module's Intrinsics checks throw a NullPointerException if any of the three arguments is
    // null, before anything is built.
    ViewModelFactory<SearchSectionsViewModel> instance = searchModule.provideViewModelFactory(interactor, trackers, baseApplication);
    // Throws a NullPointerException if the module returns null; the shown module never does, since
    // it returns a new ViewModelFactory on every call.
    return Preconditions.checkNotNullFromProvides(instance);
  }

  @Override
  public ViewModelFactory<SearchSectionsViewModel> get() {
    // Nothing is kept, so each call yields a separate ViewModelFactory with its own initializer.
    return provideViewModelFactory(searchModule, interactorProvider.get(), trackersProvider.get(), applicationProvider.get());
  }
}
