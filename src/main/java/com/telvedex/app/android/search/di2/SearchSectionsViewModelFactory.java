/*
 * Dagger factory that yields the SearchSectionsViewModel itself for a fragment. get takes a
 * ViewModelFactory from one provider and the target fragment from another. It routes both through
 * SearchSectionsModule.provideViewModel, so the result comes from the fragment's ViewModelProvider
 * rather than a direct constructor call.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSectionsViewModelFactory implements Factory<SearchSectionsViewModel> {
    private final Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider;
    private final SearchSectionsModule module;
    private final Provider<SearchSectionsFragment> fragmentProvider;

    public static SearchSectionsViewModelFactory create(SearchSectionsModule module,
                                                        Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
                                                        Provider<SearchSectionsFragment> fragmentProvider) {
        SearchSectionsViewModelFactory viewModelFactory = new SearchSectionsViewModelFactory(module, factoryProvider, fragmentProvider);
        return viewModelFactory;
    }

    public static SearchSectionsViewModel provideViewModel(SearchSectionsModule module,
                                                           ViewModelFactory<SearchSectionsViewModel> factory,
                                                           SearchSectionsFragment fragment) {
        // If the fragment's store already holds a SearchSectionsViewModel, that instance is
        // returned and the factory passed here is not used.
        SearchSectionsViewModel viewModel = module.provideViewModel(factory, fragment);

        // Rejects a null view model with an exception at injection time.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public SearchSectionsViewModel get() {
        // Both providers are queried on every call, so each get may build a fresh ViewModelFactory
        // even when the stored view model is reused.
        SearchSectionsViewModel searchSectionsViewModel = provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
        return searchSectionsViewModel;
    }

    public SearchSectionsViewModelFactory(SearchSectionsModule module,
                                          Provider<ViewModelFactory<SearchSectionsViewModel>> factoryProvider,
                                          Provider<SearchSectionsFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }
}
