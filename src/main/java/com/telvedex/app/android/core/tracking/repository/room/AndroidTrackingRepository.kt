/*
 * Stores tracking events through Room and rebuilds them as domain objects. Each TrackingEvent is
 * flattened into one TrackingEventEntity row on insert and rebuilt with its Interaction and
 * TrackingAppInfo on read. Every EventDao call is forwarded to database.eventDao, and empty id or
 * meta lists are answered without a database call.
 */
package com.telvedex.app.android.core.tracking.repository.room

import com.telvedex.app.android.gesture.Interaction
import com.telvedex.app.android.gesture.TrackingAppInfo
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.gesture.TrackingMeta
import com.telvedex.app.android.tracking.store.EventDao

class AndroidTrackingRepository(
    private val database: TrackingDatabase
) : EventDao {

    /**
     * Builds the app info by position from the row's columns; the last argument is always false
     * because the row has no column for it.
     */
    private fun toAppInfo(entity: TrackingEventEntity): TrackingAppInfo {
        return TrackingAppInfo(
            entity.instanceId,
            entity.appId,
            entity.appVersion,
            entity.appCode,
            entity.deviceType,
            entity.osVersion,
            entity.debug,
            entity.staging,
            entity.installOrigin,
            false
        )
    }

    private fun toPayload(entity: TrackingEventEntity): Interaction {
        return Interaction(
            entity.linkId,
            entity.type,
            entity.parameters
        )
    }

    /**
     * Values are passed by position, so this order must match TrackingEvent's constructor;
     * toPayload and toAppInfo build the nested objects.
     */
    private fun toDomainEvent(entity: TrackingEventEntity): TrackingEvent {
        return TrackingEvent(
            entity.id,
            entity.step,
            entity.sessionId,
            entity.userId,
            toPayload(entity),
            entity.domains,
            entity.timestamp,
            entity.channel,
            toAppInfo(entity)
        )
    }

    /**
     * uploadRetries is not set here, so every row built from an event starts at its default of 0.
     */
    private fun toEntity(data: TrackingEvent): TrackingEventEntity {
        return TrackingEventEntity(
            id = data.id,
            linkId = data.interaction.linkId,
            type = data.interaction.type,
            sessionId = data.sessionId,
            step = data.step,
            userId = data.userId,
            parameters = data.interaction.parameters,
            domains = data.domains,
            timestamp = data.timestamp,
            channel = data.channel,
            instanceId = data.trackingAppInfo.instanceId,
            appId = data.trackingAppInfo.appId,
            appVersion = data.trackingAppInfo.appVersion,
            appCode = data.trackingAppInfo.appCode,
            deviceType = data.trackingAppInfo.deviceType,
            osVersion = data.trackingAppInfo.osVersion,
            debug = data.trackingAppInfo.isDebug,
            staging = data.trackingAppInfo.isStaging,
            installOrigin = data.trackingAppInfo.installOrigin
        )
    }

    override suspend fun insert(event: TrackingEvent): Boolean {
        // Returns true when the DAO result is above zero, so 5 gives true and 0 gives false.
        return database.eventDao.insert(toEntity(event)) > 0
    }

    override suspend fun deleteByIds(ids: List<String>): Boolean {
        // An empty list counts as success and skips the database.
        if (ids.isEmpty()) {
            return true
        }
        // Succeeds only when the deleted count equals the list size, so asking for 3 ids and
        // deleting 2 gives false.
        return database.eventDao.deleteByNames(ids) == ids.size
    }

    override suspend fun count(): Int {
        return database.eventDao.count()
    }

    override suspend fun insertAll(list: List<TrackingMeta>): Int {
        // An empty list returns 0 at once; otherwise only each event id and its retry count go to
        // updateCounts, whose result is returned.
        if (list.isEmpty()) {
            return 0
        }
        return database.eventDao.updateCounts(
            list.map { TrackingMetaEntity(it.eventId, it.uploadRetries) }
        )
    }

    override suspend fun getByIds(ids: List<String>): List<TrackingMeta> {
        if (ids.isEmpty()) {
            return emptyList()
        }
        return database.eventDao.getCountsByNames(ids).map {
            TrackingMeta(it.eventId, it.uploadRetries)
        }
    }

    override suspend fun getRecent(limit: Int): List<TrackingEvent> {
        // limit goes straight to getEventsBatch, and each returned row is turned back into a full
        // event.
        return database.eventDao.getEventsBatch(limit).map { toDomainEvent(it) }
    }
}
