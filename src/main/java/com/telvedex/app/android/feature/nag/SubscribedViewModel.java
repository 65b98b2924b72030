/*
 * View model that only reports the fixed screen name "Subscribed" and attaches the ScreenEvents
 * tracker taken from the TrackingModule.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class SubscribedViewModel extends BaseViewModel {
   private final String scene = "Subscribed";

   public SubscribedViewModel(TrackingModule trackers, BaseApplication baseApplication) {
      super(baseApplication);
      // A missing or wrongly typed ScreenEvents entry makes construction fail with
      // IllegalStateException, the same check NagViewModel performs.
      BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
      if (!(tracker instanceof ScreenEvents)) {
         String message = "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found";
         throw new IllegalStateException(message.toString());
      }
      this.setScreenTracker((ScreenEvents) tracker);
   }

   @Override
   public String getScreenName() {
      return this.scene;
   }
}
