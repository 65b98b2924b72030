/*
 * Supplies the SettingsViewModel by resolving a ViewModelFactory and the SettingsFragment, then
 * calling SettingsModule.provideViewModel, which fetches the view model through the fragment's
 * ViewModelProvider. When that fragment already holds a SettingsViewModel, get() returns the
 * stored instance, and the resolved factory goes unused.
 */
package com.telvedex.app.android.feature.settings.main;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
   private final SettingsModule module;
   private final Provider<ViewModelFactory<SettingsViewModel>> factory;
   private final Provider<SettingsFragment> fragment;

   public SettingsViewModel_Factory(SettingsModule module, Provider<ViewModelFactory<SettingsViewModel>> factory, Provider<SettingsFragment> fragment) {
      this.module = module;
      this.factory = factory;
      this.fragment = fragment;
   }

   @Override
   public SettingsViewModel get() {
      return proxyProvideSettingsViewModel(this.module, this.factory.get(), this.fragment.get());
   }

   public static SettingsViewModel_Factory create(SettingsModule module, Provider<ViewModelFactory<SettingsViewModel>> factory, Provider<SettingsFragment> fragment) {
      return new SettingsViewModel_Factory(module, factory, fragment);
   }

   public static SettingsViewModel proxyProvideSettingsViewModel(SettingsModule instance, ViewModelFactory<SettingsViewModel> factory, SettingsFragment fragment) {
      SettingsViewModel model = instance.provideViewModel(factory, fragment);
      // Throws a NullPointerException if the module ever yields null.
      Preconditions.checkNotNullFromProvides(model);
      return model;
   }
}
