/*
 * Carries the result of an upload as two lists of strings, one for failed entries and one for
 * completed entries, compared and hashed as a value.
 */
package com.telvedex.app.android.gesture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingUploadResponse {
    private final List<String> failed;

    public final List<String> getCompleted() {
        return this.completed;
    }

    public final List<String> getFailed() {
        return this.failed;
    }

    /**
     * Declared after the getters, which has no effect: it is still set in the constructor.
     */
    private final List<String> completed;

        public TrackingUploadResponse(List<String> failed, List<String> completed) {
            Intrinsics.checkNotNullParameter(failed, "failed");
            Intrinsics.checkNotNullParameter(completed, "completed");
            this.failed = failed;
            this.completed = completed;
        }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TrackingUploadResponse) {
                TrackingUploadResponse that = (TrackingUploadResponse)other;
                // List equality depends on order, so the same strings in a different order make
                // the responses unequal.
                if(Intrinsics.areEqual(this.failed, that.failed) && Intrinsics.areEqual(this.completed, that.completed)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<String> ids = this.failed;
        int result = ids != null?ids.hashCode():0;
        ids = this.completed;
        // The failed lists and completed lists are not interchangeable. Swapping them changes the
        // hash, as failed is multiplied by 31 and completed is not.
        return result * 31 + (ids != null?ids.hashCode():0);
    }

    public String toString() {
        return "TrackingUploadResponse(failed=" + this.failed + ", completed=" + this.completed + ")";
    }
}
