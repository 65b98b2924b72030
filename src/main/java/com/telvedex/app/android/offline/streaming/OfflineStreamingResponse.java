/*
 * Holds one offline streaming response filled by Gson, which maps the JSON keys trackId, format,
 * downloadUrl, expiration and duration onto fields by reflection. Only downloadUrl has a getter;
 * the other fields are used only in equals, hashCode and toString, which give the object value
 * semantics over all five fields. Keys missing from the JSON leave the int fields at 0 and the
 * string fields at null.
 */
package com.telvedex.app.android.offline.streaming;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineStreamingResponse {
    @SerializedName("trackId")
    private int trackId;

    @SerializedName("format")
    private String format;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("expiration")
    private int expiration;

    @SerializedName("duration")
    private int duration;

    public final String getDownloadUrl() {
        // Returns null if the JSON had no downloadUrl key.
        return this.downloadUrl;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfflineStreamingResponse) {
                OfflineStreamingResponse offlineStreamingResponse = (OfflineStreamingResponse) other;
                // The int fields are compared directly, and the strings use null-aware equality,
                // so two null formats count as equal.
                return (trackId == offlineStreamingResponse.trackId &&
                        Intrinsics.areEqual(this.format, offlineStreamingResponse.format) &&
                        Intrinsics.areEqual(this.downloadUrl, offlineStreamingResponse.downloadUrl) &&
                        expiration == offlineStreamingResponse.expiration &&
                        duration == offlineStreamingResponse.duration);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = trackId;
        String str = this.format;
        // Each field is folded in with a multiplier of 31, and null strings add 0. For example,
        // trackId 1 with both strings null and the other ints 0 gives 961, then 29791, then
        // 923521.
        result = (result * 31 + ((str != null) ? str.hashCode() : 0)) * 31;
        String str1 = this.downloadUrl;
        return ((result + ((str1 != null) ? str1.hashCode() : 0)) * 31 + expiration) * 31 +
                duration;
    }

    public final String toString() {
        return "OfflineStreamingResponse(trackId=" + trackId + ", format=" + this.format + ", downloadUrl=" + this.downloadUrl + ", expiration=" + expiration + ", duration=" + duration + ")";
    }
}
