package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

/**
 * Builds a ProfileViewModel from a ViewModelFactory and the fragment. Both are fetched on each
 * call and no result is kept.
 */
public final class ProfileViewModelFactory implements h.a.c<ProfileViewModel> {
    private final ProfileModule module;

    private final j.a.a<ViewModelFactory<ProfileViewModel>> stateHolderProvider;

    private final j.a.a<ProfileFragment> fragmentProvider;

    public ProfileViewModelFactory(ProfileModule module,
            j.a.a<ViewModelFactory<ProfileViewModel>> stateHolderProvider,
            j.a.a<ProfileFragment> fragmentProvider) {
        this.module = module;
        this.stateHolderProvider = stateHolderProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProfileViewModelFactory create(ProfileModule module,
            j.a.a<ViewModelFactory<ProfileViewModel>> stateHolderProvider,
            j.a.a<ProfileFragment> fragmentProvider) {
        return new ProfileViewModelFactory(module, stateHolderProvider, fragmentProvider);
    }

    /**
     * Usable without a factory instance; it only delegates to the module's provideViewModel.
     */
    public static ProfileViewModel provideViewModel(ProfileModule instance,
            ViewModelFactory<ProfileViewModel> stateHolder, ProfileFragment fragment) {
        ProfileViewModel viewModel = instance.provideViewModel(stateHolder, fragment);
        h.a.f_2.e(viewModel);
        return viewModel;
    }

    @Override
    public ProfileViewModel get() {
        // Arguments must stay in provideViewModel's order: the factory first, then the fragment.
        return provideViewModel(module, stateHolderProvider.get(), fragmentProvider.get());
    }
}
