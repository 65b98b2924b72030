/*
 * Supplies the ViewModelFactory for ChangePasswordViewModel to Dagger, the type
 * ChangePasswordViewModelFactory takes through its provider. On every call, get resolves the
 * interactor, router, trackers and application from their four providers and passes them with
 * ChangePasswordModule to provideViewModelFactory. The module wraps them in a
 * ChangePasswordViewModelProvider lambda inside a ViewModelFactory. Since the module creates a new
 * wrapper each time, each get returns a distinct ViewModelFactory.
 */
package com.telvedex.app.android.feature.settings.password;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProviderFactory implements Factory<ViewModelFactory<ChangePasswordViewModel>> {
   private final Provider<BaseApplication> applicationProvider;
   private final Provider<ChangePasswordInteractor> interactorProvider;
   private final ChangePasswordModule module;
   private final Provider<ChangePasswordNavigator> routerProvider;
   private final Provider<TrackingModule> trackersProvider;

   public ViewModelFactoryProviderFactory(ChangePasswordModule module, Provider<ChangePasswordInteractor> interactorProvider, Provider<ChangePasswordNavigator> routerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
      this.module = module;
      this.interactorProvider = interactorProvider;
      this.routerProvider = routerProvider;
      this.trackersProvider = trackersProvider;
      this.applicationProvider = applicationProvider;
   }

   public static ViewModelFactoryProviderFactory create(ChangePasswordModule module, Provider<ChangePasswordInteractor> interactorProvider, Provider<ChangePasswordNavigator> routerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
      return new ViewModelFactoryProviderFactory(module, interactorProvider, routerProvider, trackersProvider, applicationProvider);
   }

   /**
    * Static form usable with already resolved dependencies. The module rejects any null argument
    * before building anything, and checkNotNullFromProvides throws if the module returns null.
    */
   public static ViewModelFactory<ChangePasswordViewModel> provideViewModelFactory(ChangePasswordModule module, ChangePasswordInteractor interactor, ChangePasswordNavigator router, TrackingModule trackers, BaseApplication application) {
      ViewModelFactory<ChangePasswordViewModel> factory = module.provideViewModelFactory(interactor, router, trackers, application);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public ViewModelFactory<ChangePasswordViewModel> get() {
      // Providers are asked in argument order: interactor, router, trackers, then application. A
      // provider that throws therefore stops the later ones from being asked.
      return provideViewModelFactory(this.module, this.interactorProvider.get(), this.routerProvider.get(), this.trackersProvider.get(), this.applicationProvider.get());
   }
}
