/*
 * Holds a streaming playback address with its format tag, expiry time and duration, and carries it
 * across Android process boundaries as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: format, playbackUrl, expiration, duration. The raw format string is
 * kept as given and is turned into a Format constant only on demand, through
 * Format.Companion.fromString, which maps anything unknown to NONE. isExpired compares expiration
 * against TimeHelper.nowSeconds(), so expiration must use the same unit as that clock.
 */
package com.telvedex.app.android.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.common.time.TimeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingUrl implements Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel, and the
     * nested class that fills it carries the same name.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String format;

    private String playbackUrl;

    private long expiration;

    private long duration;

    public StreamingUrl(String format, String playbackUrl, long expiration, long duration) {
        this.format = format;
        this.playbackUrl = playbackUrl;
        this.expiration = expiration;
        this.duration = duration;
    }

    public final long getExpiration() {
        return this.expiration;
    }

    /**
     * The format is parsed on every call rather than stored, so "aac" gives AAC, while null, "",
     * "AAC" or any other text gives NONE.
     */
    public final StreamingUrl.Format getFormatEnum() {
        return StreamingUrl.Format.Companion.fromString(this.format);
    }

    public final String getPlaybackUrl() {
        return this.playbackUrl;
    }

    // The URL counts as expired 600 seconds before its actual expiration.
    public final boolean isExpired() {
        // Example: with expiration 10000 the cutoff is 9400, so a clock reading of 9400 still
        // counts as valid and 9401 counts as expired.
        return TimeHelper.nowSeconds() > this.expiration - Long.valueOf(600L).longValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order of these four writes is the contract the Parcel constructor reads back.
        // Reordering either side swaps fields without any error.
        parcel.writeString(this.format);
        parcel.writeString(this.playbackUrl);
        parcel.writeLong(this.expiration);
        parcel.writeLong(this.duration);
    }

    // Reads a string from the parcel, falling back to "" when it is null.
    private static String readString(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String value = parcel.readString();
        // Because a null becomes "", an instance built with a null format or playbackUrl comes
        // back from a parcel holding "" instead, and the two copies no longer compare equal.
        return value == null ? "" : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StreamingUrl(Parcel parcel) {
        // Java evaluates these arguments left to right, which matches the write order in
        // writeToParcel.
        this(
          readString(parcel),
          readString(parcel),
          parcel.readLong(),
          parcel.readLong()
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StreamingUrl) {
                StreamingUrl url = (StreamingUrl)other;
                if (Intrinsics.areEqual(this.format, url.format) && Intrinsics.areEqual(this.playbackUrl, url.playbackUrl) && this.expiration == url.expiration && this.duration == url.duration) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String formatValue = this.format;
        int result = (formatValue != null ? formatValue.hashCode() : 0) * 31;
        String url = this.playbackUrl;
        // Fields are combined in declaration order with the 31 multiplier, and null strings count
        // as 0. The same four fields are used as in equals, so equal objects hash alike.
        result = ((result + (url != null ? url.hashCode() : 0)) * 31 + Long.hashCode(this.expiration)) * 31;
        return result + Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        return "StreamingUrl(format=" + this.format + ", playbackUrl=" + this.playbackUrl + ", expiration=" + this.expiration + ", duration=" + this.duration + ")";
    }

    public static enum Format {
        AAC("aac"),
        NONE("none");

        public static final StreamingUrl.Format.Companion Companion = new StreamingUrl.Format.Companion((DefaultConstructorMarker)null);
        private final String format;

        public final String getFormat() {
            return this.format;
        }

        private Format(String format) {
            this.format = format;
        }

        public static final class Companion {
            public final StreamingUrl.Format fromString(String string) {
                // Null and empty input skip the scan and go straight to NONE.
                if (string == null || string.length() == 0) {
                    return StreamingUrl.Format.NONE;
                } else {
                    StreamingUrl.Format match = null;

                    try {
                        StreamingUrl.Format[] formats = StreamingUrl.Format.values();
                        int length = formats.length;

                        StreamingUrl.Format candidate;
                        // The first constant whose string exactly equals the input wins, and the
                        // match is case-sensitive. With no match, the result falls back to NONE.
                        for(int i = 0; i < length; ++i) {
                            candidate = formats[i];
                            if (Intrinsics.areEqual(candidate.getFormat(), string)) {
                                match = candidate;
                                break;
                            }
                        }

                        StreamingUrl.Format result;
                        if (match == null) {
                            result = StreamingUrl.Format.NONE;
                        } else {
                            result = match;
                        }

                        return result;
                    } catch (IllegalArgumentException e) {
                        return StreamingUrl.Format.NONE;
                    }
                }
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final class CREATOR implements Parcelable.Creator<StreamingUrl> {
        @Override
        public StreamingUrl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StreamingUrl((Parcel)parcel);
        }

        @Override
        public StreamingUrl[] newArray(int size) {
            return new StreamingUrl[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
