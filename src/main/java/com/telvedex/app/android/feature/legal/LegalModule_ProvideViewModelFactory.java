/*
 * Dagger factory for LegalViewModel: each get() resolves a ViewModelFactory and the target
 * fragment, then delegates to LegalModule.provideViewModel.
 */
package com.telvedex.app.android.feature.legal;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalModule_ProvideViewModelFactory implements Factory<LegalViewModel> {
  private final LegalModule module;

  private final Provider<ViewModelFactory<LegalViewModel>> factoryProvider;

  private final Provider<LegalFragment> fragmentProvider;

  public LegalModule_ProvideViewModelFactory(LegalModule module,
      Provider<ViewModelFactory<LegalViewModel>> factoryProvider,
      Provider<LegalFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LegalViewModel get() {
    // The view model comes from the ViewModelProvider of the fragment that fragmentProvider
    // yields, so the same fragment gets back its stored instance.
    return proxyProvideViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static LegalModule_ProvideViewModelFactory create(LegalModule module,
      Provider<ViewModelFactory<LegalViewModel>> factoryProvider,
      Provider<LegalFragment> fragmentProvider) {
    return new LegalModule_ProvideViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static LegalViewModel proxyProvideViewModel(LegalModule instance,
      ViewModelFactory<LegalViewModel> factory, LegalFragment target) {
    LegalViewModel viewModel = instance.provideViewModel(factory, target);
    // A null from the module method throws instead of being returned.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
