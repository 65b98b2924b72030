/*
 * Adapts AuthenticationSelectionModule to a Dagger provider of the selection view model. On each
 * get it pulls a view model factory and the target fragment from its two providers, then hands
 * both to the module, which resolves the view model through the fragment's ViewModelProvider.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationSelectionViewModelFactory implements Factory<AuthenticationSelectionViewModel> {
  private final AuthenticationSelectionModule module;

  private final Provider<ViewModelFactory<AuthenticationSelectionViewModel>> selectionViewModelInitializerProvider;

  private final Provider<AuthenticationSelectionFragment> fragmentProvider;

  public AuthenticationSelectionViewModelFactory(AuthenticationSelectionModule module,
      Provider<ViewModelFactory<AuthenticationSelectionViewModel>> selectionViewModelInitializerProvider,
      Provider<AuthenticationSelectionFragment> fragmentProvider) {
    this.module = module;
    this.selectionViewModelInitializerProvider = selectionViewModelInitializerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthenticationSelectionViewModel get() {
    // Both providers are queried on every call, so the fragment passed is whatever the fragment
    // provider yields at that moment, and the view model factory is rebuilt unless its provider
    // caches it.
    return provideAuthenticationSelectionViewModel(module, selectionViewModelInitializerProvider.get(), fragmentProvider.get());
  }

  public static AuthenticationSelectionViewModelFactory create(
      AuthenticationSelectionModule module,
      Provider<ViewModelFactory<AuthenticationSelectionViewModel>> selectionViewModelInitializerProvider,
      Provider<AuthenticationSelectionFragment> fragmentProvider) {
    return new AuthenticationSelectionViewModelFactory(module, selectionViewModelInitializerProvider, fragmentProvider);
  }

  public static AuthenticationSelectionViewModel provideAuthenticationSelectionViewModel(
      AuthenticationSelectionModule instance,
      ViewModelFactory<AuthenticationSelectionViewModel> Factory,
      AuthenticationSelectionFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view model is never returned from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationSelectionViewModel(Factory, fragment));
  }
}
