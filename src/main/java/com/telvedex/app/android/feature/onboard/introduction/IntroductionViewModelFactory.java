/*
 * Dagger factory for IntroductionViewModel. get resolves the ViewModelFactory and the target
 * IntroductionFragment from their providers, then asks IntroductionModule.provideViewModel for the
 * instance scoped to that fragment. Providers are queried on every get, so a new ViewModelFactory
 * may be built each time. ViewModelProvider still returns the view model already stored for the
 * same fragment.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class IntroductionViewModelFactory implements Factory<IntroductionViewModel> {
  private final IntroductionModule module;

  private final Provider<ViewModelFactory<IntroductionViewModel>> factoryProvider;

  private final Provider<IntroductionFragment> fragmentProvider;

  public IntroductionViewModelFactory(IntroductionModule module,
      Provider<ViewModelFactory<IntroductionViewModel>> factoryProvider,
      Provider<IntroductionFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IntroductionViewModel get() {
    return proxyProvideViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static IntroductionViewModelFactory create(IntroductionModule module,
      Provider<ViewModelFactory<IntroductionViewModel>> factoryProvider,
      Provider<IntroductionFragment> fragmentProvider) {
    // Stores the module and providers without resolving any of them.
    return new IntroductionViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static IntroductionViewModel proxyProvideViewModel(IntroductionModule instance,
      ViewModelFactory<IntroductionViewModel> factory, IntroductionFragment target) {
    // Throws NullPointerException instead of returning null if the module produces no view model.
    return Preconditions.checkNotNull(instance.provideViewModel(factory, target));
  }
}
