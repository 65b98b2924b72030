/*
 * Holds a user id, creation and last-access times, and a flag for whether the user has created a
 * playlist. It can be written to and rebuilt from an Android Parcel, with writeToParcel and the
 * Parcel constructor sharing the same field order.
 */
package com.telvedex.app.android.core.db.model;

import android.os.Parcel;

import com.telvedex.app.android.common.time.TimeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class User implements android.os.Parcelable {

    public static final User.Creator CREATOR = new User.Creator((DefaultConstructorMarker)null);
    private final String id;
    private final long created;
    private long lastAccessed;
    /**
     * Not a constructor argument, so it starts false until set later or restored from a parcel.
     */
    private boolean createdPlaylist;

    public final String getId() {
        return this.id;
    }

    public final long getCreated() {
        return this.created;
    }

    public final long getLastAccessed() {
        return this.lastAccessed;
    }

    public final void setLastAccessed(long lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    public final boolean getCreatedPlaylist() {
        return this.createdPlaylist;
    }

    public final void setCreatedPlaylist(boolean createdPlaylist) {
        this.createdPlaylist = createdPlaylist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order is id, created, lastAccessed, then the flag as one byte; User(Parcel) reads in
        // this exact order.
        parcel.writeString(this.id);
        parcel.writeLong(this.created);
        parcel.writeLong(this.lastAccessed);
        // The flag is written as byte 1 for true and 0 for false, and reading treats any non-zero
        // byte as true.
        parcel.writeByte((byte) (this.createdPlaylist ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bits 2 and 4 of mask replace created and lastAccessed with TimeHelper.nowMillis(), each from
     * its own call. No bit covers id, so it always passes through.
     */
    public User(String id, long created, long lastAccessed, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? TimeHelper.nowMillis() : created, (mask & 4) != 0 ? TimeHelper.nowMillis() : lastAccessed);
    }

    public User(String id, long created, long lastAccessed) {
        // A null id throws here, which also catches a null id passed through the defaulting path.
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.created = created;
        this.lastAccessed = lastAccessed;
    }

    public User(Parcel parcel) {

        this(readNonNullString(parcel), parcel.readLong(), parcel.readLong());
        // The flag sits after the three constructor values in the parcel, so it is read last and
        // assigned outside the constructor call.
        this.createdPlaylist = parcel.readByte() != 0;
    }

    private static String readNonNullString(Parcel parcel) {
        // Throws on a null string, so the id check in the main constructor never sees a null from
        // a parcel.
        String value = parcel.readString();
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static final class Creator implements android.os.Parcelable.Creator<User> {

        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }

        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
