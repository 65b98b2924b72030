/*
 * Dagger factory that returns the paginated list view model for MePaginatedListFragment by
 * resolving a ViewModelFactory and the fragment, then having
 * MePaginatedListModule.provideViewModel fetch it through ViewModelProvider. Because that lookup
 * is keyed on the fragment, repeated get calls for the same fragment return the same view model.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaginatedListViewModelFactory implements Factory<PaginatedListViewModel> {
    private final MePaginatedListModule module;

    private final Provider<ViewModelFactory<PaginatedListViewModel>> factory;

    private final Provider<MePaginatedListFragment> fragment;

    public PaginatedListViewModelFactory(MePaginatedListModule module,
            Provider<ViewModelFactory<PaginatedListViewModel>> factory,
            Provider<MePaginatedListFragment> fragment) {
        this.module = module;
        this.factory = factory;
        this.fragment = fragment;
    }

    public static PaginatedListViewModelFactory create(MePaginatedListModule module,
            Provider<ViewModelFactory<PaginatedListViewModel>> factory,
            Provider<MePaginatedListFragment> fragment) {
        return new PaginatedListViewModelFactory(module, factory, fragment);
    }

    public static PaginatedListViewModel provideViewModel(MePaginatedListModule module,
            ViewModelFactory<PaginatedListViewModel> factory, MePaginatedListFragment target) {
        // A null view model from the module makes checkNotNullFromProvides throw here.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(factory, target));
    }

    @Override // javax.inject.Provider
    public PaginatedListViewModel get() {
        // factory.get() runs before the lookup, so unless its provider is scoped, a factory and
        // the interactor it captures are built even when the view model already exists and the
        // factory goes unused.
        return provideViewModel(module, factory.get(), fragment.get());
    }
}
