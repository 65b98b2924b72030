/*
 * Supplies the PlaylistEditViewModel for a PlaylistEditFragment to Dagger. get obtains a
 * ViewModelFactory and the fragment from its providers. The static providePlaylistEditViewModel
 * then has PlaylistEditViewModelModule.createViewModel look the view model up through a
 * ViewModelProvider scoped to that fragment, and it rejects a null result.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistEditViewModelFactory implements Factory<PlaylistEditViewModel> {
    private final Provider<PlaylistEditFragment> fragmentProvider;
    private final Provider<ViewModelFactory<PlaylistEditViewModel>> viewModelFactoryProvider;
    private final PlaylistEditViewModelModule module;

    /**
     * The second argument is the view model factory provider and the third is the fragment
     * provider; both are stored by position.
     */
    public PlaylistEditViewModelFactory(PlaylistEditViewModelModule playlistEditFragmentSubcomponent, Provider<ViewModelFactory<PlaylistEditViewModel>> playlistEditFragmentSubcomponent2, Provider<PlaylistEditFragment> viewModelFactoryProvider) {
        this.module = playlistEditFragmentSubcomponent;
        this.viewModelFactoryProvider = playlistEditFragmentSubcomponent2;
        this.fragmentProvider = viewModelFactoryProvider;
    }

    public static PlaylistEditViewModelFactory create(
            PlaylistEditViewModelModule playlistEditFragmentSubcomponent, Provider<ViewModelFactory<PlaylistEditViewModel>> playlistEditFragmentSubcomponent2, Provider<PlaylistEditFragment> viewModelFactoryProvider) {
        return new PlaylistEditViewModelFactory(playlistEditFragmentSubcomponent, playlistEditFragmentSubcomponent2, viewModelFactoryProvider);
    }

    /**
     * Because createViewModel goes through ViewModelProvider, repeated calls for the same fragment
     * return the instance already held in that fragment's ViewModelStore rather than building a
     * new one.
     */
    public static PlaylistEditViewModel providePlaylistEditViewModel(PlaylistEditViewModelModule playlistEditFragmentSubcomponent, ViewModelFactory<PlaylistEditViewModel> factory, PlaylistEditFragment target) {
        return (PlaylistEditViewModel) Preconditions.checkNotNullFromProvides(playlistEditFragmentSubcomponent.createViewModel(factory, target));
    }

    @Override
    public PlaylistEditViewModel get() {
        // The factory provider is asked before the fragment provider.
        return providePlaylistEditViewModel(this.module,
                this.viewModelFactoryProvider.get(),
                this.fragmentProvider.get());
    }
}
