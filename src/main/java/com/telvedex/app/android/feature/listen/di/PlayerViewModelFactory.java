/*
 * Supplies a PlayerViewModel for injection. get draws a ViewModelFactory and the PlayerFragment
 * from its providers and passes them, with the module, to PlayerModule.createViewModel through the
 * static provideViewModel. The static create and provideViewModel let callers build the binding or
 * run its logic without an instance.
 */
package com.telvedex.app.android.feature.listen.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerViewModel;

import dagger.internal.Preconditions;

public final class PlayerViewModelFactory implements dagger.internal.Factory<PlayerViewModel> {
    private final PlayerModule module;
    private final javax.inject.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider;
    private final javax.inject.Provider<PlayerFragment> fragmentProvider;

    public PlayerViewModelFactory(PlayerModule playerModule, javax.inject.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider, javax.inject.Provider<PlayerFragment> fragmentProvider) {
        this.module = playerModule;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static PlayerViewModelFactory create(PlayerModule playerModule, javax.inject.Provider<ViewModelFactory<PlayerViewModel>> factoryProvider, javax.inject.Provider<PlayerFragment> fragmentProvider) {
        return new PlayerViewModelFactory(playerModule, factoryProvider, fragmentProvider);
    }

    public static PlayerViewModel provideViewModel(PlayerModule playerModule, ViewModelFactory<PlayerViewModel> viewModelFactory, PlayerFragment playerFragment) {
        PlayerViewModel viewModel = playerModule.createViewModel(viewModelFactory, playerFragment);
        // A null result from the module throws NullPointerException here instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public PlayerViewModel get() {
        // Nothing is cached: both providers are asked again on every get, though the
        // fragment-scoped provider may still hand back the same view model.
        return provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
