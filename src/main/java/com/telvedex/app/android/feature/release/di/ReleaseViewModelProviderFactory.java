/*
 * Dagger factory producing the ReleaseViewModel for one fragment, the last step of the release
 * wiring. It resolves the ViewModelFactory from ReleaseViewModelFactoryProvider and the target
 * fragment, then delegates to ReleaseViewModelModule.provideViewModel.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseViewModelProviderFactory implements Factory<ReleaseViewModel> {
  private final ReleaseViewModelModule module;

  private final Provider<ViewModelFactory<ReleaseViewModel>> factoryProvider;

  /**
   * Must supply the fragment being injected, since the ViewModelProvider is scoped to it.
   */
  private final Provider<ReleaseFragment> fragmentProvider;

  public ReleaseViewModelProviderFactory(ReleaseViewModelModule module,
      Provider<ViewModelFactory<ReleaseViewModel>> factoryProvider,
      Provider<ReleaseFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReleaseViewModel get() {
    // Both providers are resolved on each call; the ViewModelProvider then decides whether a
    // stored instance is reused.
    return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static ReleaseViewModelProviderFactory create(ReleaseViewModelModule module,
      Provider<ViewModelFactory<ReleaseViewModel>> factoryProvider,
      Provider<ReleaseFragment> fragmentProvider) {
    return new ReleaseViewModelProviderFactory(module, factoryProvider, fragmentProvider);
  }

  public static ReleaseViewModel provideViewModel(ReleaseViewModelModule instance,
      ViewModelFactory<ReleaseViewModel> factory, ReleaseFragment target) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(factory, target));
  }
}
