package com.telvedex.app.android.core.tracking.repository.room

/**
 * The id and retry count of one queued event, as read from and written to tracking_events.
 */
data class TrackingMetaEntity(
    val eventId: String,
    val uploadRetries: Int
)
