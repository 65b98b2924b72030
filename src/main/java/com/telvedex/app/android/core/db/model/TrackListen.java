/*
 * Records that a user listened to a track at a given timestamp, with a numeric id set apart from
 * the main constructor. It travels through an Android Parcel, with writeToParcel and the Parcel
 * constructor sharing one field order. In list diffing, two listens count as the same item when
 * their track ids match.
 */
package com.telvedex.app.android.core.db.model;

import android.os.Parcel;

import com.telvedex.app.android.core.framework.DiffableItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListen implements android.os.Parcelable, DiffableItem {

    public static final TrackListen.Creator CREATOR = new TrackListen.Creator((DefaultConstructorMarker)null);
    private final String userId;
    private final String trackId;
    private final long timestamp;
    /**
     * Only the Parcel constructor sets this; otherwise it stays 0 until setId assigns it.
     */
    private long id;

    public final String getUserId() {
        return this.userId;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean isSameItemAs(DiffableItem otherModel) {
        Intrinsics.checkNotNullParameter(otherModel, "otherModel");
        if(otherModel instanceof TrackListen) {
            return Intrinsics.areEqual(((TrackListen)otherModel).trackId, this.trackId);
        } else return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order userId, trackId, timestamp, id must match the reads in TrackListen(Parcel).
        parcel.writeString(this.userId);
        parcel.writeString(this.trackId);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TrackListen(String userId, String trackId, long timestamp) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        this.userId = userId;
        this.trackId = trackId;
        this.timestamp = timestamp;
    }

    public TrackListen(Parcel parcel) {

        // Arguments are evaluated left to right, matching the write order; id is read last because
        // the three-value constructor does not take it.
        this(readNonNullString(parcel), readNonNullString(parcel), parcel.readLong());
        this.id = parcel.readLong();
    }

    private static String readNonNullString(Parcel parcel) {
        String value = parcel.readString();
        // Throws if the parcel yields a null string, in line with the non-null checks in the main
        // constructor.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static final class Creator implements android.os.Parcelable.Creator<TrackListen> {

        @Override
        public TrackListen createFromParcel(Parcel parcel) {
            return new TrackListen(parcel);
        }

        @Override
        public TrackListen[] newArray(int size) {
            return new TrackListen[size];
        }

        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
