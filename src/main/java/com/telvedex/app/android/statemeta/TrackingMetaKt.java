/*
 * Builds a TrackingMeta from a Retrofit response by reading its correlation header.
 */
package com.telvedex.app.android.statemeta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class TrackingMetaKt {
    // Builds tracking data from the response's correlation header, empty when absent.
    public static final <T> TrackingMeta toTrackingMeta(Response<T> $this$getTrackingMeta) {
        Intrinsics.checkNotNullParameter($this$getTrackingMeta, "$this$getTrackingMeta");
        String header = $this$getTrackingMeta.headers().get("X-Correlation-ID");
        // A missing header becomes an empty id instead of failing TrackingMeta's non-null check.
        String correlationId = header != null ? header : "";
        // Mask 2 leaves the section id null; only the correlation id comes from the response.
        return new TrackingMeta(correlationId, (String)null, 2, (DefaultConstructorMarker)null);
    }
}
