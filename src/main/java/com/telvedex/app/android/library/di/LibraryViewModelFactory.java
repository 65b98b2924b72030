/*
 * Supplies the LibraryViewModel for a Dagger graph. get() takes a ViewModelFactory, the type
 * LazyLibraryViewModelFactory builds, together with the LibraryFragment.
 * LibraryModule2.provideLibraryViewModel then resolves the view model through the fragment's
 * ViewModelProvider. Because of that lookup, repeated get() calls for the same fragment return the
 * same view model.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

public final class LibraryViewModelFactory implements dagger.internal.Factory<LibraryViewModel> {
    private final LibraryModule2 module;
    /**
     * ViewModelProvider consults this factory only when the fragment holds no LibraryViewModel
     * yet.
     */
    private final Provider<ViewModelFactory<LibraryViewModel>> factoryProvider;
    private final Provider<LibraryFragment> fragmentProvider;


    public LibraryViewModelFactory(LibraryModule2 libraryModule2, Provider<ViewModelFactory<LibraryViewModel>> factoryProvider, Provider<LibraryFragment> fragmentProvider) {
        this.module = libraryModule2;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static LibraryViewModelFactory create(LibraryModule2 libraryModule2, Provider<ViewModelFactory<LibraryViewModel>> factoryProvider, Provider<LibraryFragment> fragmentProvider) {
        return new LibraryViewModelFactory(libraryModule2, factoryProvider, fragmentProvider);
    }

    public static LibraryViewModel provideLibraryViewModelInstance(LibraryModule2 libraryModule2, ViewModelFactory<LibraryViewModel> factory, LibraryFragment libraryFragment) {
        LibraryViewModel viewModel = libraryModule2.provideLibraryViewModel(factory, libraryFragment);
        // Throws rather than returning null if the module produced no view model.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public LibraryViewModel get() {
        // The factory provider is resolved on every call even though ViewModelProvider may reuse
        // an existing view model and ignore it.
        return provideLibraryViewModelInstance(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
