/*
 * Supplies the ResetPasswordViewModel for a fragment from two providers, one for the
 * ViewModelFactory and one for the target fragment. get resolves both and passes them with the
 * module to the static provideViewModel. That method lets the module look up or create the view
 * model through the fragment's ViewModelProvider and rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordFragment> fragmentProvider;

  /**
   * A direct reference rather than a provider, so every get goes through the same module.
   */
  private final ResetPasswordModule module;

  private final Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider;

  public ResetPasswordViewModelFactory(ResetPasswordModule module,
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider,
      Provider<ResetPasswordFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ResetPasswordViewModelFactory create(ResetPasswordModule module,
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider,
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static ResetPasswordViewModel provideViewModel(ResetPasswordModule instance,
      ViewModelFactory<ResetPasswordViewModel> factory, ResetPasswordFragment target) {
    ResetPasswordViewModel viewModel = instance.provideViewModel(factory, target);
    // Throws a NullPointerException on a null module result, so get never returns null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The factory is resolved before the fragment on every call. For the same fragment, later
    // calls get back the view model already stored there.
    return provideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }
}
