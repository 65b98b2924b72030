/*
 * Declares suspend storage operations for tracking events: inserting rows, reading them in limited
 * batches, deleting by name or all at once, counting, and reading or updating per-event retry
 * counts.
 */
package com.telvedex.app.android.core.tracking.repository.room

internal interface TrackingEventDao {

    suspend fun insert(row: TrackingEventEntity): Long

    suspend fun getEventsBatch(limit: Int): List<TrackingEventEntity>

    suspend fun deleteByNames(toDelete: List<String>): Int

    suspend fun deleteAll(): Int

    suspend fun count(): Int

    suspend fun getCountsByNames(eventIds: List<String>): List<TrackingMetaEntity>

    suspend fun updateCount(
        eventId: String,
        count: Int
    ): Int

    /**
     * Applies [updateCount] to each entry and returns the sum of the results.
     */
    suspend fun updateCounts(counts: List<TrackingMetaEntity>): Int {
        // The updates run one after another in list order. Each entry's uploadRetries is passed as
        // the count, and an empty list returns 0.
        return counts.sumOf { updateCount(it.eventId, it.uploadRetries) }
    }
}
