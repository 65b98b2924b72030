/*
 * Supplies the nag screen's view model in two steps. provideViewModelFactory wraps a constructor
 * lambda over the given dependencies. provideViewModel then asks a ViewModelProvider owned by the
 * fragment for the instance.
 */
package com.telvedex.app.android.feature.nag;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class NagViewModelModule {
   public final NagViewModel provideViewModel(ViewModelFactory<NagViewModel> factory, NagFragment target) {
      // ViewModelProvider returns the NagViewModel already kept for this fragment if there is one,
      // and only otherwise invokes the factory.
      return new ViewModelProvider(target, factory).get(NagViewModel.class);
   }

   public final ViewModelFactory<NagViewModel> provideViewModelFactory(Repositories repositoryManager,
       AdyenPaymentHandler paymentInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      return new ViewModelFactory<>(() -> new NagViewModel(repositoryManager, paymentInteractor, trackers, baseApplication));
   }
}
