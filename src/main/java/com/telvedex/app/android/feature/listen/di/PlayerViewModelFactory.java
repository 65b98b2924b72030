package com.telvedex.app.android.feature.listen.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerViewModel;

import h.a.Preconditions;

/**
 * Dagger factory for PlayerViewModel. Both providers are resolved again on every get, so nothing
 * is cached here.
 */
public final class PlayerViewModelFactory implements h.a.Factory<PlayerViewModel> {
    private final PlayerModule module;
    private final j.a.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider;
    private final j.a.Provider<PlayerFragment> fragmentProvider;

    public PlayerViewModelFactory(PlayerModule playerModule, j.a.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider, j.a.Provider<PlayerFragment> fragmentProvider) {
        this.module = playerModule;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static PlayerViewModelFactory create(PlayerModule playerModule, j.a.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider, j.a.Provider<PlayerFragment> fragmentProvider) {
        return new PlayerViewModelFactory(playerModule, factoryProvider, fragmentProvider);
    }

    /**
     * Static so the view model can be built from explicit arguments without a factory instance.
     */
    public static PlayerViewModel provideViewModel(PlayerModule playerModule, ViewModelFactory<PlayerViewModel> viewModelFactory, PlayerFragment playerFragment) {
        PlayerViewModel viewModel = playerModule.createViewModel(viewModelFactory, playerFragment);
        Preconditions.e(viewModel);
        return viewModel;
    }

    @Override
    public PlayerViewModel get() {
        // The same fragment still yields the same view model, because createViewModel goes through
        // that fragment's ViewModelProvider.
        return provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
