/*
 * Supplies ChangePasswordViewModel to Dagger. On each get it draws a ViewModelFactory and the
 * fragment from their providers and hands both to ChangePasswordModule.provideViewModel. Because
 * the module goes through a ViewModelProvider on that fragment, repeated calls for the same
 * fragment return the stored instance rather than new ones. A null result makes
 * checkNotNullFromProvides throw.
 */
package com.telvedex.app.android.feature.settings.password;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
   private final Provider<ViewModelFactory<ChangePasswordViewModel>> factoryProvider;
   private final Provider<ChangePasswordFragment> fragmentProvider;
   private final ChangePasswordModule module;

   public ChangePasswordViewModelFactory(ChangePasswordModule module, Provider<ViewModelFactory<ChangePasswordViewModel>> factoryProvider, Provider<ChangePasswordFragment> fragmentProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
      this.fragmentProvider = fragmentProvider;
   }

   public static ChangePasswordViewModelFactory create(ChangePasswordModule module, Provider<ViewModelFactory<ChangePasswordViewModel>> factoryProvider, Provider<ChangePasswordFragment> fragmentProvider) {
      return new ChangePasswordViewModelFactory(module, factoryProvider, fragmentProvider);
   }

   public static ChangePasswordViewModel provideViewModel(ChangePasswordModule module, ViewModelFactory<ChangePasswordViewModel> factory, ChangePasswordFragment fragment) {
      ChangePasswordViewModel viewModel = module.provideViewModel(factory, fragment);
      Preconditions.checkNotNullFromProvides(viewModel);
      return viewModel;
   }

   @Override
   public ChangePasswordViewModel get() {
      // The factory is resolved even when the fragment already holds a view model; in that case
      // ViewModelProvider does not call it.
      return provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
   }
}
