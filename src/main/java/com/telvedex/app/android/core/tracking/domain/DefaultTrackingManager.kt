/*
 * Builds tracking events and sends each one both to a local event store and to a set of
 * third-party trackers. Each event is stamped with the current session start time as its session
 * id, a per-session sequence number, the user id and converted app info. `createEvent` records the
 * newest event id per channel, and `buildEvent` reads that record so a new event names the last
 * event on the same channel as its parent. `track` returns early for debug builds or when tracking
 * is disabled; otherwise it stores the event on a background coroutine and schedules an upload
 * once the insert reports success. `resetSession` restarts both the session clock and the counter.
 */
package com.telvedex.app.android.core.tracking.domain

import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.appinfo.model.AppInfoKt
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.gesture.Interaction
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.core.tracking.network.EventUploader
import com.telvedex.app.android.tracking.store.EventDao
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultTrackingManager(
    private var appData: AppData,
    private val trackingRepository: EventDao,
    private val thirdPartyTrackers: TrackerProvider,
    private val trackingApi: EventUploader,
    private val appInfoManager: AppInfoProvider,
    private val preferences: KeyValueStore?
) : TrackingManager {
    /**
     * Repository inserts run here on the Default dispatcher rather than on the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Start time of the current session; its value is used as the session id of new events.
     */
    private val sessionStart = AtomicLong(System.currentTimeMillis())
    /**
     * Sequence number within the session: `getAndIncrement` hands out 0, 1, 2, and so on, and
     * `resetSession` sets it back to 0.
     */
    private val eventCounter = AtomicInteger(0)

    /**
     * Holds the most recent event id per channel; `createEvent` writes it and `buildEvent` reads
     * it.
     */
    private val eventIdsByChannel = mutableMapOf<TrackingEvent.TrackingChannel, String>()

    init {
        // Registers this instance on the `AppData` it was built with, so other code can reach the
        // manager through `appData.trackingManager`.
        attach(appData)
    }

    private fun scheduleUpload() {
        TrackingWorker.enqueue(
            context = context,
        )
    }

    /**
     * This event ID is used as parentId for the child events.
     */
    private fun rememberEvent(event: TrackingEvent) {
        // Replaces any earlier id for the channel, so only the newest event can become a parent.
        eventIdsByChannel[event.channel] = event.id
    }

    override fun createEvent(
        type: Interaction.InteractionType,
        channel: TrackingEvent.TrackingChannel,
        parentId: String,
    ): TrackingEvent {
        // Example: the first event after `resetSession` at time T gets counter 0 and session id T;
        // with no user the user id is "".
        val event =
            TrackingEvent(
                UUID.randomUUID().toString(),
                eventCounter.getAndIncrement(),
                sessionStart.get(),
                userSession.user?.id ?: "",
                Interaction(
                    parentId,
                    type,
                    emptyMap<String, Any>()
                ),
                emptyList(),
                System.currentTimeMillis(),
                channel,
                AppInfoKt.convertToTrackingAppInfo(appInfoManager.getAppInfo()),
            )
        // The event is recorded even if it is never passed to `track`, so it can still become the
        // parent of the next `buildEvent` on this channel.
        rememberEvent(event)
        return event
    }

    override fun flush() {
        thirdPartyTrackers.trackers.forEach {
            it.initialize()
        }
    }

    override fun track(event: TrackingEvent) {
        if (appInfoManager.getAppInfo().isDebug || appInfoManager.getAppInfo().isTrackingDisabled) {
            return
        }

        scope.launch {
            try {
                // An upload is scheduled only when `insert` returns true; any exception from the
                // insert or the scheduling is logged and the event is not retried here.
                if (trackingRepository.insert(event)) {
                    scheduleUpload()
                }
            } catch (e: Exception) {
                Logging.tag("TRACKING_MANAGER")
                Logging.error(e.message, e)
            }
        }

        // Forward the event to the third-party trackers
        thirdPartyTrackers.trackers.forEach {
            // This runs right after the coroutine is launched, so third-party trackers may receive
            // the event before it is stored.
            it.track(event)
        }
    }

    override fun buildEvent(
        type: Interaction.InteractionType,
        channel: TrackingEvent.TrackingChannel,
    ): TrackingEvent {
        val lastInteraction = eventIdsByChannel[channel]
        if (lastInteraction == null) {
            Logging.tag("TRACKING_MANAGER")
            Logging.warn("Cannot find event to link with")
        }
        // When no earlier event exists on the channel, a warning is logged and "" is used as the
        // parent id.
        return createEvent(type, channel, lastInteraction ?: "")
    }

    override fun resetSession() {
        // The new start time becomes the session id of later events; `eventIdsByChannel` is left
        // unchanged, so parent links can point into the previous session.
        sessionStart.set(System.currentTimeMillis())
        eventCounter.set(0)
    }

    override fun getAppData(): AppData = appData

    override fun injectAppData(appData: AppData) {
        this.appData = appData
    }

    override fun getOfflineManager(): PlaylistRepository =
        AppData.AppDataInjectable.AppDataInjectableProviders.provideOfflineManager(this)

    /**
     * Returns the live `AtomicLong` itself, so callers share the same session value that
     * `createEvent` reads.
     */
    override fun getCounter(): AtomicLong = sessionStart

    fun attach(appData: AppData) {
        appData.trackingManager = this
    }
}
