/*
 * Represents a playlist with an owner id, an editable title, a created time and an updated time.
 * It also holds the track it was first seeded from and a numeric id that is set apart from the
 * main constructor. It can be passed through an Android Parcel, where writeToParcel and the Parcel
 * constructor must keep the same field order. It takes part in list diffing through DiffableItem,
 * where its identity is the id alone.
 */
package com.telvedex.app.android.core.db.model;

import android.os.Parcel;

import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.common.time.TimeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Playlist implements android.os.Parcelable, DiffableItem {

    public static final Playlist.Creator CREATOR = new Playlist.Creator((DefaultConstructorMarker)null);
    private final String userId;
    private String title;
    private long timestamp;
    private long updated;
    private final String initialSeedTrackId;
    /**
     * Only the Parcel constructor sets this; otherwise it stays 0 until setId assigns it.
     */
    private long id;

    public final String getUserId() {
        return this.userId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        // Rejects null, so title always holds a string.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getUpdated() {
        return this.updated;
    }

    public final void setUpdated(long updated) {
        this.updated = updated;
    }

    public final String getInitialSeedTrackId() {
        return this.initialSeedTrackId;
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
        if(otherModel instanceof Playlist) {
            return ((Playlist)otherModel).id == this.id;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the read order in Playlist(Parcel): userId, title, timestamp,
        // updated, initialSeedTrackId, id. Moving any write breaks restoring.
        parcel.writeString(this.userId);
        parcel.writeString(this.title);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.updated);
        parcel.writeString(this.initialSeedTrackId);
        parcel.writeLong(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bit 2 of mask gives an empty title, and bits 4 and 8 give TimeHelper.nowMillis() for
     * timestamp and updated. No bit covers userId or initialSeedTrackId, so they always pass
     * through unchanged.
     */
    public Playlist(String userId, String title, long timestamp, long updated, String initialSeedTrackId, int mask, DefaultConstructorMarker marker) {

        this(userId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? TimeHelper.nowMillis() : timestamp, (mask & 8) != 0 ? TimeHelper.nowMillis() : updated, initialSeedTrackId);
    }

    public Playlist(String userId, String title, long timestamp, long updated, String initialSeedTrackId) {

        this.userId = userId;
        this.title = title;
        this.timestamp = timestamp;
        this.updated = updated;
        this.initialSeedTrackId = initialSeedTrackId;
    }

    public Playlist(Parcel parcel) {

        // Java evaluates arguments left to right, so the three strings and two longs are read in
        // the order they were written. The main constructor does not take id, so it is read last.
        this(readNonNullString(parcel), readNonNullString(parcel), parcel.readLong(), parcel.readLong(), readNonNullString(parcel));
        this.id = parcel.readLong();
    }

    private static String readNonNullString(Parcel parcel) {
        String value = parcel.readString();
        // A null string read from the parcel throws here rather than reaching the fields.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static final class Creator implements android.os.Parcelable.Creator<Playlist> {

        @Override
        public Playlist createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel order.
            return new Playlist(parcel);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }

        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
