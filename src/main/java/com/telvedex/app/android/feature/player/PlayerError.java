/*
 * Describes a playback failure as a category, a message and an optional Bundle of extras, and is
 * Parcelable so it can be passed between components. writeToParcel writes the category name, the
 * message and the bundle in that order, and the Parcel constructor reads them back in the same
 * order, so the two must change together. The nested ErrorType enum sorts categories into three
 * groups: user action needed, account limit, and recoverable. Equality and hashing use all three
 * fields.
 */
package com.telvedex.app.android.feature.player;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PlayerError implements Parcelable {

    /**
     * Parcelable needs a public static field named CREATOR, which Android looks up by reflection
     * when it rebuilds the object.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private final ErrorType type;
    private final String message;
    private final Bundle extra;

    public PlayerError(ErrorType type, String message, Bundle extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public PlayerError(ErrorType type, String message) {
        this(type, message, null);
    }

    /** The form its Java callers use: the third argument is always left to its default (no extras). */
    public PlayerError(ErrorType type, String message, Throwable cause, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(type, message);
    }

    /**
     * A null category or message string throws NullPointerException, and a category name with no
     * matching constant makes valueOf throw IllegalArgumentException.
     */
    public PlayerError(Parcel parcel) {
        this(
                ErrorType.valueOf(Objects.requireNonNull(parcel.readString())),
                Objects.requireNonNull(parcel.readString()),
                parcel.readBundle(Bundle.class.getClassLoader())
        );
    }

    public final String getMessage() {
        return message;
    }

    public final ErrorType getType() {
        return type;
    }

    public enum ErrorType {
        NORMAL,
        EXOPLAYER,
        SUBSCRIPTION,
        SIMULTANEOUS_PLAYS,
        SESSION,
        UNKNOWN,
        NO_INTERNET;

        /**
         * SUBSCRIPTION, SESSION and NO_INTERNET need user action, and SUBSCRIPTION is also an
         * account limit, so these groups overlap, whereas SIMULTANEOUS_PLAYS is an account limit
         * that needs no user action.
         */
        public final boolean requiresUserAction() {
            return this == SUBSCRIPTION || this == SESSION || this == NO_INTERNET;
        }

        public final boolean isAccountLimit() {
            return this == SUBSCRIPTION || this == SIMULTANEOUS_PLAYS;
        }

        /**
         * NORMAL, EXOPLAYER and UNKNOWN are recoverable, and none of them needs user action or
         * counts as an account limit.
         */
        public final boolean isRecoverable() {
            return this == NORMAL || this == EXOPLAYER || this == UNKNOWN;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The category is written by name and read back with valueOf, so the parcel still reads
        // correctly if the order of the constants changes.
        parcel.writeString(type.name());
        parcel.writeString(message);
        parcel.writeBundle(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise all three fields must match, and a null
        // field equals only a null field.
        if (this != o) {
            if (o instanceof PlayerError) {
                PlayerError other = (PlayerError) o;
                if (Objects.equals(type, other.type)
                        && Objects.equals(message, other.message)
                        && Objects.equals(extra, other.extra)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier 31: with hashes t, m and e the result is (t*31 + m)*31 + e,
        // which equals t*961 + m*31 + e, and a null field counts as 0.
        int result = (type != null ? type.hashCode() : 0) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return result + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlayerError(type=" + type + ", message=" + message + ", extra=" + extra + ")";
    }

    public static final class CREATOR implements Parcelable.Creator<PlayerError> {

        /**
         * The constructor is private, so the instance in PlayerError.CREATOR is the only one.
         */
        private CREATOR() {
        }

        @Override
        public PlayerError createFromParcel(Parcel parcel) {
            return new PlayerError(parcel);
        }

        @Override
        public PlayerError[] newArray(int size) {
            return new PlayerError[size];
        }
    }
}
