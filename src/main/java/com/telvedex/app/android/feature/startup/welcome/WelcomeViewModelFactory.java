/*
 * Dagger factory for the WelcomeViewModel binding: get() takes the ViewModelFactory and the
 * WelcomeFragment from their providers and calls WelcomeModule.provideViewModel, which resolves
 * the model through that fragment's ViewModelProvider. The fragment provider must yield the
 * fragment being injected, since its ViewModelStore decides whether an existing model comes back.
 */
package com.telvedex.app.android.feature.startup.welcome;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final WelcomeModule module;

  private final Provider<ViewModelFactory<WelcomeViewModel>> factoryProvider;

  private final Provider<WelcomeFragment> fragmentProvider;

  public WelcomeViewModelFactory(WelcomeModule module,
      Provider<ViewModelFactory<WelcomeViewModel>> factoryProvider,
      Provider<WelcomeFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return provideInstance(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static WelcomeViewModelFactory create(WelcomeModule module,
      Provider<ViewModelFactory<WelcomeViewModel>> factoryProvider,
      Provider<WelcomeFragment> fragmentProvider) {
    return new WelcomeViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static WelcomeViewModel provideInstance(WelcomeModule module,
      ViewModelFactory<WelcomeViewModel> factory, WelcomeFragment fragment) {
    // A null from the module method raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(factory, fragment));
  }
}
