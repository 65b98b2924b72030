/*
 * Builds the AdyenPaymentHandler for the nag screen from the repositories, payment status store,
 * main activity and trackers. Each call returns a new handler, and NagPaymentProvideFactory calls
 * it once per get().
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;

public final class NagPaymentModule {
   public final AdyenPaymentHandler providePaymentInteractor(Repositories repositoryManager, PaymentStatusStore paymentManager,
       MainActivity activity, TrackingModule trackers) {
      return new AdyenPaymentHandler(repositoryManager, paymentManager, activity, trackers);
   }
}
