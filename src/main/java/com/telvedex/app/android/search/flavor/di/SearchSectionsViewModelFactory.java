/*
 * Obtains the SearchSectionsViewModel for a SearchSectionsFragment by handing the fragment and a
 * ViewModelFactory<SearchSectionsViewModel> to SearchSectionsModule.provideViewModel. That method
 * goes through ViewModelProvider, so repeated get() calls for the same fragment return the
 * instance already stored for it.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSectionsViewModelFactory implements Factory<SearchSectionsViewModel> {
  private final SearchSectionsModule searchModule;

  private final Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider;

  private final Provider<SearchSectionsFragment> fragmentProvider;

  public SearchSectionsViewModelFactory(SearchSectionsModule searchModule,
      Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
      Provider<SearchSectionsFragment> fragmentProvider) {
    this.searchModule = searchModule;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static SearchSectionsViewModelFactory create(SearchSectionsModule searchModule,
      Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
      Provider<SearchSectionsFragment> fragmentProvider) {
    return new SearchSectionsViewModelFactory(searchModule, factoryProvider, fragmentProvider);
  }

  public static SearchSectionsViewModel provideViewModel(SearchSectionsModule searchModule,
      ViewModelFactory<SearchSectionsViewModel> factory, SearchSectionsFragment target) {
    SearchSectionsViewModel instance = searchModule.provideViewModel(factory, target);
    // With the shown module this check does not fire, because the module either returns a non-null
    // view model or has already thrown.
    return Preconditions.checkNotNullFromProvides(instance);
  }

  @Override
  public SearchSectionsViewModel get() {
    // The fragment must be resolvable when get() runs. The factory is fetched on every call, even
    // when an existing stored view model means it goes unused.
    return provideViewModel(searchModule, factoryProvider.get(), fragmentProvider.get());
  }
}
