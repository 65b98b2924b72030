/*
 * Dagger factory for ArtistViewModel. It resolves the ViewModelFactory and the fragment, then lets
 * ArtistModule fetch the model through the fragment's ViewModelProvider. Unlike the other
 * factories here, repeated get() calls for the same fragment return the same instance, because the
 * ViewModelStore keeps it.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistViewModelFactory implements Factory<ArtistViewModel> {
    private final ArtistModule module;

    private final Provider<ViewModelFactory<ArtistViewModel>> viewModelFactoryProvider;

    /**
     * The fragment acts as the ViewModelStoreOwner, so the model lives as long as that fragment's
     * store.
     */
    private final Provider<ArtistFragment> fragmentProvider;

    public ArtistViewModelFactory(ArtistModule module,
                                  Provider<ViewModelFactory<ArtistViewModel>> viewModelFactoryProvider,
                                  Provider<ArtistFragment> fragmentProvider) {
        this.module = module;

        this.viewModelFactoryProvider = viewModelFactoryProvider;

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ArtistViewModel get() {
        // The ViewModelFactory is resolved even when the fragment already holds a model, in which
        // case the factory goes unused.
        return provideArtistViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
    }

    public static ArtistViewModelFactory create(ArtistModule module,
                                                Provider<ViewModelFactory<ArtistViewModel>> viewModelFactoryProvider,
                                                Provider<ArtistFragment> fragmentProvider) {
        return new ArtistViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
    }

    public static ArtistViewModel provideArtistViewModel(ArtistModule module,
                                                         ViewModelFactory<ArtistViewModel> factory,
                                                         ArtistFragment target) {
        ArtistViewModel viewModel = module.provideArtistViewModel(factory, target);
        // Throws NullPointerException instead of injecting a null model.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
