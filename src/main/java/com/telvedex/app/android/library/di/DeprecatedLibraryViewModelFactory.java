/*
 * Dagger factory for the DeprecatedLibraryViewModel binding. get() takes a ViewModelFactory and
 * the DeprecatedLibraryFragment from their providers and passes them to the static
 * provideDeprecatedLibraryViewModel. That method calls DeprecatedLibraryViewModule to fetch the
 * view model through a ViewModelProvider scoped to the fragment. The ViewModelFactory input is
 * what DeprecatedLibraryViewModelProviderFactory produces.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

public final class DeprecatedLibraryViewModelFactory implements dagger.internal.Factory<DeprecatedLibraryViewModel> {
    private final DeprecatedLibraryViewModule module;
    private final javax.inject.Provider<ViewModelFactory<DeprecatedLibraryViewModel>> factory;
    private final javax.inject.Provider<DeprecatedLibraryFragment> fragment;

    public DeprecatedLibraryViewModelFactory(DeprecatedLibraryViewModule module, javax.inject.Provider<ViewModelFactory<DeprecatedLibraryViewModel>> factory, javax.inject.Provider<DeprecatedLibraryFragment> fragment) {
        this.module = module;
        this.factory = factory;
        this.fragment = fragment;
    }

    public static DeprecatedLibraryViewModelFactory create(DeprecatedLibraryViewModule module, javax.inject.Provider<ViewModelFactory<DeprecatedLibraryViewModel>> factory, javax.inject.Provider<DeprecatedLibraryFragment> fragment) {
        return new DeprecatedLibraryViewModelFactory(module, factory, fragment);
    }

    public static DeprecatedLibraryViewModel provideDeprecatedLibraryViewModel(DeprecatedLibraryViewModule module, ViewModelFactory<DeprecatedLibraryViewModel> factory, DeprecatedLibraryFragment target) {
        DeprecatedLibraryViewModel viewModel = module.provideDeprecatedLibraryViewModel(factory, target);
        // Throws if the module returns null, so the injected view model is never null.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public DeprecatedLibraryViewModel get() {
        // The fragment passed here becomes the ViewModelStore owner, so the injected instance
        // follows that fragment's lifetime.
        return provideDeprecatedLibraryViewModel(this.module, this.factory.get(), this.fragment.get());
    }
}
