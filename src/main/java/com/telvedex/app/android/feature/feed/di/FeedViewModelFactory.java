/*
 * Dagger factory for the FeedViewModel. On each get() it takes the ViewModelFactory and the
 * FeedFragment from their providers and lets FeedViewModelModule.provideViewModel fetch the view
 * model through a ViewModelProvider bound to that fragment. ViewModelProvider keeps view models in
 * the fragment's store, so repeated gets for one fragment return the same instance while that
 * store lives.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.FeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the [FeedViewModel] provided by [FeedViewModelModule].
 */
public final class FeedViewModelFactory implements Factory<FeedViewModel> {

    /**
     * Supplies the ViewModelFactory that ViewModelProvider calls only when the fragment's store
     * holds no FeedViewModel yet.
     */
    private final Provider<ViewModelFactory<FeedViewModel>> factoryProvider;

    /**
     * The fragment whose view model store holds the FeedViewModel.
     */
    private final Provider<FeedFragment> fragmentProvider;

    private final FeedViewModelModule module;

    public static FeedViewModelFactory create(FeedViewModelModule module, Provider<ViewModelFactory<FeedViewModel>> factoryProvider, Provider<FeedFragment> fragmentProvider) {
        return new FeedViewModelFactory(module, factoryProvider, fragmentProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FeedViewModel provideInstance(FeedViewModelModule module, ViewModelFactory<FeedViewModel> factory, FeedFragment fragment) {
        FeedViewModel viewModel = module.provideViewModel(factory, fragment);
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public FeedViewModel get() {
        // The factory provider is called before the fragment provider.
        return provideInstance(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }

    public FeedViewModelFactory(FeedViewModelModule module, Provider<ViewModelFactory<FeedViewModel>> factoryProvider, Provider<FeedFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }
}
