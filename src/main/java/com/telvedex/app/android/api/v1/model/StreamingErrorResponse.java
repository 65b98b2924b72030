/*
 * Wraps a JSON body whose error object Gson maps onto a StreamingError; getError returns null when
 * that key is absent.
 */
package com.telvedex.app.android.api.v1.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingErrorResponse {
    @SerializedName("error")
    private StreamingError error;

    public final StreamingError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StreamingErrorResponse) {
                StreamingErrorResponse other = (StreamingErrorResponse)o;
                if (Intrinsics.areEqual(this.error, other.error)) {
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
        // Hashes as the wrapped error's hash, or 0 when there is none, which agrees with equals
        // comparing only error.
        StreamingError currentError = this.error;
        return currentError != null ? currentError.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StreamingErrorResponse(error=" + this.error + ")";
    }
}
