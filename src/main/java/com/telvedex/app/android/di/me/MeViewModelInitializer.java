/*
 * A no-argument function that builds a MeViewModel from the interactor, router, trackers and
 * application it received at construction. MeModule wraps it in a ViewModelFactory, and each
 * invocation creates a new MeViewModel from the same held objects.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeViewModel;

final class MeViewModelInitializer extends kotlin.jvm.internal.Lambda<MeViewModel> implements kotlin.jvm.functions.Function0<MeViewModel> {
   final BaseApplication baseApplication;
   final MeStore interactor;
   final MeCallbacks router;
   final TrackingModule trackers;

   MeViewModelInitializer(MeStore interactor, MeCallbacks router, TrackingModule trackers, BaseApplication baseApplication) {
      // Arity 0 matches Function0, so invoke takes no arguments.
      super(0);
      this.interactor = interactor;
      this.router = router;
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }

   @Override
   public final MeViewModel invoke() {
      return new MeViewModel(this.interactor, this.router, this.trackers, this.baseApplication);
   }
}
