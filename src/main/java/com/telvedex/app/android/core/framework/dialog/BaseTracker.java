/*
 * Holds the ScreenEvents tracker taken from the shared TrackingModule when the object is built,
 * and sends UI gesture events to it. The public final trackEvent always delegates to the protected
 * trackUiEvent, so subclasses can change how an event is reported while callers keep one entry
 * point.
 */
package com.telvedex.app.android.core.framework.dialog;

import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public abstract class BaseTracker {
   private final ScreenEvents tracker;

   public BaseTracker(TrackingModule trackers) {
      // The map is keyed by class. A missing entry, or a value of another type, ends in the
      // IllegalStateException below.
      Object found = trackers.getEventsByType().get(ScreenEvents.class);
      if (found instanceof ScreenEvents) {
         this.tracker = (ScreenEvents)found;
      } else {
         throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
      }
   }

   protected void trackUiEvent(GestureEvent uiEvent) {
      // Mask 6 leaves the two optional arguments at their defaults
      BaseEvents.trackUiDefault(this.tracker, uiEvent, null, null, 6, null);
   }

   public final void trackEvent(GestureEvent uiEvent) {
      this.trackUiEvent(uiEvent);
   }
}
