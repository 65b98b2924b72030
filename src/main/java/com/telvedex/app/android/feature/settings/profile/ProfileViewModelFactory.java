/*
 * Dagger factory for ProfileViewModel that takes a ViewModelFactory and the fragment from
 * providers and passes them to ProfileModule.provideViewModel, which fetches the view model
 * through a fragment-scoped ViewModelProvider.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class ProfileViewModelFactory implements dagger.internal.Factory<ProfileViewModel> {
    private final ProfileModule module;

    private final javax.inject.Provider<ViewModelFactory<ProfileViewModel>> stateHolderProvider;

    private final javax.inject.Provider<ProfileFragment> fragmentProvider;

    public ProfileViewModelFactory(ProfileModule module,
            javax.inject.Provider<ViewModelFactory<ProfileViewModel>> stateHolderProvider,
            javax.inject.Provider<ProfileFragment> fragmentProvider) {
        this.module = module;
        this.stateHolderProvider = stateHolderProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Keeps the module and providers for later; nothing is resolved until get is called.
     */
    public static ProfileViewModelFactory create(ProfileModule module,
            javax.inject.Provider<ViewModelFactory<ProfileViewModel>> stateHolderProvider,
            javax.inject.Provider<ProfileFragment> fragmentProvider) {
        return new ProfileViewModelFactory(module, stateHolderProvider, fragmentProvider);
    }

    public static ProfileViewModel provideViewModel(ProfileModule instance,
            ViewModelFactory<ProfileViewModel> stateHolder, ProfileFragment fragment) {
        ProfileViewModel viewModel = instance.provideViewModel(stateHolder, fragment);
        // A null from the module becomes a NullPointerException here rather than reaching the view
        // model's consumers.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public ProfileViewModel get() {
        // Providers are resolved on every call, but repeated calls for the same fragment return
        // the view model the ViewModelProvider already holds.
        return provideViewModel(module, stateHolderProvider.get(), fragmentProvider.get());
    }
}
