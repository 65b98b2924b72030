/*
 * Adapts NagViewModelModule.provideViewModel to Dagger's Factory interface. get() resolves the
 * view model factory and the target fragment from their providers. The static proxy then obtains
 * the NagViewModel through the module and throws if it is null.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NagViewModelProvideFactory implements Factory<NagViewModel> {
   private final NagViewModelModule module;

   private final Provider<ViewModelFactory<NagViewModel>> viewModelFactoryProvider;

   /**
    * Its fragment is the owner passed to ViewModelProvider, so the view model is stored with and
    * reused for that fragment.
    */
   private final Provider<NagFragment> fragmentProvider;

   public NagViewModelProvideFactory(NagViewModelModule module,
       Provider<ViewModelFactory<NagViewModel>> viewModelFactoryProvider, Provider<NagFragment> fragmentProvider) {
      this.module = module;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.fragmentProvider = fragmentProvider;
   }

   public static NagViewModelProvideFactory create(NagViewModelModule module,
       Provider<ViewModelFactory<NagViewModel>> viewModelFactoryProvider, Provider<NagFragment> fragmentProvider) {
      return new NagViewModelProvideFactory(module, viewModelFactoryProvider, fragmentProvider);
   }

   public static NagViewModel proxyProvideViewModel(NagViewModelModule instance,
       ViewModelFactory<NagViewModel> factory, NagFragment target) {
      NagViewModel result = instance.provideViewModel(factory, target);
      return Preconditions.checkNotNullFromProvides(result);
   }

   @Override
   public NagViewModel get() {
      // The factory provider is resolved before the fragment provider.
      return proxyProvideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
   }
}
