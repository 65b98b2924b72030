/*
 * Gives subclasses one way to turn a BaseItem into the BaseItemId that event parameters carry,
 * built from the item's id and the value inside its type.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;

/**
 * Base of the trackers whose events name base items; each item is reported by its id and type.
 */
public abstract class BaseItemTracker extends BaseEvents {

    public BaseItemTracker(TrackingManager trackingManager) {
        super(trackingManager);
    }

    protected final BaseItemId getTrackingParameters(BaseItem baseItem) {
        // A null baseItem throws NullPointerException here.
        return new BaseItemId(baseItem.getId(), baseItem.getType().getType());
    }
}
