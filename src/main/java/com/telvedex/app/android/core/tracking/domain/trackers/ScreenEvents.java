/*
 * Reports screens appearing and disappearing as SYSTEM events and measures how long each screen
 * stayed visible. screenStartTimes, keyed by screen name, links the two calls: appear records a
 * start time, and disappear reads that time and then removes it.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ScreenEvents extends BaseEvents {
    /**
     * Holds a screen only between its appear and its disappear; a second appear for the same name
     * is ignored and keeps the first start time.
     */
    private final Map<String, Long> screenStartTimes = new LinkedHashMap<>();

    public ScreenEvents(TrackingManager trackingManager) {
        super(trackingManager);
    }

    /**
     * Mask bit 2 replaces tabIndex with -1, and marker is ignored here.
     */
    public static void trackScreenAppearDefault(ScreenEvents screenEvents, String screenName, int tabIndex,
            int mask, Object marker) {
        screenEvents.trackScreenAppear(screenName, (mask & 2) != 0 ? -1 : tabIndex);
    }

    public static void trackScreenDisappearDefault(ScreenEvents screenEvents, String name, int tabIndex,
            int mask, Object marker) {
        screenEvents.trackScreenDisappear(name, (mask & 2) != 0 ? -1 : tabIndex);
    }

    public final void trackScreenAppear(String screenName, int tabIndex) {
        if (!screenStartTimes.containsKey(screenName)) {
            Map<String, Object> params = MapsKt.mapOf(
                    TuplesKt.to("tabIndex", tabIndex),
                    TuplesKt.to("screen", screenName));
            BaseEvents.trackSystemDefault(this, EventName.APP_SCREEN_APPEAR, null, params, 2, null);
            screenStartTimes.put(screenName, System.currentTimeMillis());
        }
    }

    public final void trackScreenDisappear(String name, int tabIndex) {
        // The parameters are built before the entry is removed, so visibleDuration still sees the
        // start time.
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("tabIndex", tabIndex),
                TuplesKt.to("screen", name),
                TuplesKt.to("visibleDuration", elapsedSinceAppear(name)));

        BaseEvents.trackSystemDefault(this, EventName.APP_SCREEN_DISAPPEAR, null, params, 2, null);
        // Removing the entry after sending lets a later appear for this name be tracked again.
        screenStartTimes.remove(name);
    }

    /**
     * Returns milliseconds: an appear at 1000 and a disappear at 4500 give 3500. It returns -1
     * when no appear was recorded, as for a disappear with no appear before it.
     */
    private long elapsedSinceAppear(String screenName) {
        if (screenStartTimes.containsKey(screenName)) {
            long now = System.currentTimeMillis();
            return now - screenStartTimes.get(screenName);
        } else {
            return -1L;
        }
    }
}
