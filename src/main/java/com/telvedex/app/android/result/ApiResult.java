/*
 * Pairs an optional result value of any type with the non-null TrackingMeta recorded when it was
 * requested, in an immutable holder. Instances are compared, hashed and printed by both fields,
 * and changed values are made through copy or the bitmask-driven copyWithDefaults$default instead
 * of by mutation.
 */
package com.telvedex.app.android.result;

import com.telvedex.app.android.statemeta.TrackingMeta;

import kotlin.jvm.internal.Intrinsics;

/**
 * A result wrapping capsule.
 * Holds some result data together with the metadata associated with requesting it.
 *
 * @property body the result data, may be null.
 * @property trackingMeta the metadata associated with requesting the data
 */
public final class ApiResult<T> {
    private final TrackingMeta trackingMeta;
    private final T body;

    /**
     * Only trackingMeta is checked for null; a null body is accepted and kept as is.
     */
    public ApiResult(T body, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        this.body = body;
        this.trackingMeta = trackingMeta;
    }

    public final T getBody() {
        return body;
    }

    public final TrackingMeta getTrackingMeta() {
        return trackingMeta;
    }

    /**
     * Bit 1 of i keeps the current body and bit 2 the current trackingMeta in place of the passed
     * values; i = 2, for example, uses obj as the new body but keeps trackingMeta.
     */
    public static ApiResult copyWithDefaults$default(ApiResult apiResult, Object obj, TrackingMeta trackingMeta, int i, Object obj2) {
        if ((i & 1) != 0) {
            obj = apiResult.body;
        }
        if ((i & 2) != 0) {
            trackingMeta = apiResult.trackingMeta;
        }
        return apiResult.copy(obj, trackingMeta);
    }

    public final ApiResult<T> copy(T t, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        return new ApiResult<>(t, trackingMeta);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiResult) {
                ApiResult apiResult = (ApiResult) obj;
                if (Intrinsics.areEqual(this.body, apiResult.body) && Intrinsics.areEqual(this.trackingMeta, apiResult.trackingMeta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two field hashes as body * 31 + trackingMeta, with a null body counting as 0,
     * so results that are equal by equals hash alike.
     */
    public int hashCode() {
        Object obj = this.body;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        TrackingMeta trackingMeta = this.trackingMeta;
        if (trackingMeta != null) {
            i = trackingMeta.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiResult(body=");
        sb.append(this.body);
        sb.append(", trackingMeta=");
        sb.append(this.trackingMeta);
        sb.append(")");
        return sb.toString();
    }
}
