/*
 * Adapts NagPaymentModule.providePaymentInteractor to Dagger's Factory interface. The constructor
 * or create() stores the module and four providers. Then get() pulls one value from each provider
 * and passes them, with the module, to the static proxy method. That method calls the module and
 * refuses a null result.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdyenPaymentHandler from NagPaymentModule. The providers are resolved again on every
 * get(), so each call yields a new interactor.
 */
public final class NagPaymentProvideFactory implements Factory<AdyenPaymentHandler> {
   private final NagPaymentModule module;

   private final Provider<Repositories> repositoryManagerProvider;

   private final Provider<PaymentStatusStore> paymentManagerProvider;

   private final Provider<MainActivity> activityProvider;

   private final Provider<TrackingModule> trackersProvider;

   public NagPaymentProvideFactory(NagPaymentModule module,
       Provider<Repositories> repositoryManagerProvider, Provider<PaymentStatusStore> paymentManagerProvider,
       Provider<MainActivity> activityProvider, Provider<TrackingModule> trackersProvider) {
      this.module = module;
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.paymentManagerProvider = paymentManagerProvider;
      this.activityProvider = activityProvider;
      this.trackersProvider = trackersProvider;
   }

   public static NagPaymentProvideFactory create(NagPaymentModule module,
       Provider<Repositories> repositoryManagerProvider, Provider<PaymentStatusStore> paymentManagerProvider,
       Provider<MainActivity> activityProvider, Provider<TrackingModule> trackersProvider) {
      return new NagPaymentProvideFactory(module, repositoryManagerProvider, paymentManagerProvider, activityProvider, trackersProvider);
   }

   /**
    * Static entry point that bypasses the stored providers, for callers that already hold the four
    * dependencies.
    */
   public static AdyenPaymentHandler proxyProvidePaymentInteractor(NagPaymentModule instance,
       Repositories repositoryManager, PaymentStatusStore paymentManager, MainActivity activity,
       TrackingModule trackers) {
      AdyenPaymentHandler result = instance.providePaymentInteractor(repositoryManager, paymentManager, activity, trackers);
      // Throws rather than returning null when the module method yields null, so get() never hands
      // out a null handler.
      return Preconditions.checkNotNullFromProvides(result);
   }

   @Override
   public AdyenPaymentHandler get() {
      // The four provider lookups happen in parameter order: repositories, payment status,
      // activity, then trackers. All four are resolved before the module method runs.
      return proxyProvidePaymentInteractor(module, repositoryManagerProvider.get(), paymentManagerProvider.get(), activityProvider.get(), trackersProvider.get());
   }
}
