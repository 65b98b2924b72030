/*
 * Supplies the PaginatedListViewModel for a Dagger graph. get() takes a ViewModelFactory and the
 * LibraryPaginatedListFragment from its providers. It passes them to
 * PaginatedListModule.providePaginatedListViewModel, which looks the view model up through the
 * fragment's ViewModelProvider. The static provide method throws on a null result. Repeated get()
 * calls for one fragment therefore return the same view model.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class PaginatedListViewModelFactory implements dagger.internal.Factory<PaginatedListViewModel> {
    private final PaginatedListModule module;
    /**
     * ViewModelProvider consults this factory only when the fragment holds no view model under the
     * LibraryPaginatedListViewModel key.
     */
    private final Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider;
    private final Provider<LibraryPaginatedListFragment> fragmentProvider;


    public PaginatedListViewModelFactory(PaginatedListModule libraryModule, Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider, Provider<LibraryPaginatedListFragment> fragmentProvider) {
        this.module = libraryModule;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static PaginatedListViewModelFactory create(PaginatedListModule libraryModule, Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider, Provider<LibraryPaginatedListFragment> fragmentProvider) {
        return new PaginatedListViewModelFactory(libraryModule, factoryProvider, fragmentProvider);
    }

    public static PaginatedListViewModel providePaginatedListViewModelInstance(PaginatedListModule libraryModule, ViewModelFactory<PaginatedListViewModel> factory, LibraryPaginatedListFragment libraryFragment) {
        PaginatedListViewModel viewModel = libraryModule.providePaginatedListViewModel(factory, libraryFragment);
        // Throws rather than returning null if the module produced no view model.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public PaginatedListViewModel get() {
        return providePaginatedListViewModelInstance(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
