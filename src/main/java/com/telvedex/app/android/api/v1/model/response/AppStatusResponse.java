/*
 * Holds the app status answer that Gson reads from the "status" and "url" JSON keys and that can
 * also travel in a Parcel. getStatus turns the raw status text into a Status constant.
 * writeToParcel and the Parcel constructor move the two strings in one fixed order, so a parceled
 * copy equals the original.
 */
package com.telvedex.app.android.api.v1.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusResponse implements Parcelable {
    /**
     * Android finds the Parcel factory through this public static CREATOR field; the nested class
     * has a private constructor, so this is its only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Kept as raw text, so values outside the Status enum survive parsing and parceling; only
     * getStatus maps them to constants.
     */
    @SerializedName("status") private final String statusString;
    @SerializedName("url") private final String url;

    public AppStatusResponse(String statusString, String url) {
        Intrinsics.checkNotNullParameter(statusString, "statusString");
        Intrinsics.checkNotNullParameter(url, "url");
        this.statusString = statusString;
        this.url = url;
    }

    // Unknown status values fall back to OK.
    public final AppStatusResponse.Status getStatus() {
        AppStatusResponse.Status match = null;
        AppStatusResponse.Status[] statuses = AppStatusResponse.Status.values();

        for (int i = 0; i < statuses.length; ++i) {
            AppStatusResponse.Status it = statuses[i];
            // An exact, case-sensitive match against each constant's wire string: "block" gives
            // BLOCK, while "Block" matches nothing and ends as OK.
            if (Intrinsics.areEqual(it.getStringValue(), statusString)) {
                match = it;
                break;
            }
        }

        AppStatusResponse.Status result = match;
        if (match == null) {
            result = AppStatusResponse.Status.OK;
        }

        return result;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Swapping these two writes without changing the reading constructor would put the url
        // into statusString.
        parcel.writeString(statusString);
        parcel.writeString(url);
    }

    // Reads the values in the order writeToParcel writes them; missing values become empty strings.
    public AppStatusResponse(Parcel parcel) {
        this(Objects.toString(parcel.readString(), ""), Objects.toString(parcel.readString(), ""));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            // Falling out of this labeled block means no match and returns false; break matches
            // skips to the shared true result, which the identity check also reaches.
            matches: {
                if (other instanceof AppStatusResponse) {
                    AppStatusResponse response = (AppStatusResponse) other;
                    if (Intrinsics.areEqual(statusString, response.statusString) && Intrinsics.areEqual(url, response.url)) {
                        break matches;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        String value = statusString;
        int urlHash = 0;
        // 31 times the status hash plus the url hash, with nulls counting as 0: status "ok" hashes
        // to 111 * 31 + 107 = 3548, giving 109988 plus the url hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = url;
        if (value != null) {
            urlHash = value.hashCode();
        }

        return result + urlHash;
    }

    @Override
    public String toString() {
        return "AppStatusResponse(statusString=" + statusString + ", url=" + url + ")";
    }

    public static final class CREATOR implements Creator<AppStatusResponse> {
        private CREATOR() {
        }

        @Override
        public AppStatusResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppStatusResponse(parcel);
        }

        @Override
        public AppStatusResponse[] newArray(int size) {
            return new AppStatusResponse[size];
        }
    }

    /**
     * getStatus compares against these wire strings, so changing one changes which JSON value
     * selects the constant.
     */
    public static enum Status {
        NOTIFICATION("notification"),
        OK("ok"),
        BLOCK("block");

        private final String stringValue;

        private Status(String stringValue) {
            this.stringValue = stringValue;
        }

        public final String getStringValue() {
            return stringValue;
        }
    }
}
