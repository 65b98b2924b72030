/*
 * Immutable pair of an optional numeric code and a message, filled by Gson from the JSON keys code
 * and message, with equality by value over both.
 */
package com.telvedex.app.android.api.v1.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingError {
    @SerializedName("code")
    private final Integer code;

    public final Integer getCode() {
        return this.code;
    }

    @SerializedName("message")
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public StreamingError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public StreamingError(Integer code, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : message);
    }

    /**
     * Mask 3 sets both bits, so this form gives a null code and a null message; Gson can also use
     * it when building instances.
     */
    public StreamingError() {
        this((Integer)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StreamingError) {
                StreamingError other = (StreamingError)o;
                // areEqual compares the Integer codes by value, not by reference.
                if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.message, other.message)) {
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
        // Computes 31 × code hash + message hash, with nulls counting as 0; for code 1 and no
        // message that is 1 × 31 + 0 = 31.
        Integer currentCode = this.code;
        int result = (currentCode != null ? currentCode.hashCode() : 0) * 31;
        String currentMessage = this.message;
        return result + (currentMessage != null ? currentMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StreamingError(code=" + this.code + ", message=" + this.message + ")";
    }
}
