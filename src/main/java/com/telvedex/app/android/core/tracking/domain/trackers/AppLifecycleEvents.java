/*
 * Emits four app lifecycle signals (open, initialize, background and foreground) as SYSTEM events
 * that carry no domains and no parameters beyond the tag. Each method passes mask 6 to
 * trackSystemDefault, which sets bits 2 and 4, so both domains and parameters become empty
 * collections.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

public final class AppLifecycleEvents extends BaseEvents {

    public AppLifecycleEvents(TrackingManager trackingManager) {
        super(trackingManager);
    }

    public final void trackOpen() {
        BaseEvents.trackSystemDefault(this, EventName.APP_OPEN, null, null, 6, null);
    }

    public final void trackInitialize() {
        BaseEvents.trackSystemDefault(this, EventName.APP_INITIALIZE, null, null, 6, null);
    }

    public final void trackBackground() {
        BaseEvents.trackSystemDefault(this, EventName.APP_BACKGROUND, null, null, 6, null);
    }

    public final void trackForeground() {
        BaseEvents.trackSystemDefault(this, EventName.APP_FOREGROUND, null, null, 6, null);
    }
}
