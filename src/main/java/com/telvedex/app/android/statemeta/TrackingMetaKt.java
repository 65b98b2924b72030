package com.telvedex.app.android.statemeta;

import k.j0.d.DefaultConstructorMarker;
import k.j0.d.Intrinsics;

import retrofit2.Response;

public final class TrackingMetaKt {
    // Builds tracking data from the response's correlation header, empty when absent.
    public static final <T> TrackingMeta toTrackingMeta(Response<T> $this$getTrackingMeta) {
        Intrinsics.f($this$getTrackingMeta, "$this$getTrackingMeta");
        String header = $this$getTrackingMeta.e().a("X-Correlation-ID");
        // A null lookup result is replaced with an empty id, so correlationId is never null here.
        String correlationId = header != null ? header : "";
        // Mask 2 leaves sectionId null.
        return new TrackingMeta(correlationId, (String)null, 2, (DefaultConstructorMarker)null);
    }
}
