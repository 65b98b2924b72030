/*
 * Dagger factory that yields the SearchViewModel for a FlavorSearchFragment. get takes a
 * ViewModelFactory and the fragment from providers and routes them through
 * FlavorSearchModule.provideViewModel. The instance therefore comes from the fragment's
 * ViewModelProvider, and a null result is rejected.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<ViewModelFactory<SearchViewModel>> factoryProvider;
    private final Provider<FlavorSearchFragment> fragmentProvider;
    private final FlavorSearchModule module;

    public static SearchViewModelFactory create(
            FlavorSearchModule module,
            Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
            Provider<FlavorSearchFragment> fragmentProvider) {
        SearchViewModelFactory factory = new SearchViewModelFactory(module, factoryProvider, fragmentProvider);

        return factory;
    }

    public static SearchViewModel provideViewModel(
            FlavorSearchModule module,
            ViewModelFactory<SearchViewModel> factory,
            FlavorSearchFragment fragment) {
        // When the fragment already stores a SearchViewModel, that instance is returned and the
        // passed factory goes unused.
        SearchViewModel viewModel = module.provideViewModel(factory, fragment);

        // The null check throws before a missing view model reaches the fragment.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);

        return viewModel;
    }

    @Override
    public SearchViewModel get() {
        // Both providers are queried on each call, so a new ViewModelFactory may be built even
        // when the stored view model is reused.
        return provideViewModel(this.module,
                this.factoryProvider.get(),
                this.fragmentProvider.get());
    }

    public SearchViewModelFactory(
            FlavorSearchModule module,
            Provider<ViewModelFactory<SearchViewModel>> factoryProvider,
            Provider<FlavorSearchFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }
}
