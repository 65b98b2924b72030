/*
 * Runs the signed-in app under Robolectric and switches between the main tabs until tracking.db
 * holds at least 30 events. It then advances time so the scheduled upload work runs against the
 * test backend. One test checks that the backend got exactly 30 of the queued events and that they
 * are gone from the database. The other stops the backend first, then checks that the unique work
 * ends FAILED with every queued event still stored. Each class starts the backend once, before its
 * test.
 */
package com.telvedex.app.android.core.tracking.domain

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telvedex.app.android.AppRun
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.tracking.repository.room.AndroidTrackingRepository
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase
import com.telvedex.app.android.gesture.TrackingEvent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A getter, so each use reads the application of the test that is running.
 */
private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

/** The events stored in tracking.db, oldest first. */
private fun stored() = runBlocking { AndroidTrackingRepository(TrackingDatabase.companion.getInstance(app)).getRecent(1000) }

/** The states of the upload work that the app scheduled. */
private fun uploads() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("TrackingWorkName").get().map { it.state }

/**
 * A signed-in user starts the app and goes from tab to tab until the screens' views make the
 * batch of 30 events that is uploaded before three minutes have passed; returns tracking.db's events.
 */
private fun useTheApp(email: String): List<TrackingEvent> {
    AppRun.signedInOnboardedUser(email, "Secret-123")
    val main = AppRun.start()
    val tabs = listOf(R.id.main_menu_feed, R.id.main_menu_library, R.id.main_menu_me, R.id.main_menu_explore)
    // At most 40 taps, cycling the four tabs in order (tap 5 goes to tabs[1], the library). The
    // loop stops early once 30 events are stored.
    for (tap in 0 until 40) {
        if (stored().size >= 30) break
        main.findViewById<View>(tabs[tap % tabs.size]).performClick()
        AppRun.idle()
    }
    return stored()
}

/**
 * Job 32, background tracking: the start and the screens that a user opens are recorded in
 * tracking.db by the trackers that the application registers; once the TrackingWorker that the
 * app scheduled is due (a minute later) and the device is online, WorkManager runs it: the
 * backend replacement holds the events and tracking.db no longer does.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppRun.backend()
        }
    }

    @Test
    fun eventsOfSomeUseAreUploadedByTheScheduledWorker() {
        val queued = useTheApp("tracked@example.org")
        // The tag parameter of each event's interaction; an event without one maps to null.
        val tags = queued.map { it.interaction.parameters["tag"] }
        assertTrue(tags.toString(), tags.containsAll(listOf("APP_INITIALIZE", "APP_SCREEN_APPEAR", "APP_SCREEN_DISAPPEAR")))
        assertTrue(AppRun.backend().events().isEmpty())

        // Advancing 90 seconds moves the clock past the scheduled start of the upload work.
        AppRun.later(Duration.ofSeconds(90))

        val delivered = AppRun.backend().events().map { it.get("id").asString }
        assertEquals(30, delivered.size)
        assertTrue(queued.map { it.id }.containsAll(delivered))
        // The delivered ids must be gone from tracking.db, while events beyond the uploaded batch
        // may remain.
        assertTrue(stored().none { it.id in delivered })
    }
}

/** The failure path: the tracking host can't be reached, so the upload fails and the events stay. */
@RunWith(RobolectricTestRunner::class)
class TrackingUploadFailureTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppRun.backend()
        }
    }

    @Test
    fun eventsStayWhenTheUploadFails() {
        val queued = useTheApp("unreachable@example.org")
        // The backend stops only after the events are queued, so recording still works and only
        // the upload meets the unreachable host.
        AppRun.backend().stop()

        AppRun.later(Duration.ofSeconds(90))

        // Exactly one work entry exists under that unique name, and its state is FAILED.
        assertEquals(listOf(WorkInfo.State.FAILED), uploads())
        assertTrue(stored().map { it.id }.containsAll(queued.map { it.id }))
    }
}
