/*
 * Reports the context menu appearing and disappearing as SYSTEM events that carry only the screen
 * and the item that apply. buildParams grows an empty map step by step, and mask 2 tells
 * trackSystemDefault to keep those parameters while sending empty domains.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ContextMenuEvents extends BaseEvents {
    public ContextMenuEvents(TrackingManager trackingManager) {
        super(trackingManager);
    }

    public final void trackContextMenuAppear(String screenName, BaseItemId baseItemId) {
        Map<String, Object> params = buildParams(screenName, baseItemId);
        BaseEvents.trackSystemDefault(this, EventName.CONTEXT_MENU_APPEAR, null, params, 2, null);
    }

    public final void trackContextMenuDisappear(String screenName, BaseItemId baseItemId) {
        Map<String, Object> params = buildParams(screenName, baseItemId);
        BaseEvents.trackSystemDefault(this, EventName.CONTEXT_MENU_DISAPPEAR, null, params, 2, null);
    }

    private Map<String, Object> buildParams(String screenName, BaseItemId baseItemId) {
        Map<String, Object> params = MapsKt.emptyMap();
        // An empty screen name adds no "screen" key; screenName must be non-null, since length()
        // is called on it.
        if (screenName.length() > 0) {
            params = MapsKt.plus(params, TuplesKt.to("screen", screenName));
        }

        // BaseItemId.NONE means no item, so the "baseItem" key appears only for a real id; with an
        // empty name and NONE, the event carries only its tag.
        if (!baseItemId.equals(BaseItemId.Companion.getNONE())) {
            params = MapsKt.plus(params, TuplesKt.to("baseItem", baseItemId));
        }
        return params;
    }
}
