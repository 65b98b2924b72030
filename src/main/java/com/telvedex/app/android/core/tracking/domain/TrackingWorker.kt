package com.telvedex.app.android.core.tracking.domain

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.appinfo.model.AppInfoKt
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.gesture.TrackingUploadResponse
import com.telvedex.app.android.core.tracking.network.EventUploader
import com.telvedex.app.android.tracking.store.EventDao
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * This class handles the background work of initiating a tracking request and uploading any tracking events that are still pending.
 */
class TrackingWorker(private val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Create a new tracking worker and enqueue it.
         */
        fun enqueue(context: Context, workPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequestBuilder<TrackingWorker>()
                .setInitialDelay(60L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 20L, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(TRACKING_WORK_NAME)
                .build()
            // With the default KEEP, a request under the same unique name that is still pending or
            // running wins, and this one is dropped.
            WorkManager.getInstance(context).enqueueUniqueWork(TRACKING_WORK_NAME, workPolicy, workRequest)
        }

        private const val TRACKING_WORK_NAME = "TrackingWorkName"
        private const val tag = "TRACKING_MANAGER"
        /**
         * Set once when the companion is first initialized in this process, so it measures time
         * since the first use of this class, not since the last upload.
         */
        private val appStartMillis = System.currentTimeMillis()
    }

    private lateinit var work: Work

    @Inject
    lateinit var trackingRepository: EventDao

    @Inject
    lateinit var trackingApi: EventUploader

    @Inject
    lateinit var appInfoManager: AppInfoProvider

    @Inject
    lateinit var configRepository: KeyValueStore

    init {
        // With any other context nothing is injected and `work` stays unset, so doWork() throws
        // and the catch below turns that into Result.failure().
        if (appContext is BaseApplication) {
            appContext.applicationComponent.inject(this)

            work = Work(
                trackingRepository = trackingRepository,
                trackingApi = trackingApi,
                configRepository = configRepository
            )
        }
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            val job = async {
                try {
                    when (work.doWork { isUploadDue(it) }) {
                        Work.WorkResult.SUCCESS -> {
                            Logging.info("No more items to send. Stopping.", tag = tag)
                            Result.success()
                        }
                        Work.WorkResult.FAILURE -> {
                            Logging.warn("Something happened. Retrying.", tag = tag)
                            Result.retry()
                        }
                        Work.WorkResult.POSTPONED -> {
                            // If it has been too little time since the last upload, just return a success, but reschedule the work.
                            enqueueWork()
                            Logging.debug("Trying next time.", tag = tag)
                            Result.success()
                        }
                        Work.WorkResult.RESCHEDULE -> {
                            Logging.info("Still have events left. Requesting a new job in 60 seconds.", tag = tag)
                            enqueueWork()
                            Result.success()
                        }
                    }
                } catch (e: Exception) {
                    Logging.error(e.message, e, tag = tag)
                    Result.failure()
                }
            }
            val result = job.await()
            Logging.info("Upload work result $result", tag = tag)
            return@coroutineScope result
        }
    }

    private fun enqueueWork() {
        // APPEND rather than KEEP, because this worker still holds the unique name while it runs
        // and KEEP would drop the follow-up request.
        enqueue(appContext, ExistingWorkPolicy.APPEND)
    }

    // Upload when enough time has passed since the last upload and the app start, or when enough events are pending.
    private fun isUploadDue(eventCount: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val workerTimes = WorkerTimes(
            timeSinceLastUpload = currentTime - getLastUploadTime(),
            timeSinceAppStart = currentTime - appStartMillis
        )
        logSkipReasons(workerTimes, eventCount)
        // A difference of zero or less (no stored time, or the clock moved back) counts as due.
        // Example: last upload 200 000 ms ago and app start 190 000 ms ago is due, and so is any
        // batch of 30 events.
        return ((workerTimes.timeSinceLastUpload <= 0 || workerTimes.timeSinceLastUpload > 180000L) &&
            workerTimes.timeSinceAppStart > 180000L) ||
            eventCount >= 30
    }

    private fun logSkipReasons(workerTimes: WorkerTimes, eventCount: Int) {
        val appInfo = appInfoManager.getAppInfo()
        // Skip reasons are logged only outside production. The upload decision is the same either
        // way.
        if (AppInfoKt.isNotProduction(appInfo)) {
            if (workerTimes.timeSinceLastUpload > 0 && workerTimes.timeSinceLastUpload <= 180000L) {
                Logging.debug("Not enough time since last upload", tag = tag)
            }
            if (workerTimes.timeSinceAppStart <= 180000L) {
                Logging.debug("Not enough time since app start", tag = tag)
            }
            if (eventCount < 30) {
                Logging.debug("Not enough events", tag = tag)
            }
        }
    }

    private fun getLastUploadTime(): Long {
        // The default is read after isUploadDue() took currentTime, so a missing value gives a
        // difference of zero or less, which counts as due.
        return configRepository.getLongOrDefault("lastUploadKey", System.currentTimeMillis(), true)
    }

    private data class WorkerTimes(
        val timeSinceLastUpload: Long,
        val timeSinceAppStart: Long
    )

    class Work(
        private val trackingRepository: EventDao,
        private val trackingApi: EventUploader,
        private val configRepository: KeyValueStore?
    ) {
        private fun saveLastUploadTime() {
            configRepository?.saveLong("lastUploadKey", System.currentTimeMillis(), true)
        }

        suspend fun doWork(
            canUpload: (eventCount: Int) -> Boolean
        ): WorkResult {
            // Gather some events.
            val events = trackingRepository.getRecent(30)

            // Check whether we should upload or not.
            if (!canUpload(events.size)) {
                return WorkResult.POSTPONED
            }

            // Log all events.
            events.forEach {
                Logging.info(it.toString(), tag = tag)
            }

            // Make the HTTP upload call.
            val response = trackingApi.upload(events)
            // With nothing pending there is nothing to count or delete. A batch in which every event
            // failed goes on below, so that its retry counts are raised and it is dropped in the end.
            if (events.isEmpty()) {
                return WorkResult.SUCCESS
            }

            // Delete all remaining events that will not be retried.
            val listOfEventIdsThatCanBeDeleted = findDeletableEventsAndUpdateUploadRetries(response)
            val deleteSuccess = trackingRepository.deleteByIds(listOfEventIdsThatCanBeDeleted)

            // Update stats.
            val remainingEventCount = trackingRepository.count()
            // Saved whether or not the delete succeeded, so the next run waits 180 s either way
            // unless 30 events are pending.
            saveLastUploadTime()

            // Return the work result.
            return if (deleteSuccess) {
                // Leftover events lead to a new request after the 60 s initial delay instead of
                // waiting for the next enqueue.
                if (remainingEventCount > 0) {
                    WorkResult.RESCHEDULE
                } else {
                    WorkResult.SUCCESS
                }
            } else {
                WorkResult.FAILURE
            }
        }

        /**
         * Find events that can be deleted and update retry counts for pending events.
         * After we have attempted sending an event five times, we delete it.
         */
        suspend fun findDeletableEventsAndUpdateUploadRetries(response: TrackingUploadResponse): List<String> {
            // Determine events that can be deleted and those that should be updated.
            val failedEvents = trackingRepository.getByIds(response.failed)
            // An event whose count is already 5 is dropped on this failure. A lower count is
            // incremented and the event is kept.
            val eventsToDeleteInRetries = failedEvents
                .filter { it.uploadRetries >= 5 }
                .map { it.eventId }
            val eventsToUpdateInRetries = failedEvents
                .filter { it.uploadRetries < 5 }
                .map { it.copy(it.eventId, it.uploadRetries + 1) }

            // Update events and their retry counts in the database.
            if (eventsToUpdateInRetries.isNotEmpty()) {
                Logging.warn("Some events have failed to be sent we will try again next time.", tag = tag)
            }
            trackingRepository.insertAll(eventsToUpdateInRetries)

            // Return the list of event IDs that can be deleted because they either completed or failed too many times.
            return response.completed + eventsToDeleteInRetries
        }

        enum class WorkResult {
            POSTPONED,
            SUCCESS,
            FAILURE,
            RESCHEDULE
        }
    }
}
