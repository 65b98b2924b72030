/*
 * Represents a user's like, dislike or neutral reaction, parsed from its lowercase string through
 * Companion.fromString, with NEUTRAL as the fallback for null, empty or unknown input. The enum is
 * also Parcelable: writeToParcel stores the constant's name, and the nested Creator turns that
 * name back into the constant with valueOf. The parcel form therefore uses names such as "LIKE",
 * not the lowercase strings that getValue and fromString use.
 */
package com.telvedex.app.android.api.v1.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserLike implements Parcelable {
    LIKE("like"),
    DISLIKE("dislike"),
    NEUTRAL("neutral");

    public static final UserLike.Companion Companion = new UserLike.Companion((DefaultConstructorMarker)null);
    private final String value;

    /**
     * Android finds this static CREATOR field by name to rebuild instances. It is a raw Creator,
     * so createFromParcel returns Object and callers must cast the result.
     */
    public static final Parcelable.Creator CREATOR = new UserLike.Creator();

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes name(), for example "DISLIKE". Passing that string to fromString would give
        // NEUTRAL, because fromString matches the lowercase value instead.
        parcel.writeString(this.name());
    }

    private UserLike(String value) {
        this.value = value;
    }

    /**
     * Kotlin callers reach Companion.fromString through this, because the Companion class hides
     * the Companion field from them.
     */
    public static UserLike fromString(String string) {
        return Companion.fromString(string);
    }

    public static final class Companion {
        public final UserLike fromString(String string) {
            if (string == null || string.length() == 0) {
                return UserLike.NEUTRAL;
            } else {
                UserLike match = null;

                try {
                    UserLike[] likes = UserLike.values();
                    int length = likes.length;

                    UserLike candidate;
                    for(int i = 0; i < length; ++i) {
                        candidate = likes[i];
                        // The match is exact and case-sensitive: "like" gives LIKE, while "Like"
                        // gives NEUTRAL.
                        if (Intrinsics.areEqual(candidate.getValue(), string)) {
                            match = candidate;
                            break;
                        }
                    }

                    UserLike result;
                    if (match == null) {
                        result = UserLike.NEUTRAL;
                    } else {
                        result = match;
                    }

                    return result;
                } catch (IllegalArgumentException e) {
                    return UserLike.NEUTRAL;
                }
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Expects the name that writeToParcel wrote. valueOf throws IllegalArgumentException
            // for any string that is not a constant name.
            return UserLike.valueOf(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UserLike[size];
        }
    }
}
