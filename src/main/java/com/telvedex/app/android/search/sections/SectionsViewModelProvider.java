/*
 * Dagger factory that supplies the SearchSectionsViewModel for a SearchSectionsFragment. On each
 * get it takes the ViewModelFactory and then the fragment from their providers, and passes them to
 * SearchSectionsModule.provideSectionsViewModel. The static helper does the same with ready values
 * and rejects a null result.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionsViewModelProvider implements Factory<SearchSectionsViewModel> {
  private final SearchSectionsModule module;

  private final Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider;

  private final Provider<SearchSectionsFragment> fragmentProvider;

  public SectionsViewModelProvider(SearchSectionsModule module,
      Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
      Provider<SearchSectionsFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchSectionsViewModel get() {
    // No caching here; reuse across calls comes from the fragment-scoped ViewModelProvider inside
    // the module.
    return provideSectionsViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static SectionsViewModelProvider create(SearchSectionsModule module,
      Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
      Provider<SearchSectionsFragment> fragmentProvider) {
    return new SectionsViewModelProvider(module, factoryProvider, fragmentProvider);
  }

  public static SearchSectionsViewModel provideSectionsViewModel(SearchSectionsModule instance,
      ViewModelFactory<SearchSectionsViewModel> factory, SearchSectionsFragment target) {
    // Returns the view model stored for this fragment, or makes one with the given factory if none
    // is stored yet.
    SearchSectionsViewModel model = instance.provideSectionsViewModel(factory, target);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
