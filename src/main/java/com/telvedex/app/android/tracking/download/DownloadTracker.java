/*
 * Reports download start and end events to analytics through BaseEvents.trackReactionDefault,
 * under EventName.DOWNLOAD_BEGIN and DOWNLOAD_END. Both events carry the origin id, the origin
 * type, the track id and the progress as a fraction. The end event also adds a success flag and,
 * only when the download failed, the error message. The TrackingManager given to the constructor
 * is passed to BaseEvents.
 */
package com.telvedex.app.android.tracking.download;

import com.telvedex.app.android.gesture.EventName;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTracker extends BaseEvents {
    // Converts a percentage (0-100) into a fraction (0.0-1.0).
    private final double toFraction(int percent) {
        return (percent / 100.0);
    }

    public final void onDownloadBegin(String collectionId, String collectionType, String trackId, int progress) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(collectionType, "collectionType");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // For example, progress 45 is sent as 0.45 under the progress key; mapOf returns a
        // read-only map, because this event needs no conditional entries.
        BaseEvents.trackReactionDefault(this, EventName.DOWNLOAD_BEGIN, null, null, MapsKt.mapOf(TuplesKt.to("originId", collectionId), TuplesKt.to("originType", collectionType), TuplesKt.to("trackId", trackId), TuplesKt.to("progress", Double.valueOf(toFraction(progress)))), 6, null);
    }

    // Bit 0x20 of the mask means errorMessage was omitted and defaults to "".
    public static void onDownloadEnd$default(DownloadTracker tracker, String collectionId, String collectionType, String trackId, int progress, boolean success, String errorMessage, int mask, Object marker) {
        // For example, with mask 0x20 a null errorMessage still reaches onDownloadEnd as "", so it
        // passes the null check there.
        if ((mask & 0x20) != 0)
            errorMessage = "";
        tracker.onDownloadEnd(collectionId, collectionType, trackId, progress, success, errorMessage);
    }

    public final void onDownloadEnd(String collectionId, String collectionType, String trackId, int progress, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(collectionType, "collectionType");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // On success the errorMessage entry is left out whatever was passed.
        Map<String, Object> params = MapsKt.mutableMapOf(TuplesKt.to("originId", collectionId), TuplesKt.to("originType", collectionType), TuplesKt.to("trackId", trackId), TuplesKt.to("progress", Double.valueOf(toFraction(progress))), TuplesKt.to("success", Boolean.valueOf(success)));
        // For example, a failure with "timeout" sends six entries, while a success sends five.
        if (!success) {
            params.put("errorMessage", errorMessage);
        }
        BaseEvents.trackReactionDefault(this, EventName.DOWNLOAD_END, null, null, params, 6, null);
    }

    public DownloadTracker(TrackingManager trackingManager) {
        super(trackingManager);
        // The manager has already gone to super(), because the super call must come first, so this
        // check can only throw after the parent has received the argument.
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
    }
}
