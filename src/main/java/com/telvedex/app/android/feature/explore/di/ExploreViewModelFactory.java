/*
 * Supplies ExploreViewModel by resolving a ViewModelFactory<ExploreViewModel> and the
 * ExploreFragment, then calling ExplorePresentationModule.provideExploreViewModel. That method
 * looks the ViewModel up through a ViewModelProvider owned by the fragment. Because the lookup
 * goes through the fragment's store, calling get() twice for the same fragment yields the same
 * ViewModel rather than a new one.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreViewModelFactory implements Factory<ExploreViewModel> {
  private final ExplorePresentationModule module;

  private final Provider<ViewModelFactory<ExploreViewModel>> viewModelFactoryProvider;

  private final Provider<ExploreFragment> fragmentProvider;

  public ExploreViewModelFactory(ExplorePresentationModule module,
      Provider<ViewModelFactory<ExploreViewModel>> viewModelFactoryProvider,
      Provider<ExploreFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Both arguments are resolved on every call, even when the fragment's store already holds an
    // ExploreViewModel and the factory goes unused.
    return proxyProvideExploreViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static ExploreViewModelFactory create(ExplorePresentationModule module,
      Provider<ViewModelFactory<ExploreViewModel>> viewModelFactoryProvider,
      Provider<ExploreFragment> fragmentProvider) {
    return new ExploreViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static ExploreViewModel proxyProvideExploreViewModel(ExplorePresentationModule instance,
      ViewModelFactory<ExploreViewModel> factory, ExploreFragment target) {
    ExploreViewModel viewModel = instance.provideExploreViewModel(factory, target);
    // Throws if the module returned null instead of a ViewModel.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
