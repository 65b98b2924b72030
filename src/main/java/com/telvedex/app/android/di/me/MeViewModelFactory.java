/*
 * Dagger factory for MeViewModel. It resolves the ViewModelFactory and fragment providers and
 * hands them to MeModule.provideViewModel, which looks the view model up through the fragment's
 * ViewModelProvider. Because of that lookup, repeated get() calls for the same fragment can return
 * the same MeViewModel.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.me.ui.MeViewModel;

public final class MeViewModelFactory implements dagger.internal.Factory<MeViewModel> {
   /**
    * Provider of the ViewModelFactory itself, resolved again on each get().
    */
   private final javax.inject.Provider<ViewModelFactory<MeViewModel>> factory;
   private final MeModule module;
   private final javax.inject.Provider<MeFragment> fragment;

   public MeViewModelFactory(MeModule module, javax.inject.Provider<ViewModelFactory<MeViewModel>> factory, javax.inject.Provider<MeFragment> fragment) {
      this.module = module;
      this.factory = factory;
      this.fragment = fragment;
   }

   public static MeViewModelFactory create(MeModule module, javax.inject.Provider<ViewModelFactory<MeViewModel>> factory, javax.inject.Provider<MeFragment> fragment) {
      return new MeViewModelFactory(module, factory, fragment);
   }

   /**
    * A null result fails checkNotNullFromProvides; code holding concrete instances can call this
    * directly.
    */
   public static MeViewModel provideViewModel(MeModule module, ViewModelFactory<MeViewModel> factory, MeFragment fragment) {
      MeViewModel viewModel = module.provideViewModel(factory, fragment);
      dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
      return viewModel;
   }

   @Override
   public MeViewModel get() {
      return provideViewModel(this.module, this.factory.get(), this.fragment.get());
   }
}
