/*
 * Dagger factory for ConfirmationViewModel. get resolves the ViewModelFactory and the target
 * ConfirmationFragment from their providers, then asks ConfirmationModule.provideViewModel for the
 * instance scoped to that fragment. The providers are queried on every get, so a new
 * ViewModelFactory may be built each time. ViewModelProvider still returns the view model already
 * stored for the same fragment.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class ConfirmationViewModelFactory implements Factory<ConfirmationViewModel> {
  private final ConfirmationModule module;

  private final Provider<ViewModelFactory<ConfirmationViewModel>> factoryProvider;

  private final Provider<ConfirmationFragment> fragmentProvider;

  public ConfirmationViewModelFactory(ConfirmationModule module,
      Provider<ViewModelFactory<ConfirmationViewModel>> factoryProvider,
      Provider<ConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    return proxyProvideViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static ConfirmationViewModelFactory create(ConfirmationModule module,
      Provider<ViewModelFactory<ConfirmationViewModel>> factoryProvider,
      Provider<ConfirmationFragment> fragmentProvider) {
    // Only captures the arguments; no provider is queried here.
    return new ConfirmationViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static ConfirmationViewModel proxyProvideViewModel(ConfirmationModule instance,
      ViewModelFactory<ConfirmationViewModel> factory, ConfirmationFragment target) {
    // Throws NullPointerException instead of returning null if the module yields no view model.
    return Preconditions.checkNotNull(instance.provideViewModel(factory, target));
  }
}
