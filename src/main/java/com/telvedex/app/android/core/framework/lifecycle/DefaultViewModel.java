/*
 * View model whose only work is finding the ScreenEvents tracker in the TrackingModule's
 * class-keyed map and installing it as the screen tracker.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class DefaultViewModel extends BaseViewModel {
    public DefaultViewModel(TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Object tracker = trackers.getEventsByType().get(ScreenEvents.class);
        // A missing entry is null and fails this test too, giving IllegalStateException with the
        // message "Tracker of type ScreenEvents not found".
        if (!(tracker instanceof ScreenEvents)) {
            StringBuilder builder = new StringBuilder();
            builder.append("Tracker of type ");
            builder.append(ScreenEvents.class.getSimpleName());
            builder.append(" not found");
            String message = builder.toString();
            throw new IllegalStateException(message.toString());
        } else {
            this.setScreenTracker((ScreenEvents) tracker);
        }
    }
}
