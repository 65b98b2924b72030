/*
 * A Parcelable value carrying a required correlation id and an optional section id. The companion
 * exposes a shared EMPTY with an empty correlation id and no section id. copy$default builds
 * modified copies field by field. The parcel form is the two strings in order, with the
 * correlation id first.
 */
package com.telvedex.app.android.statemeta;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingMeta implements Parcelable {
    private final String correlationId;
    private final String sectionId;
    public static final TrackingMeta.Companion companion = new TrackingMeta.Companion((DefaultConstructorMarker)null);
    /**
     * Mask 2 routes through the defaults constructor, which leaves the section id null.
     */
    private static final TrackingMeta EMPTY = new TrackingMeta("", (String)null, 2, (DefaultConstructorMarker)null);
    public static final Parcelable.Creator CREATOR = new Creator();

    public final String getCorrelationId() {
        return this.correlationId;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    /**
     * correlationId must be non-null; sectionId may be null and stays null through equals,
     * hashCode and parcelling.
     */
    public TrackingMeta(String correlationId, String sectionId) {
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        this.correlationId = correlationId;
        this.sectionId = sectionId;
    }

    // Without an explicit value, the section id is null.
    public TrackingMeta(String correlationId, String sectionId, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked: mask 2 with sectionId "a" still yields null, while mask 0 keeps
        // "a".
        this(correlationId, (mask & 2) != 0 ? null : sectionId);
    }

    public final TrackingMeta copy(String correlationId, String sectionId) {
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        // Returns a new instance and leaves the receiver unchanged.
        return new TrackingMeta(correlationId, sectionId);
    }

    // Arguments whose bit is set in mask are taken from the source instance.
    public static TrackingMeta copy$default(TrackingMeta source, String correlationId, String sectionId, int mask, Object marker) {
        // Example: mask 1 keeps the source's correlation id and uses the passed sectionId; mask 3
        // copies both from the source.
        if ((mask & 1) != 0) {
            correlationId = source.correlationId;
        }

        if ((mask & 2) != 0) {
            sectionId = source.sectionId;
        }

        return source.copy(correlationId, sectionId);
    }

    @Override
    public String toString() {
        return "TrackingMeta(correlationId=" + this.correlationId + ", sectionId=" + this.sectionId + ")";
    }

    @Override
    public int hashCode() {
        String correlation = this.correlationId;
        // The result is the correlation hash times 31 plus the section hash, with a null section
        // counting as 0.
        int result = (correlation != null ? correlation.hashCode() : 0) * 31;
        String section = this.sectionId;
        return result + (section != null ? section.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackingMeta) {
                TrackingMeta other = (TrackingMeta)o;
                // Intrinsics.areEqual treats two null section ids as equal.
                if (Intrinsics.areEqual(this.correlationId, other.correlationId) && Intrinsics.areEqual(this.sectionId, other.sectionId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order must match createFromParcel; writeString accepts null, so an absent section id
        // comes back as null.
        parcel.writeString(this.correlationId);
        parcel.writeString(this.sectionId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final TrackingMeta createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the first string read is the correlation
            // id; a null there fails the constructor's check.
            return new TrackingMeta(in.readString(), in.readString());
        }

        @Override
        public final TrackingMeta[] newArray(int size) {
            return new TrackingMeta[size];
        }
    }

    /**
     * Holds the EMPTY accessor; its single instance is TrackingMeta.companion.
     */
    public static final class Companion {
        public final TrackingMeta getEMPTY() {
            return TrackingMeta.EMPTY;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
