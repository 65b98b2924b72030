/*
 * Holds one tracking event per Room row, keyed by id, with the event's interaction and app info
 * fields stored as flat columns beside its own fields.
 */
package com.telvedex.app.android.core.tracking.repository.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvedex.app.android.gesture.Interaction.InteractionType
import com.telvedex.app.android.gesture.TrackingEvent.TrackingChannel

/**
 * The id must be unique in each row; uploadRetries defaults to 0, the repository's event mapping
 * never reads it, and retry counts move through TrackingMeta instead.
 */
@Entity
data class TrackingEventEntity(
    @PrimaryKey val id: String,
    val linkId: String,
    val sessionId: Long,
    val step: Int,
    val type: InteractionType,
    val channel: TrackingChannel,
    val userId: String,
    val parameters: Map<String, Any>,
    val domains: List<String>,
    val timestamp: Long,
    val instanceId: String,
    val appId: String,
    val appVersion: String,
    val appCode: Int,
    val deviceType: String,
    val osVersion: String,
    val debug: Boolean,
    val staging: Boolean,
    val installOrigin: String,
    val uploadRetries: Int = 0
)
