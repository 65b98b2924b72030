/*
 * Dagger factory for the PaginatedListViewModel binding. get() takes a ViewModelFactory and an
 * ArtistPaginatedListFragment from their providers and passes them to the static provideViewModel,
 * which delegates to PaginatedListModule.providePaginatedListViewModel and rejects a null result.
 * The ViewModelFactory it consumes is the type PaginatedListProviderFactory produces, so the two
 * factories form a chain: one builds the creation recipe, this one applies it to the fragment.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class ArtistViewModelFactory2 implements dagger.internal.Factory<PaginatedListViewModel> {
    private final PaginatedListModule module;
    private final javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactory;
    private final javax.inject.Provider<ArtistPaginatedListFragment> fragment;

    public ArtistViewModelFactory2(PaginatedListModule module, javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactory, javax.inject.Provider<ArtistPaginatedListFragment> fragment) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.fragment = fragment;
    }

    public static ArtistViewModelFactory2 create(PaginatedListModule module, javax.inject.Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactory, javax.inject.Provider<ArtistPaginatedListFragment> fragment) {
        return new ArtistViewModelFactory2(module, viewModelFactory, fragment);
    }

    public static PaginatedListViewModel provideViewModel(PaginatedListModule module, ViewModelFactory<PaginatedListViewModel> viewModelFactory, ArtistPaginatedListFragment fragment) {
        PaginatedListViewModel viewModel = module.providePaginatedListViewModel(viewModelFactory, fragment);
        // A null from the module throws here instead of reaching the injected field.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public PaginatedListViewModel get() {
        // The factory provider is resolved before the fragment provider, matching the argument
        // order of provideViewModel.
        return provideViewModel(this.module, this.viewModelFactory.get(), this.fragment.get());
    }
}
