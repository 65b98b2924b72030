/*
 * A concrete tracker that reports UI events through BaseTracker's default trackUiEvent, unchanged.
 */
package com.telvedex.app.android.core.framework.dialog;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class ScreenTracker extends BaseTracker {
   public ScreenTracker(TrackingModule trackers) {
      super(trackers);
   }
}
