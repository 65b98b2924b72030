/*
 * Supplies the PlaylistViewModel for a PlaylistFragment to Dagger. get obtains a ViewModelFactory
 * and the fragment from its providers. The static providePlaylistViewModel then has
 * PlaylistViewModelModule.createViewModel resolve the view model through a ViewModelProvider tied
 * to that fragment, and it rejects a null result.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistViewModelProviderFactory implements Factory<PlaylistViewModel> {
    private final Provider<PlaylistFragment> fragmentProvider;
    private final Provider<ViewModelFactory<PlaylistViewModel>> viewModelFactoryProvider;
    private final PlaylistViewModelModule module;

    /**
     * The second argument is the view model factory provider and the third is the fragment
     * provider; both are stored by position.
     */
    public PlaylistViewModelProviderFactory(PlaylistViewModelModule playlistFragmentSubcomponent, Provider<ViewModelFactory<PlaylistViewModel>> playlistFragmentSubcomponent2, Provider<PlaylistFragment> viewModelFactoryProvider) {
        this.module = playlistFragmentSubcomponent;
        this.viewModelFactoryProvider = playlistFragmentSubcomponent2;
        this.fragmentProvider = viewModelFactoryProvider;
    }

    public static PlaylistViewModelProviderFactory create(PlaylistViewModelModule playlistFragmentSubcomponent, Provider<ViewModelFactory<PlaylistViewModel>> playlistFragmentSubcomponent2, Provider<PlaylistFragment> viewModelFactoryProvider) {
        return new PlaylistViewModelProviderFactory(playlistFragmentSubcomponent, playlistFragmentSubcomponent2, viewModelFactoryProvider);
    }

    /**
     * Repeated calls with the same fragment return the instance already in that fragment's
     * ViewModelStore, so a factory passed in later is not used to build it again.
     */
    public static PlaylistViewModel providePlaylistViewModel(PlaylistViewModelModule playlistFragmentSubcomponent, ViewModelFactory<PlaylistViewModel> factory, PlaylistFragment target) {
        return (PlaylistViewModel) Preconditions.checkNotNullFromProvides(playlistFragmentSubcomponent.createViewModel(factory, target));
    }

    @Override
    public PlaylistViewModel get() {
        // The factory provider is asked before the fragment provider.
        return providePlaylistViewModel(this.module,
                this.viewModelFactoryProvider.get(),
                this.fragmentProvider.get());
    }
}
