/*
 * Holds one recorded tracking event as an immutable value. It combines an id, a step counter, a
 * session id, the user id, the Interaction, a list of domain strings, a timestamp, the UI or
 * SYSTEM channel and the TrackingAppInfo. copy and copy$default derive variants of an event.
 * equals and hashCode cover all nine fields, so two events differing only in timestamp are not
 * equal.
 */
package com.telvedex.app.android.gesture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingEvent {
    private final String id;
    private final int step;
    private final long sessionId;
    private final String userId;
    private final Interaction interaction;
    /**
     * Stored as the given reference, so changes the caller makes to the list are visible here.
     */
    private final List<String> domains;
    private final long timestamp;
    private final TrackingChannel channel;
    private final TrackingAppInfo trackingAppInfo;

    public final TrackingChannel getChannel() {
        return this.channel;
    }

    public final List<String> getDomains() {
        return this.domains;
    }

    public final String getId() {
        return this.id;
    }

    public final Interaction getInteraction() {
        return this.interaction;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final int getStep() {
        return this.step;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final TrackingAppInfo getTrackingAppInfo() {
        return this.trackingAppInfo;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * step, sessionId and timestamp are primitives. The other six arguments are null-checked and
     * throw if they are null.
     */
    public TrackingEvent(String id, int step, long sessionId, String userId, Interaction interaction, List<String> domains, long timestamp, TrackingChannel channel, TrackingAppInfo trackingAppInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(trackingAppInfo, "trackingAppInfo");
        this.id = id;
        this.step = step;
        this.sessionId = sessionId;
        this.userId = userId;
        this.interaction = interaction;
        this.domains = domains;
        this.timestamp = timestamp;
        this.channel = channel;
        this.trackingAppInfo = trackingAppInfo;
    }

    /**
     * Mask bits 1, 2, 4 … 256 match the nine parameters in order. A set bit keeps the event's
     * current value. For example, mask 509 (all bits except 2) copies everything but takes the new
     * step, and mask 511 yields an equal copy.
     */
    public static TrackingEvent copy$default(TrackingEvent event, String id, int step, long sessionId, String userId, Interaction interaction, List domains, long timestamp, TrackingChannel channel, TrackingAppInfo trackingAppInfo, int mask, Object o) {
        return event.copy((mask & 1) != 0 ? event.id : id, (mask & 2) != 0 ? event.step : step, (mask & 4) != 0 ? event.sessionId : sessionId, (mask & 8) != 0 ? event.userId : userId, (mask & 16) != 0 ? event.interaction : interaction, (mask & 32) != 0 ? event.domains : domains, (mask & 64) != 0 ? event.timestamp : timestamp, (mask & 128) != 0 ? event.channel : channel, (mask & 256) != 0 ? event.trackingAppInfo : trackingAppInfo);
    }

    public final TrackingEvent copy(String id, int step, long sessionId, String userId, Interaction interaction, List<String> domains, long timestamp, TrackingChannel channel, TrackingAppInfo trackingAppInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(trackingAppInfo, "trackingAppInfo");
        return new TrackingEvent(id, step, sessionId, userId, interaction, domains, timestamp, channel, trackingAppInfo);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TrackingEvent) {
                TrackingEvent that = (TrackingEvent)other;
                // Nested values are compared by their own equals, so two events holding equal but
                // separate Interaction or TrackingAppInfo objects still match.
                if(Intrinsics.areEqual(this.id, that.id) && this.step == that.step && this.sessionId == that.sessionId && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.interaction, that.interaction) && Intrinsics.areEqual(this.domains, that.domains) && this.timestamp == that.timestamp && Intrinsics.areEqual(this.channel, that.channel) && Intrinsics.areEqual(this.trackingAppInfo, that.trackingAppInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.id;
        int result = text != null?text.hashCode():0;
        // Long.hashCode folds a long into an int as (int)(v ^ (v >>> 32)). step is added as a raw
        // int.
        result = ((result * 31 + this.step) * 31 + Long.hashCode(this.sessionId)) * 31;
        text = this.userId;
        result = (result + (text != null?text.hashCode():0)) * 31;
        Interaction interaction = this.interaction;
        result = (result + (interaction != null?interaction.hashCode():0)) * 31;
        List<String> domains = this.domains;
        // The domains list hash depends on element order, so the same domains in a different order
        // give a different hash and make the events unequal.
        result = ((result + (domains != null?domains.hashCode():0)) * 31 + Long.hashCode(this.timestamp)) * 31;
        TrackingChannel channel = this.channel;
        result = (result + (channel != null?channel.hashCode():0)) * 31;
        TrackingAppInfo appInfo = this.trackingAppInfo;
        return result + (appInfo != null?appInfo.hashCode():0);
    }

    public String toString() {
        return "TrackingEvent(id=" + this.id + ", step=" + this.step + ", sessionId=" + this.sessionId + ", userId=" + this.userId + ", interaction=" + this.interaction + ", domains=" + this.domains + ", timestamp=" + this.timestamp + ", channel=" + this.channel + ", trackingAppInfo=" + this.trackingAppInfo + ")";
    }

        /**
         * Says whether the event comes from the user interface or from the system.
         */
        public static enum TrackingChannel {
            UI,
            SYSTEM
        }
    }
