/*
 * Adapts NagViewModelModule.provideViewModelFactory to Dagger's Factory interface. The constructor
 * or create() stores the module and four providers. Then get() reads one value from each and
 * passes them through the static proxy, which calls the module and throws on null. The returned
 * ViewModelFactory's lambda captures those resolved values, so every NagViewModel it builds shares
 * that one repositories, handler, trackers and application set.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NagViewModelFactoryFactory implements Factory<ViewModelFactory<NagViewModel>> {
   private final NagViewModelModule module;

   private final Provider<Repositories> repositoryManagerProvider;

   /**
    * Its value becomes the handler whose session, error, loading and verification streams the view
    * model exposes.
    */
   private final Provider<AdyenPaymentHandler> paymentInteractorProvider;

   private final Provider<TrackingModule> trackersProvider;

   private final Provider<BaseApplication> baseApplicationProvider;

   public NagViewModelFactoryFactory(NagViewModelModule module,
       Provider<Repositories> repositoryManagerProvider,
       Provider<AdyenPaymentHandler> paymentInteractorProvider,
       Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
      this.module = module;
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.paymentInteractorProvider = paymentInteractorProvider;
      this.trackersProvider = trackersProvider;
      this.baseApplicationProvider = baseApplicationProvider;
   }

   public static NagViewModelFactoryFactory create(NagViewModelModule module,
       Provider<Repositories> repositoryManagerProvider,
       Provider<AdyenPaymentHandler> paymentInteractorProvider,
       Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
      return new NagViewModelFactoryFactory(module, repositoryManagerProvider, paymentInteractorProvider, trackersProvider, baseApplicationProvider);
   }

   public static ViewModelFactory<NagViewModel> proxyProvideViewModelFactory(NagViewModelModule instance,
       Repositories repositoryManager, AdyenPaymentHandler paymentInteractor,
       TrackingModule trackers, BaseApplication baseApplication) {
      ViewModelFactory<NagViewModel> result = instance.provideViewModelFactory(repositoryManager, paymentInteractor, trackers, baseApplication);
      // Rejects a null factory from the module by throwing instead of returning it.
      return Preconditions.checkNotNullFromProvides(result);
   }

   @Override
   public ViewModelFactory<NagViewModel> get() {
      // If this handler provider is a NagPaymentProvideFactory, each call here builds a new
      // handler and therefore a factory with its own handler.
      return proxyProvideViewModelFactory(module, repositoryManagerProvider.get(), paymentInteractorProvider.get(), trackersProvider.get(), baseApplicationProvider.get());
   }
}
