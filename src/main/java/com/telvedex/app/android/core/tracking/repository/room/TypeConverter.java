/*
 * Stores TrackingChannel as its enum ordinal and reads it back by index, so an integer outside the
 * enum's range throws.
 */
package com.telvedex.app.android.core.tracking.repository.room;

import com.telvedex.app.android.gesture.TrackingEvent.TrackingChannel;

import kotlin.jvm.internal.Intrinsics;

public final class TypeConverter {
    public final TrackingChannel toEventType(int type) {
        return TrackingChannel.values()[type];
    }

    public final int fromEventType(TrackingChannel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type.ordinal();
    }
}
