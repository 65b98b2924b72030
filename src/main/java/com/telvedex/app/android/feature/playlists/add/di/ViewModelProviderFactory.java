/*
 * Dagger factory for AddToPlaylistViewModel. get reads a ViewModelFactory and the target fragment
 * from their providers and passes both to ViewModelModule.provideViewModel. That method looks the
 * ViewModel up in the fragment's store, so the factory builds one only when the store has none
 * yet. A null result is rejected by checkNotNullFromProvides.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<AddToPlaylistViewModel> {
    private final ViewModelModule module;
    private final Provider<ViewModelFactory<AddToPlaylistViewModel>> factoryProvider;
    private final Provider<AddToPlaylistFragment> fragmentProvider;

    public ViewModelProviderFactory(ViewModelModule viewModelModule, Provider<ViewModelFactory<AddToPlaylistViewModel>> factoryProvider, Provider<AddToPlaylistFragment> fragmentProvider) {
        this.module = viewModelModule;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Only stores the module and providers; nothing is read from them until get.
     */
    public static ViewModelProviderFactory create(ViewModelModule viewModelModule, Provider<ViewModelFactory<AddToPlaylistViewModel>> factoryProvider, Provider<AddToPlaylistFragment> fragmentProvider) {
        return new ViewModelProviderFactory(viewModelModule, factoryProvider, fragmentProvider);
    }

    public static AddToPlaylistViewModel provideViewModel(ViewModelModule viewModelModule, ViewModelFactory<AddToPlaylistViewModel> factory, AddToPlaylistFragment fragment) {
        AddToPlaylistViewModel provideViewModel = viewModelModule.provideViewModel(factory, fragment);
        Preconditions.checkNotNullFromProvides(provideViewModel);
        return provideViewModel;
    }

    @Override
    public AddToPlaylistViewModel get() {
        // Both providers are read on every get; the fragment supplied decides which ViewModel
        // store is used.
        return provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
