/*
 * Writes two tracking events with rising timestamps through AndroidTrackingRepository over the
 * real TrackingDatabase. It then checks that recent events are read oldest first within a limit,
 * that per-event meta records are stored and read back, and that events are deleted by id. The
 * database is closed at the end.
 */
package com.telvedex.app.android.core.tracking.repository.room

import org.robolectric.RuntimeEnvironment
import com.telvedex.app.android.gesture.Interaction
import com.telvedex.app.android.gesture.TrackingAppInfo
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.gesture.TrackingMeta
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingDatabaseTest {

    /**
     * The two events differ only in id and timestamp, so the equality checks compare whole events.
     */
    private fun event(id: String, timestamp: Long) = TrackingEvent(
        id, 1, 7L, "user-1",
        Interaction("parent", Interaction.InteractionType.SYSTEM, mapOf("tag" to "APP_OPEN", "screen" to "home")),
        listOf("Player"), timestamp, TrackingEvent.TrackingChannel.SYSTEM,
        TrackingAppInfo("instance", "app", "1.0", 3, "phone", "15", false, false, "store", false)
    )

    @Test
    fun eventsAreStoredReadBackCountedAndDeleted() = runBlocking {
        val database = TrackingDatabase.companion.getInstance(RuntimeEnvironment.getApplication())
        val events = AndroidTrackingRepository(database)
        // the app's own start queues its APP_INITIALIZE event here too, newer than these two
        val first = event("event-1", 1000L)
        val second = event("event-2", 2000L)

        assertTrue(events.insert(first))
        assertTrue(events.insert(second))
        // Only the first two are compared. With a limit of 1, the older event-1 comes back alone.
        assertEquals(listOf(first, second), events.getRecent(30).take(2))
        assertEquals(listOf(first), events.getRecent(1))

        // insertAll returns the number of meta rows written, here one.
        assertEquals(1, events.insertAll(listOf(TrackingMeta("event-2", 3))))
        assertEquals(listOf(TrackingMeta("event-2", 3)), events.getByIds(listOf("event-2")))

        assertTrue(events.deleteByIds(listOf("event-1")))
        // event-1 never had a meta row, so asking for both ids returns only event-2's, which
        // survives event-1's deletion.
        assertEquals(listOf(TrackingMeta("event-2", 3)), events.getByIds(listOf("event-1", "event-2")))
        // With event-1 deleted, event-2 is now the oldest stored event.
        assertEquals("event-2", events.getRecent(30).first().id)
        database.close()
    }
}
