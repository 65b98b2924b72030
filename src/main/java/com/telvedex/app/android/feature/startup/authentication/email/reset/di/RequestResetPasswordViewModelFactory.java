/*
 * Provides the RequestResetPasswordViewModel for a fragment by combining two providers, one for
 * the ViewModelFactory and one for the target fragment. get resolves both and passes them with the
 * module to the static provideViewModel. That method lets the module fetch the view model through
 * the fragment's ViewModelProvider and then rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestResetPasswordViewModelFactory implements Factory<RequestResetPasswordViewModel> {
  private final Provider<RequestResetPasswordFragment> fragmentProvider;

  /**
   * Held directly rather than through a provider, so every get uses the same module instance.
   */
  private final RequestResetPasswordModule module;

  private final Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelFactoryProvider;

  public RequestResetPasswordViewModelFactory(RequestResetPasswordModule module,
      Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelFactoryProvider,
      Provider<RequestResetPasswordFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static RequestResetPasswordViewModelFactory create(RequestResetPasswordModule module,
      Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelFactoryProvider,
      Provider<RequestResetPasswordFragment> fragmentProvider) {
    return new RequestResetPasswordViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static RequestResetPasswordViewModel provideViewModel(RequestResetPasswordModule instance,
      ViewModelFactory<RequestResetPasswordViewModel> factory, RequestResetPasswordFragment target) {
    RequestResetPasswordViewModel viewModel = instance.provideViewModel(factory, target);
    // Throws a NullPointerException if the module returned null, so get never returns null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  /**
   * 从组件那里拿到
   */
  @Override
  public RequestResetPasswordViewModel get() {
    // Both providers are resolved on every call, the factory first and then the fragment. Because
    // ViewModelProvider reuses a stored instance, repeated calls for the same fragment yield the
    // same view model.
    return provideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }
}
