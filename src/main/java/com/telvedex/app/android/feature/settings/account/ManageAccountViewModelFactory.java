/*
 * Dagger factory for ManageAccountViewModel. Each get() resolves the view-model factory and
 * fragment providers and passes them to ManageAccountModule.provideViewModel. The static
 * provideViewModel can be used without a factory instance, and it fails through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class ManageAccountViewModelFactory implements dagger.internal.Factory<ManageAccountViewModel> {
    private final ManageAccountModule module;

    private final javax.inject.Provider<ViewModelFactory<ManageAccountViewModel>> viewModelFactory;

    private final javax.inject.Provider<ManageAccountFragment> fragment;

    public ManageAccountViewModelFactory(ManageAccountModule module, javax.inject.Provider<ViewModelFactory<ManageAccountViewModel>> viewModelFactory, javax.inject.Provider<ManageAccountFragment> fragment) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.fragment = fragment;
    }

    public static ManageAccountViewModelFactory create(ManageAccountModule module,
                                                       javax.inject.Provider<ViewModelFactory<ManageAccountViewModel>> viewModelFactory,
                                                       javax.inject.Provider<ManageAccountFragment> fragment) {
        return new ManageAccountViewModelFactory(module, viewModelFactory, fragment);
    }

    public static ManageAccountViewModel provideViewModel(ManageAccountModule module,
                                                          ViewModelFactory<ManageAccountViewModel> viewModelFactory,
                                                          ManageAccountFragment fragment) {
        ManageAccountViewModel instance = module.provideViewModel(viewModelFactory, fragment);
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ManageAccountViewModel get() {
        // This factory caches nothing; any reuse of the view model comes from the fragment's
        // ViewModelStore, reached through the module.
        return provideViewModel(module, viewModelFactory.get(), fragment.get());
    }
}
