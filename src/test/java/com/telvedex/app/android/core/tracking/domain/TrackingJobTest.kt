package com.telvedex.app.android.core.tracking.domain

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.telvedex.app.android.AppRun
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents
import com.telvedex.app.android.core.tracking.repository.room.AndroidTrackingRepository
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.paging.network.ApiEndpoints
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
private val queue get() = AndroidTrackingRepository(TrackingDatabase.companion.getInstance(app))

/**
 * A screen view and a search, as the screens report them, then more screen views up to the batch
 * of 30 events that makes an upload due before 180 s have passed; returns that batch, the whole queue.
 */
private fun recordEvents(): List<TrackingEvent> {
    val trackers = app.appData.trackers.eventsByType
    val screens = trackers[ScreenEvents::class.java] as ScreenEvents
    screens.trackScreenAppear("search", 0)
    app.featureSessionHolder.createSession(FeatureSession.SessionType.SEARCH)
    (trackers[SearchEvents::class.java] as SearchEvents).trackUpdate("correlation-1", "calm")
    return runBlocking {
        val events = queue
        var count = 0
        for (step in 0 until 100) {
            // Each insert lands before the next event, so the queue stops at exactly 30.
            var tries = 0
            while (events.count() == count && tries++ < 100) Thread.sleep(10)
            count = events.count()
            if (count >= 30) break
            if (step % 2 == 0) screens.trackScreenDisappear("search", 0) else screens.trackScreenAppear("search", 0)
        }
        events.getRecent(30)
    }
}

/** Runs the worker as WorkManager does once its delay and network constraint are met. */
private fun runWorker(): ListenableWorker.Result {
    val executor = Executors.newSingleThreadExecutor()
    val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
    return runBlocking { TrackingWorker(app, parameters).doWork() }
}

/**
 * Job 32, background tracking: the start, screen views and a search are recorded in tracking.db
 * by the trackers the application registers; TrackingWorker uploads them to the backend
 * replacement and empties the queue.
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
    fun recordedEventsAreUploadedAndTheQueueEmptied() {
        val queued = recordEvents()
        val tags = queued.map { it.interaction.parameters["tag"] }
        assertTrue(tags.toString(), tags.containsAll(listOf("APP_INITIALIZE", "APP_SCREEN_APPEAR", "SEARCH_UPDATE")))

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val delivered = AppRun.backend().events().map { it.get("id").asString }
        assertTrue(delivered.containsAll(queued.map { it.id }))
        assertEquals(0, runBlocking { queue.count() })
    }
}

/** The failure path: the tracking host can't be reached, so the upload fails and the events stay. */
@RunWith(RobolectricTestRunner::class)
class TrackingUploadFailureTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun unreachableHost() {
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty(ApiEndpoints.HOST_PROPERTY, "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun backendAgain() {
            System.setProperty(ApiEndpoints.HOST_PROPERTY, AppRun.backend().baseUrl())
        }
    }

    @Test
    fun eventsStayWhenTheUploadFails() {
        val queued = recordEvents()

        assertEquals(ListenableWorker.Result.failure(), runWorker())
        assertEquals(queued.map { it.id }, runBlocking { queue.getRecent(30) }.map { it.id })
    }
}
