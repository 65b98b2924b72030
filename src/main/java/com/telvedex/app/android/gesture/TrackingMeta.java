/*
 * Pairs an event id with the number of upload retries made for it, as an immutable value that can
 * be copied with a changed count.
 */
package com.telvedex.app.android.gesture;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingMeta {
    private final String eventId;
    private final int uploadRetries;

    public final String getEventId() {
        return this.eventId;
    }

    public final int getUploadRetries() {
        return this.uploadRetries;
    }

    public TrackingMeta(String eventId, int uploadRetries) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
        this.uploadRetries = uploadRetries;
    }

    /**
     * Bit 1 keeps eventId and bit 2 keeps uploadRetries. For example, mask 1 keeps the id and
     * takes a new retry count.
     */
    public static TrackingMeta copy$default(TrackingMeta meta, String eventId, int uploadRetries, int mask, Object o) {
        return meta.copy((mask & 1) != 0 ? meta.eventId : eventId, (mask & 2) != 0 ? meta.uploadRetries : uploadRetries);
    }

    public final TrackingMeta copy(String eventId, int uploadRetries) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        return new TrackingMeta(eventId, uploadRetries);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TrackingMeta) {
                TrackingMeta that = (TrackingMeta)other;
                if(Intrinsics.areEqual(this.eventId, that.eventId) && this.uploadRetries == that.uploadRetries) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String eventId = this.eventId;
        // For example, eventId "a" (hash 97) with 2 retries gives 97 * 31 + 2 = 3009.
        return (eventId != null?eventId.hashCode():0) * 31 + this.uploadRetries;
    }

    public String toString() {
        return "TrackingMeta(eventId=" + this.eventId + ", uploadRetries=" + this.uploadRetries + ")";
    }
}
