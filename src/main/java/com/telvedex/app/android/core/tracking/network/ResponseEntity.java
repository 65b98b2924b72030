/*
 * Response body returned by both TrackingApi and LogApi, filled in by Gson from the keys
 * completed, failed, message and statusCode. The class has no explicit constructor and its fields
 * are non-final, so Gson sets them by reflection. A key missing from the JSON leaves its list or
 * message null and leaves statusCode at zero.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseEntity {
    @SerializedName("completed")
    private List<String> completed;
    @SerializedName("failed")
    private List<String> failed;
    @SerializedName("message")
    private String message;
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * Returns null when the response had no completed key, so callers must check for null before
     * iterating.
     */
    public final List<String> getCompleted() {
        return this.completed;
    }

    public final List<String> getFailed() {
        return this.failed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResponseEntity) {
                ResponseEntity responseEntity = (ResponseEntity) other;
                if ((this.statusCode == responseEntity.statusCode) && Intrinsics.areEqual(this.message, responseEntity.message) && Intrinsics.areEqual(this.failed, responseEntity.failed) && Intrinsics.areEqual(this.completed, responseEntity.completed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes statusCode first, then message, failed and completed, in the same order that
        // equals compares them.
        int result = this.statusCode * 31;
        String message = this.message;
        int result2 = (result + (message != null ? message.hashCode() : 0)) * 31;
        List<String> failed = this.failed;
        int result3 = (result2 + (failed != null ? failed.hashCode() : 0)) * 31;
        List<String> completed = this.completed;
        return result3 + (completed != null ? completed.hashCode() : 0);
    }

    public String toString() {
        return "ResponseEntity(statusCode=" + this.statusCode + ", message=" + this.message + ", failed=" + this.failed + ", completed=" + this.completed + ")";
    }
}
